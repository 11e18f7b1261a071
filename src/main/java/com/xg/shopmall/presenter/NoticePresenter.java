/*
 * Fetches pages of one notice channel's goods for a NoticeView. Each loadDatas disposes the
 * previous request first, so only the newest reply is delivered. On success it saves the channel's
 * response time when a context was set, then passes the result on; failures pass their message.
 * destroy cancels the request and clears view and context.
 */
package com.xg.shopmall.presenter;

import android.content.Context;

import com.xg.shopmall.contract.notice.NoticePresenterContract;
import com.xg.shopmall.contract.notice.NoticeView;
import com.xg.shopmall.util.AdPreference;

import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 即将开抢一个频道的商品分页
 */
public class NoticePresenter implements NoticePresenterContract {

    private NoticeView view;
    private final String channelId;
    private Context context;
    private Disposable request;

    public NoticePresenter(NoticeView view, String channelId) {
        this.view = view;
        this.channelId = channelId;
    }

    public String getId() {
        return channelId;
    }

    public void setContext(Context context) {
        // Keeps only the application context; null clears it and turns off the time saving below.
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public void start() {
        // start always begins at page 1.
        loadDatas(1);
    }

    @Override
    public void loadDatas(int page) {
        // Disposing first stops an older page from arriving after a newer one.
        if (request != null) {
            request.dispose();
        }
        request = ApiFactory.getApi().requestNoticeList(ApiParams.fieldParams("id", channelId, "page", String.valueOf(page)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) {
                        return;
                    }
                    // Only the code is checked, so a code of 0 passes the result to the view even
                    // when it is null.
                    if (result.getCode() == 0) {
                        // Without a context the time is skipped, but the view is still updated.
                        if (context != null) {
                            AdPreference.saveChannelRspTime(context, channelId, System.currentTimeMillis());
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
        // After this, replies still in flight return early at the view check.
        view = null;
        context = null;
    }
}
