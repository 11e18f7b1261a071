/*
 * Receives the daily sign-in response, turns it into a type-3 dialog layer and shows it with a
 * PrizeClickHandler that reads the same layer back from this object.
 */
package com.xg.shopmall.ui.task;

import android.app.Activity;

import com.xg.shopmall.entity.MsgInfo;

import app.util.AdDialogs;
import app.util.CommonUtils2;
import io.reactivex.functions.Consumer;

class PrizeResultConsumer implements Consumer<MsgInfo> {

    MsgInfo.ResultEntity.Layer layer;
    final Activity activity;

    public PrizeResultConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MsgInfo bean) throws Exception {
        if (CommonUtils2.checkResult(bean, false)) {
            layer = bean.getResult().getLayer();
            layer.setDouble(true);
            layer.setType(3);
        } else {
            // When the result check fails, the server's message becomes the dialog text, so a
            // dialog is still shown.
            layer = new MsgInfo.ResultEntity.Layer(bean.getMessage(), 3);
        }

        AdDialogs.showCommonAdDialogAlt(activity, layer, new PrizeClickHandler(this));
    }
}
