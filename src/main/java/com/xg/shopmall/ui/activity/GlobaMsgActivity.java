/*
 * Paged message list. Page 1 loads in initDatas and on pull-to-refresh, and later pages come from
 * the adapter's load-more callback, which increments page before fetching. Each reply stores
 * next_page, which decides whether the adapter may ask for more. The data is appended when page >
 * 1 and replaces the list on page 1. The refresh layout's own load-more is switched off, so the
 * adapter alone drives paging.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GlobaMsgInfo;
import com.xg.shopmall.ui.adapter.GlobaMsgAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.gyf.immersionbar.ImmersionBar;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ActivityCommonList3Binding;
import app.sonic.base.BaseActivity;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.DialogHelper;
import app.viewmodel2.EmptyViewModel;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class GlobaMsgActivity extends BaseActivity<EmptyViewModel, ActivityCommonList3Binding> implements
        BaseQuickAdapter.OnItemClickListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener
{
    /**
     * One-based page index sent to pageParams. Refresh sets it to 1, load-more adds 1, and a
     * failed later page subtracts 1.
     */
    public int page = 1;

    public GlobaMsgAdapter adapter;

    /**
     * next_page from the last reply. Empty or null means there are no further pages.
     */
    public String nextPage;


    @Override
    public void initViews() {
        adapter = new GlobaMsgAdapter();
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.listView.setLayoutManager(layoutManager);
        bindingView.listView.setAdapter(adapter);
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Load-more is requested once scrolling comes within 10 items of the list's end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this, bindingView.listView);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list3);
        setTitle("消息",false);
    }

    @Override
    public void initDatas() {
        loadMessages();
    }

    private void loadMessages(){
        ApiFactory.getApi()
                .fetchSmsList(ApiParams.pageParams(page))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(globaMsgInfo -> {
                            handleResult(globaMsgInfo);
                        },
                        e -> {
                            // Clears any progress dialog and the refresh spinner. For a failed
                            // later page, page is rolled back so a retry asks for the same page: a
                            // failure on page 3 leaves page at 2, and the next load-more sends 3
                            // again.
                            DialogHelper.dismissProgress();
                            bindingView.refreshLayout.finishRefresh();
                            if (page > 1) {
                                page--;
                                adapter.loadMoreFail();
                            }
                        });
    }

    private void handleResult(GlobaMsgInfo globaMsgInfo) {
        showContentView();
        bindingView.refreshLayout.finishRefresh();
        GlobaMsgInfo.ResultEntity result = globaMsgInfo.getResult();
        nextPage = result.getNext_page();
        // Sets the adapter's load-more state from this reply before the data is added.
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        List<GlobaMsgInfo.ResultEntity.DataEntity> data = result.getData();
        // page > 1 means this reply answers a load-more. Page 1 answers the first load or a
        // refresh, so it replaces the list.
        if (page > 1) {
            adapter.addData(data);
        } else {
            // An empty first page shows the placeholder layout, and setNewData still runs with the
            // null or empty list.
            if (data == null || data.size() < 1) {
                showAdapterEmpty(adapter, R.layout.layout_empty, "没有消息记录");
            }
            adapter.setNewData(data);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    @Override
    public void onLoadMoreRequested() {
        // When getNetworkType returns 0, the load is marked failed without a request and page
        // stays unchanged.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            adapter.loadMoreFail();
        } else {
            if (TextUtils.isEmpty(nextPage)) {
                adapter.loadMoreEnd();
            } else {
                page++;
                loadMessages();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, and that reply replaces the adapter data.
        page = 1;
        loadMessages();
    }
}
