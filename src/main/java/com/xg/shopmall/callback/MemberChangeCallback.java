/*
 * Result listener for a points exchange; onFail carries no detail.
 */
package com.xg.shopmall.callback;

/**
 * 积分兑换话费/流量的结果；成功时带服务端返回的提示
 */
public interface MemberChangeCallback {

    void onSuccess(String message);

    void onFail();
}
