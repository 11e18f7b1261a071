package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): the answer to an
 * AlibcTrade page (a paid or carted trade, or a failure).
 */
public interface AlibcTradeCallback {

    void onTradeSuccess(AlibcTradeResult tradeResult);

    void onFailure(int code, String msg);
}
