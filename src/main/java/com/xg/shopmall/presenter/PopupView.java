/*
 * Loads pages of one recommended channel's goods, with a sort key and value, for a RecommendView.
 * The constructor registers the presenter with the view, so creating it is enough to wire the two
 * together. Each load disposes the previous request, records the channel's response time on
 * success, and passes the result and sort key on. destroy cancels the request and drops the view.
 */
package com.xg.shopmall.presenter;

import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.contract.recommend.RecommendPresenter;
import com.xg.shopmall.contract.recommend.RecommendView;
import com.xg.shopmall.util.AdPreference;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页推荐频道的 presenter：按页取该频道的商品和顶部活动
 */
public class PopupView implements RecommendPresenter {

    /**
     * Cleared by destroy; both reply handlers check it before use.
     */
    private RecommendView view;
    private final HomepageMenuBean.HomeMenuDetail menuDetail;
    private Disposable request;

    public PopupView(RecommendView view, HomepageMenuBean.HomeMenuDetail menuDetail) {
        this.view = view;
        this.menuDetail = menuDetail;
        // Called inside the constructor, so the view must be non-null here, and it receives this
        // presenter before any load.
        view.setPresenter(this);
    }

    @Override
    public void loadDatas(int page, final String sortKey, String sortValue) {
        if (request != null) {
            request.dispose();
        }
        // A null menu detail sends a null id instead of failing, and the same id keys the saved
        // response time.
        final String id = menuDetail == null ? null : menuDetail.getId();
        request = ApiFactory.getApi().requestRecommendPage(ApiParams.fieldParams("id", id,
                "page", String.valueOf(page), "sort_key", sortKey, "sort_value", sortValue))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A reply after destroy finds view null and is dropped.
                    if (view == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        // Saved only on code 0, keyed by id, which can be null as noted above.
                        AdPreference.saveChannelRspTime(CommonUtils2.getContext(), id, System.currentTimeMillis());
                        // sortKey is passed back so the view can match the page to the sort it
                        // asked for.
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
        // Later replies see a null view and are ignored.
        view = null;
    }
}
