/*
 * Requests one page of a reminder list by type and hands the view the result or an error message.
 * Starting a load disposes the previous request, so switching type or page quickly leaves only the
 * latest answer. destroy cuts off the view, so answers that arrive later are dropped.
 */
package com.xg.shopmall.presenter;

import com.xg.shopmall.contract.SubscribeContract;
import com.xg.shopmall.util.AdPreference;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的提醒：type "1" 和 "2" 两个列表的分页（数据时间记在 9002、9003 下）
 */
public class SubscribePresenter implements SubscribeContract.IPresenter {

    private SubscribeContract.IView view;
    private Disposable request;

    public SubscribePresenter(SubscribeContract.IView view) {
        this.view = view;
    }

    @Override
    public void loadDatas(boolean forceRefresh, final String type, int page) {
        if (request != null) {
            request.dispose();
        }
        // forceRefresh is sent in the refresh field as "1" or "0".
        request = ApiFactory.getApi().requestSubscribeList(ApiParams.fieldParams("type", type,
                "page", String.valueOf(page), "refresh", forceRefresh ? "1" : "0"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) {
                        return;
                    }
                    // A success code with a null result still counts as an error, and the server
                    // message is shown.
                    if (result.getCode() == 0 && result.getResult() != null) {
                        // Type "1" records its time under "9002"; any other type, not only "2",
                        // uses "9003".
                        AdPreference.saveChannelRspTime(CommonUtils2.getContext(), "1".equals(type) ? "9002" : "9003",
                                System.currentTimeMillis());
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
        view = null;
    }
}
