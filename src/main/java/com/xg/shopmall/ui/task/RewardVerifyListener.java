/*
 * Ends the sign-in prize flow once the rewarded ad reports back: only a verified reward closes the
 * dialog and posts a tag-24 RxBus event, while an unverified callback leaves the dialog open.
 */
package com.xg.shopmall.ui.task;

import app.events.BusEvent;
import app.events.RxBus;
import popup.AdCompleteCallback;

class RewardVerifyListener implements app.callback.RewardVerifyListener {

    private final PrizeClickHandler prizeClickHandler;
    private final AdCompleteCallback completeCallback;

    public RewardVerifyListener(PrizeClickHandler prizeClickHandler, AdCompleteCallback completeCallback) {
        this.prizeClickHandler = prizeClickHandler;
        this.completeCallback = completeCallback;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        if (rewardVerify) {
            completeCallback.dismiss();
            RxBus.getInstance().postTagged(24, new BusEvent());
        }
    }
}
