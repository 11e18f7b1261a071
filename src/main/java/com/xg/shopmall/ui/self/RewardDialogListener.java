/*
 * Supplies the enter and exit animators for the reward popup built in FriendRewardConsumer: a 1900
 * ms rise and fade-in, and a 100 ms fade-out whose end dismisses that popup through
 * DialogDismissListener.
 */
package com.xg.shopmall.ui.self;

import android.animation.Animator;
import android.view.View;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.Layer;

public class RewardDialogListener implements Layer.AnimatorCreator {

    /**
     * Package-private so that DialogDismissListener can reach the consumer and its dialog.
     */
    final FriendRewardConsumer consumer;

    public RewardDialogListener(FriendRewardConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public Animator createInAnimator(View target) {
        Animator animator = AnimatorHelper.createBottomAlphaInAnim(target);
        animator.setDuration(1900);
        return animator;
    }

    @Override
    public Animator createOutAnimator(View target) {
        Animator animator = AnimatorHelper.createAlphaOutAnim(target);
        animator.addListener(new DialogDismissListener(RewardDialogListener.this));
        return animator.setDuration(100);
    }
}
