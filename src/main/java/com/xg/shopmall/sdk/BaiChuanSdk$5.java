/*
 * Trade callback that holds only the context passed at construction; neither a successful trade
 * nor a failure takes any action here.
 */
package com.xg.shopmall.sdk;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

final class BaiChuanSdk$5 implements AlibcTradeCallback {
    final Context context;

    BaiChuanSdk$5(Context context) {
        this.context = context;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
