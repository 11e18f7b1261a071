package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for the Alibaba Baichuan login 4.x (not served; not rebuilt): the answer to a sign-in
 * or sign-out.
 */
public interface AlibcLoginCallback {

    void onSuccess(int code, String openId, String userNick);

    void onFailure(int code, String msg);
}
