package com.xg.shopmall.ui.self;

import android.animation.Animator;
import android.view.View;

import z.a.a.b;
import z.a.a.g_2;

/**
 * Gives the reward dialog two animators: one lasting 1900 ms, and one lasting 100 ms whose end
 * triggers DialogDismissListener.
 */
public class RewardDialogListener implements g_2.e_2 {

    final FriendRewardConsumer consumer;

    public RewardDialogListener(FriendRewardConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public Animator a(View target) {
        Animator animator = b.x(target);
        animator.setDuration(1900);
        return animator;
    }

    @Override
    public Animator b(View target) {
        Animator animator = b.e(target);
        animator.addListener(new DialogDismissListener(RewardDialogListener.this));
        return animator.setDuration(100);
    }
}
