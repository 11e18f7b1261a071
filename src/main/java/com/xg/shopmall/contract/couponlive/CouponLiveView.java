/*
 * One view interface serves two presenter types. Both setPresenter overloads are no-op defaults,
 * so each implementer overrides only the overload for its own presenter. A bare null argument to
 * setPresenter would be ambiguous and would not compile.
 */
package com.xg.shopmall.contract.couponlive;

import com.xg.shopmall.bean.CouponLiveBean;
import com.xg.shopmall.bean.CouponLiveInfo;

import java.util.List;

/**
 * 券直播：频道配置（CouponFragment）和频道内的商品列表（HotSnapFragment）共用的 view
 */
public interface CouponLiveView {

    void showCouponLiveDataSuccess(List<CouponLiveInfo> channels);

    void showCouponLiveDataError(String msg);

    void showSuccessView(CouponLiveBean bean);

    void showErrorView(String msg);

    /** 刷新后没有新数据 */
    void noChanged();

    default void setPresenter(CouponLivePresenter presenter) {
    }

    default void setPresenter(CouponLivePresenterContract presenter) {
    }
}
