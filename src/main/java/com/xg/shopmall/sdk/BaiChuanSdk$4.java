/*
 * Trade callback that keeps its context; unlike BaiChuanSdk$3 it reports success with no check on
 * any captured value, and a failure takes no action.
 */
package com.xg.shopmall.sdk;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import app.util.StatsReporter;

final class BaiChuanSdk$4 implements AlibcTradeCallback {
    final Context context;

    BaiChuanSdk$4(Context context) {
        this.context = context;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        // Reports the paid orders of every successful trade.
        StatsReporter.reportTradeSuccess(alibcTradeResult);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
