// Stand-in for TagViewGroup's AnimatorUtils (com.licrafter.tagview, not served by any registry), written for
// this app: the dot grows, the lines draw out and the tags fade in (and the reverse to hide).
package com.licrafter.tagview.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.licrafter.tagview.TagViewGroup;

public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    public static Animator getTagShowAnimator(TagViewGroup target) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                ObjectAnimator.ofInt(target, "circleRadius", 0, target.getMaxCircleRadius()).setDuration(300),
                ObjectAnimator.ofFloat(target, "linesRatio", 0f, 1f).setDuration(400),
                ObjectAnimator.ofFloat(target, "tagAlpha", 0f, 1f).setDuration(300));
        return set;
    }

    public static Animator getTagHideAnimator(TagViewGroup target) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                ObjectAnimator.ofFloat(target, "tagAlpha", 1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(target, "linesRatio", 1f, 0f).setDuration(400));
        return set;
    }
}
