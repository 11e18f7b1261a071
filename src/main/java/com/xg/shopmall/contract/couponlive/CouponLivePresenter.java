/*
 * Paired with CouponLiveView through its matching setPresenter overload.
 */
package com.xg.shopmall.contract.couponlive;

/**
 * 券直播页的 presenter：取频道配置
 */
public interface CouponLivePresenter {

    void requestCouponLiveVPConfig();
}
