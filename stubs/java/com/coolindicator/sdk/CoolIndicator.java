// Stand-in for CoolIndicator (not served by any registry), written for this app: a horizontal progress bar
// that creeps towards 90% while a page loads and runs to the end and fades out when it completes.
package com.coolindicator.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {
    private static final int MAX = 10000;
    private ValueAnimator animator;

    public CoolIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(MAX);
        setIndeterminate(false);
    }

    public static CoolIndicator create(Activity activity) {
        return new CoolIndicator(activity, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void start() {
        cancelAnimation();
        setAlpha(1f);
        setVisibility(VISIBLE);
        setProgress(0);
        animator = ValueAnimator.ofInt(0, MAX * 9 / 10);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void complete() {
        cancelAnimation();
        animator = ValueAnimator.ofInt(getProgress(), MAX);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            setProgress((Integer) a.getAnimatedValue());
            setAlpha(1f - a.getAnimatedFraction() * 0.5f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setVisibility(GONE);
                    setProgress(0);
                    setAlpha(1f);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
