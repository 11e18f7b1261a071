package com.alibaba.baichuan.android.trade.callback;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): the answer to
 * AlibcTradeSDK.asyncInit.
 */
public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
