/*
 * Stand-in for AnyLayer (not served by any registry), written for this app from the calls it
 * makes: ready-made animators for a layer's content.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    public static Animator createAlphaInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
    }

    public static Animator createAlphaOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0f);
    }

    /** Rises from below its place while fading in. */
    public static Animator createBottomAlphaInAnim(View target) {
        AnimatorSet set = new AnimatorSet();
        float from = target.getMeasuredHeight() > 0 ? target.getMeasuredHeight() : target.getResources().getDisplayMetrics().density * 48;
        set.playTogether(ObjectAnimator.ofFloat(target, "translationY", from, 0f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f));
        return set;
    }
}
