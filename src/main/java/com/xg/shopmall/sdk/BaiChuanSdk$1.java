/*
 * Trade callback built with a context and channel, sub-channel, from, fromId and position values;
 * on a successful trade it passes the trade result to StatsReporter.reportTradeSuccess.
 */
package com.xg.shopmall.sdk;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import app.util.StatsReporter;

final class BaiChuanSdk$1 implements AlibcTradeCallback {
    /**
     * Captured once at construction; every field is final, so none can change after the callback
     * is handed out.
     */
    final Context context;
    final int channel;
    final int subChannel;
    final int from;
    final int fromId;
    final int position;

    BaiChuanSdk$1(Context context, int channel, int subChannel, int from, int fromId, int position) {
        this.context = context;
        this.channel = channel;
        this.subChannel = subChannel;
        this.from = from;
        this.fromId = fromId;
        this.position = position;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        StatsReporter.reportTradeSuccess(alibcTradeResult);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
