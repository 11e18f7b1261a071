/*
 * Shows the user's income history as a list, fetched once on start from the API with signed base
 * parameters and written into BillAdapter on the main thread. Pull-to-refresh resets page to 1 and
 * reloads. The adapter's load-more hook fails the footer when offline, ends it when no next-page
 * token is held, and otherwise increments page and reloads. The success and error handlers both
 * clear firstLoad and stop the refresh spinner, so either outcome leaves the screen idle.
 */
package com.xg.shopmall.ui.self;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.HistoryIncomeInfo;
import com.xg.shopmall.ui.adapter.BillAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.databinding2.ActivityCommonListBinding;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.shop.core.widget.toast.ToastUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.util.TimerTask;

import io.reactivex.schedulers.Schedulers;

public class HistoryIncomeActivity extends BaseActivity<EmptyViewModel, ActivityCommonListBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    public BillAdapter adapter;
    public String type;
    /**
     * Cleared by both the success and the error handler of loadData, so it is true only until the
     * first response or failure arrives.
     */
    public boolean firstLoad = true;
    public int page = 1;
    public int allPage = 1;
    public int position;
    /**
     * Next-page token, where null or empty means there is nothing more to load. It starts empty
     * and only updatePaging assigns it, so until then onLoadMoreRequested ends load-more instead
     * of fetching.
     */
    public String nextPage = "";
    public TimerTask timerTask;
    public ExposureTracker subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
    }

    @Override
    public void initDatas() {
        loadData();
    }

    @Override
    public void initViews() {
        getIntent();
        setTitle(getString(R.string.history_income), true);
        // Starts with no data; loadData fills it through setNewData.
        adapter = new BillAdapter(R.layout.item_bill, null);
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.swipeRefreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // The swipe gesture goes through reloadFromFirstPage so the page counter is reset before
        // the request is made.
        bindingView.swipeRefreshLayout.setOnRefreshListener(() -> reloadFromFirstPage());
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // BaseQuickAdapter asks for more once the user scrolls within 10 items of the end, rather
        // than waiting for the last row.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        adapter.setOnItemChildClickListener(this);
    }

    public void loadData() {
        // The request runs on the io scheduler and both handlers run on the main thread, which
        // they need because they touch views. The disposable is handed to addSubscription.
        addSubscription(ApiFactory.getJfhbApi().fetchHistoryIncome(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<HistoryIncomeInfo>() {
                    @Override
                    public void accept(HistoryIncomeInfo response) throws Exception {
                        showContentView();
                        if (bindingView.swipeRefreshLayout.isRefreshing()) {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                        firstLoad = false;
                        // setNewData replaces the whole list, so every successful response,
                        // including one reached through load-more, shows only its own result
                        // rather than appending.
                        adapter.setNewData(response.getResult());
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        firstLoad = false;
                        // A null or empty list gets the full-screen error view. Otherwise the
                        // loaded rows stay on screen and only a toast reports the failure.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showError();
                        } else {
                            ToastUtils.show(getString(R.string.no_network_info));
                        }
                        if (bindingView.swipeRefreshLayout.isRefreshing()) {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }));
    }

    /**
     * allPage changes only when the feed reports more than one page, so a value of 0 or 1 keeps
     * the previous count. An empty or null next_page ends load-more, while any other value re-arms
     * the footer for the next request.
     */
    private void updatePaging(FavEntity.ResultEntity feed) {
        showContentView();
        if (feed.getAll_page() > 1) {
            allPage = feed.getAll_page();
        }
        nextPage = feed.getNext_page();
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void reloadFromFirstPage() {
        page = 1;
        loadData();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onLoadMoreRequested() {
        int networkType = lib.net.NetworkUtils.getNetworkType(this);
        // A networkType of NETWORK_NONE marks the footer as failed and sends no request.
        if (networkType == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            // The counter is incremented before loadData is called, so page already holds the
            // number of the page being requested.
            page++;
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is switched on first so that the handlers in loadData see isRefreshing() as
        // true and switch it off again when the request finishes.
        bindingView.swipeRefreshLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
