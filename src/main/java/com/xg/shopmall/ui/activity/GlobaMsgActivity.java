package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GlobaMsgInfo;
import com.xg.shopmall.ui.adapter.GlobaMsgAdapter;
import com.xg.shopmall.view.WrapContentLinearLayoutManager;

import d.b.i0;

import j.l0.a.b.b.j_2;
import j.v.a.h_2;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ActivityCommonList3Binding;
import app.sonic.base.BaseActivity;
import app.ui.widget.SimpleLoadMoreView;
import app.util.DialogHelper;
import app.viewmodel2.EmptyViewModel;

import java.util.List;

import m.b.c1.b;

/**
 * Paged message list. page starts at 1. Page 1 replaces the adapter data, and higher pages append
 * to it.
 */
public class GlobaMsgActivity extends BaseActivity<EmptyViewModel, ActivityCommonList3Binding> implements
        BaseQuickAdapter.OnItemClickListener, j.l0.a.b.f.d_2,
        BaseQuickAdapter.RequestLoadMoreListener
{
    public int page = 1;

    public GlobaMsgAdapter adapter;

    /**
     * An empty or null next_page from the last response means there is no further page, so
     * load-more ends instead of making another request.
     */
    public String nextPage;


    @Override
    public void initViews() {
        adapter = new GlobaMsgAdapter();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);
        com.xg.shopmall.R(false);
        bindingView.refreshLayout.B0(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this, bindingView.recyclerView);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        h_2.Y2(this).N2(getTopbar(), false).D2(true, 0.2F).P0();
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
                .getGlobalMessages(ApiParams.pageParams(page))
                .subscribeOn(b.d())
                .observeOn(m.b.q0.e.a.b())
                .subscribe(globaMsgInfo -> {
                            handleResult(globaMsgInfo);
                        },
                        e -> {
                            DialogHelper.dismissProgress();
                        });
    }

    /**
     * Load-more is marked ended or complete from next_page on every response, the first page
     * included.
     */
    private void handleResult(GlobaMsgInfo globaMsgInfo) {
        showContentView();
        bindingView.refreshLayout.d();
        GlobaMsgInfo.ResultEntity result = globaMsgInfo.getResult();
        nextPage = result.getNext_page();
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        List<GlobaMsgInfo.ResultEntity.DataEntity> data = result.getData();
        // A refresh resets page to 1 and goes through the replace branch, which drops any rows
        // that earlier pages appended.
        if (page > 1) {
            adapter.addData(data);
        } else {
            // On an empty first page the empty layout is set, and setNewData still runs so that
            // older rows are cleared.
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
        // A zero result marks the load as failed without touching page, so a retry asks for the
        // same page.
        if (j.o.a.h.b.a(this) == 0) {
            adapter.loadMoreFail();
        } else {
            if (TextUtils.isEmpty(nextPage)) {
                adapter.loadMoreEnd();
            } else {
                // page is incremented before the request because handleResult reads it to choose
                // between appending and replacing.
                page++;
                loadMessages();
            }
        }
    }

    @Override
    public void s(@i0 j_2 refreshLayout) {
        // The list restarts from the first page, and the response replaces the current rows.
        page = 1;
        loadMessages();
    }
}
