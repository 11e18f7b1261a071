/*
 * Dismisses the reward popup when its fade-out animation ends. It reaches the popup through the
 * consumer held by the given RewardDialogListener, and skips the dismiss if no popup has been
 * built yet.
 */
package com.xg.shopmall.ui.self;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class DialogDismissListener extends AnimatorListenerAdapter {

    private final RewardDialogListener listener;

    public DialogDismissListener(RewardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (listener.consumer.getDialog() != null) {
            listener.consumer.getDialog().dismiss();
        }
    }
}
