/*
 * Fetches pages of one coupon-live channel's goods for a CouponLiveView. Each loadDatas disposes
 * the previous request first, so an older reply cannot overwrite a newer page. On success it
 * stores response times through AdPreference when a context was set, then passes the result to the
 * view; failures pass their message. destroy cancels the request and clears both view and context.
 */
package com.xg.shopmall.presenter;

import android.content.Context;

import com.xg.shopmall.contract.couponlive.CouponLivePresenterContract;
import com.xg.shopmall.contract.couponlive.CouponLiveView;
import com.xg.shopmall.util.AdPreference;

import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 券直播一个频道的商品分页
 */
public class CouponLivePresenter implements CouponLivePresenterContract {

    private CouponLiveView view;
    private final String channelId;
    /**
     * Holds only the application context, or null, as set by setContext.
     */
    private Context context;
    private Disposable request;

    public CouponLivePresenter(CouponLiveView view, String channelId) {
        this.view = view;
        this.channelId = channelId;
    }

    public String getId() {
        return channelId;
    }

    public void setContext(Context context) {
        // Keeping the application context means the presenter holds no Activity; passing null
        // clears it.
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public void start() {
        // start always begins at page 1.
        loadDatas(1);
    }

    @Override
    public void loadDatas(int page) {
        if (request != null) {
            request.dispose();
        }
        request = ApiFactory.getApi().requestLiveListData(ApiParams.fieldParams("id", channelId, "page", String.valueOf(page)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) {
                        return;
                    }
                    // A code of 0 with a null result counts as an error here, so the view only
                    // gets a non-null result on success.
                    if (result.getCode() == 0 && result.getResult() != null) {
                        // Without a context the times are skipped, but the view still gets the
                        // result.
                        if (context != null) {
                            long now = System.currentTimeMillis();
                            // Both stores use the same timestamp, so the channel time and the
                            // coupon time agree.
                            AdPreference.saveChannelRspTime(context, channelId, now);
                            AdPreference.saveCouponResponseTime(context, now);
                        }
                        view.showSuccessView(result.getResult());
                    } else {
                        view.showErrorView(result.getMessage());
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showErrorView(throwable.getMessage());
                    }
                });
    }

    @Override
    public void destroy() {
        if (request != null) {
            request.dispose();
        }
        // Clearing both makes any reply still in flight return early at the view check.
        view = null;
        context = null;
    }
}
