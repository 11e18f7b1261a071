/*
 * Trade callback built from an Activity with channel, sub-channel, from, fromId and position
 * values; a successful trade goes to StatsReporter.reportTradeSuccess and a failure is logged as
 * an error.
 */
package com.xg.shopmall.sdk;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import app.util.StatsReporter;
import app.util.LogUtils;

final class BaiChuanSdk$7 implements AlibcTradeCallback {
    final Activity activity;
    final int channel;
    final int subChannel;
    final int from;
    final int fromId;
    final int position;

    BaiChuanSdk$7(Activity activity, int channel, int subChannel, int from, int fromId, int position) {
        this.activity = activity;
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
        // The code and message are joined with no separator: code 1001 with message "fail" logs as
        // "code =1001fail".
        LogUtils.e("showGoodsDetailPage -- onFailure   code =" + code + msg);

    }
}
