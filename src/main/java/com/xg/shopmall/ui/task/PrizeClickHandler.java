/*
 * Handles the action button of the dialog that PrizeResultConsumer opens, reading the layer that
 * accept stored on that consumer just before it showed the dialog.
 */
package com.xg.shopmall.ui.task;

import android.view.View;

import com.xg.shopmall.entity.AdSupport;

import app.callback.ViewActionListener;
import app.databinding2.DialogCommonAdBinding2;
import app.util.CommonUtils2;
import popup.AdCompleteCallback;

class PrizeClickHandler implements ViewActionListener {

    private final PrizeResultConsumer consumer;

    public PrizeClickHandler(PrizeResultConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onAction(View adView, AdCompleteCallback completeCallback, DialogCommonAdBinding2 adBinding) {
        AdSupport layer = consumer.layer;
        // Without a layer or its ad config there is no ad to watch, so the dialog is only closed.
        if (layer == null || layer.getPangolin_config() == null) {
            completeCallback.dismiss();
        } else {
            layer.setListener(new RewardVerifyListener(this, completeCallback));
            layer.loadAd(CommonUtils2.getActivity(consumer.activity));
        }
    }
}
