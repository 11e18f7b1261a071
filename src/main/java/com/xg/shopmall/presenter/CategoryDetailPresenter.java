/*
 * Loads pages of a category's goods with a sort key and value, and passes the result or an error
 * text to a PageListView. Every load goes through the private load method, which disposes any
 * request still running before starting the next, so only the latest reply reaches the view.
 * Detail-page loads and re-sorts send from as "1", and home-channel loads send "0". sort needs
 * setMenuDetail first, and destroy clears the view so later replies are dropped.
 */
package com.xg.shopmall.presenter;

import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.contract.pagelist.PageListPresenter;
import com.xg.shopmall.contract.pagelist.PageListView;
import com.xg.shopmall.util.AdPreference;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 分类频道（首页频道或分类详情页）的商品分页，带排序
 */
public class CategoryDetailPresenter implements PageListPresenter {

    private PageListView view;
    private HomepageMenuBean.HomeMenuDetail menuDetail;
    /**
     * The single in-flight request; it is replaced on each load and disposed on the next load or
     * on destroy.
     */
    private Disposable request;

    public CategoryDetailPresenter(PageListView view) {
        this.view = view;
    }

    /**
     * Needed by sort, which takes its id from here.
     */
    public void setMenuDetail(HomepageMenuBean.HomeMenuDetail menuDetail) {
        this.menuDetail = menuDetail;
    }

    /**
     * 分类详情页：下拉刷新以外的第一页先显示加载中
     */
    public void loadDatas(boolean isRefresh, String id, int page, String sortKey, String sortValue) {
        // Only a first page that is not a refresh shows the loading view. For example,
        // loadDatas(false, id, 1, ...) shows it, while page 2 or isRefresh true does not.
        if (!isRefresh && page == 1 && view != null) {
            view.showLoadingView();
        }
        load("1", id, page, sortKey, sortValue);
    }

    /** 首页里的分类频道 */
    public void loadHomeDatas(String id, int page, String sortKey, String sortValue) {
        load("0", id, page, sortKey, sortValue);
    }

    @Override
    public void sort(String sortKey, String sortValue) {
        // With no menu detail there is no id to load, so sort does nothing until setMenuDetail has
        // been called.
        if (view == null || menuDetail == null) {
            return;
        }
        // Paging is reset and the sort state synced before the request, so the page-1 reply
        // matches what the view now shows.
        view.resetPage();
        view.syncKeyValueState(sortKey, sortValue);
        load("1", menuDetail.getId(), 1, sortKey, sortValue);
    }

    private void load(String from, final String id, int page, final String sortKey, String sortValue) {
        if (request != null) {
            request.dispose();
        }
        request = ApiFactory.getApi().requestCategoryPage(ApiParams.fieldParams("id", id, "from", from,
                "page", String.valueOf(page), "sort_key", sortKey, "sort_value", sortValue))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // destroy sets view to null, so a reply arriving afterwards is dropped here.
                    if (view == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        // The response time is saved only on success, keyed by the category id,
                        // using the context from CommonUtils2.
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

    /**
     * Cancels the pending request and clears the view; replies to any later load are ignored.
     */
    public void destroy() {
        if (request != null) {
            request.dispose();
        }
        view = null;
    }
}
