/*
 * Paged presenter, bound through the second setPresenter overload of CouponLiveView.
 */
package com.xg.shopmall.contract.couponlive;

/**
 * 券直播频道列表的 presenter
 */
public interface CouponLivePresenterContract {

    /** 首次显示时加载第一页 */
    void start();

    void loadDatas(int page);

    void destroy();
}
