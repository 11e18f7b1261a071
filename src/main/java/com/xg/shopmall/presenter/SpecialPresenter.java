/*
 * Loads one page of special-topic goods and hands the view either the result or an error message.
 * The home channel entry and the topic page entry differ only in the "from" value they send. A
 * sort change restarts at page 1 after telling the view to reset its paging. Each new load
 * disposes the previous request, so only the newest answer reaches the view. menuDetail must be
 * set before loading, or the id and activity type are sent as null, and after destroy the view is
 * dropped and late answers are ignored.
 */
package com.xg.shopmall.presenter;

import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.contract.SpecialContract;
import com.xg.shopmall.util.AdPreference;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 专题商品分页（首页专题频道或专题页），带排序
 */
public class SpecialPresenter implements SpecialContract.IPresenter {

    private SpecialContract.IView view;
    private HomepageMenuBean.HomeMenuDetail menuDetail;
    /**
     * Handle of the request in flight; load disposes it before starting another, and destroy
     * disposes it.
     */
    private Disposable request;

    public SpecialPresenter(SpecialContract.IView view) {
        this.view = view;
    }

    public void setMenuDetail(HomepageMenuBean.HomeMenuDetail menuDetail) {
        this.menuDetail = menuDetail;
    }

    /** 首页里的专题频道 */
    public void loadHomeDatas(int page, String sortKey, String sortValue) {
        load("0", page, sortKey, sortValue);
    }

    /**
     * 专题页：下拉刷新以外的第一页先显示加载中
     */
    public void loadDatas(boolean isRefresh, int page, String sortKey, String sortValue) {
        // Pull-to-refresh has its own spinner and later pages append, so only a first page opened
        // fresh gets the full loading view.
        if (!isRefresh && page == 1 && view != null) {
            view.showLoadingView();
        }
        load("1", page, sortKey, sortValue);
    }

    @Override
    public void sort(String sortKey, String sortValue) {
        if (view == null) {
            return;
        }
        // Order matters: the view resets its page counter and sort state before the page-1 answer
        // it is about to receive.
        view.resetPage();
        view.syncKeyValueState(sortKey, sortValue);
        load("1", 1, sortKey, sortValue);
    }

    private void load(String from, int page, final String sortKey, String sortValue) {
        if (request != null) {
            request.dispose();
        }
        // The same id is sent as the request id and used as the key for the saved response time.
        final String id = menuDetail == null ? null : menuDetail.getId();
        String activityType = menuDetail == null ? null : String.valueOf(menuDetail.getActivityType());
        request = ApiFactory.getApi().requestSpecialPage(ApiParams.fieldParams("id", id, "from", from,
                "activity_type", activityType, "page", String.valueOf(page), "sort_key", sortKey, "sort_value", sortValue))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Answers arrive on the main thread because of observeOn; a null view means
                    // destroy already ran.
                    if (view == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        // Only a success code records the channel's response time, stored under
                        // the menu id.
                        AdPreference.saveChannelRspTime(CommonUtils2.getContext(), id, System.currentTimeMillis());
                        view.showSuccessView(result.getResult(), sortKey);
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
        view = null;
    }
}
