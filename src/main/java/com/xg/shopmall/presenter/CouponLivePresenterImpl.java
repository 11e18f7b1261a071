/*
 * Asks the server for the coupon-live channels of the given type on each call, and passes either
 * the result or an error text to the view.
 */
package com.xg.shopmall.presenter;

import com.xg.shopmall.contract.couponlive.CouponLivePresenter;
import com.xg.shopmall.contract.couponlive.CouponLiveView;

import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 券直播页的频道配置（正在开抢、即将开抢等频道）
 */
public class CouponLivePresenterImpl implements CouponLivePresenter {

    /**
     * Final and never cleared, so every reply reaches this view.
     */
    private final CouponLiveView view;
    private final String type;

    public CouponLivePresenterImpl(CouponLiveView view, String type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void requestCouponLiveVPConfig() {
        ApiFactory.getApi().requestCouponLiveChannels(ApiParams.typeParams(type))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A code of 0 with a null result counts as an error, so
                    // showCouponLiveDataSuccess always gets a non-null result.
                    if (result.getCode() == 0 && result.getResult() != null) {
                        view.showCouponLiveDataSuccess(result.getResult());
                    } else {
                        view.showCouponLiveDataError(result.getMessage());
                    }
                }, throwable -> view.showCouponLiveDataError(throwable.getMessage()));
    }
}
