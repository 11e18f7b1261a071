package com.xg.shopmall.sdk;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

final class BaiChuanSdk$4 implements AlibcTradeCallback {
    final Context context;

    BaiChuanSdk$4(Context context) {
        this.context = context;
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        // Reports every successful trade with a fixed channel of 4 and all other context set to 0.
        TbLoginManager.handleTradeResult(alibcTradeResult, context, 4, 0, 0, 0, 0);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
