/*
 * Trade callback that captures a String fromId along with a context, channel, sub-channel and from
 * value; a successful trade is reported to StatsReporter only when fromId is numeric.
 */
package com.xg.shopmall.sdk;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import app.util.StatsReporter;
import app.util.CommonUtils2;

final class BaiChuanSdk$3 implements AlibcTradeCallback {
    /**
     * Held as a String, unlike the int fromId in BaiChuanSdk$1 and $7, which is why onTradeSuccess
     * first checks it with CommonUtils2.isNumeric.
     */
    final String fromId;
    final Context context;
    final int channel;
    final int subChannel;
    final int from;

    BaiChuanSdk$3(String fromId, Context context, int channel, int subChannel, int from) {
        this.fromId = fromId;
        this.context = context;
        this.channel = channel;
        this.subChannel = subChannel;
        this.from = from;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        // A non-numeric id skips the report entirely.
        if (CommonUtils2.isNumeric(fromId)) {
            StatsReporter.reportTradeSuccess(alibcTradeResult);
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
