/*
 * Shows a paged list of platform dividend records under a totals header. viewModel.state serves as
 * the page number and viewModel.title as the next-page marker from the last reply. loadData reads
 * both, onLoadMoreRequested advances the page, and reloadData resets it to 1. Page 1 replaces the
 * list and fills the header totals, later pages are appended, and a failed later page rolls the
 * page number back so the next load-more retries it. Tapping a row opens its detail by id.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FenhongInfo;
import com.xg.shopmall.ui.adapter.FenhongAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.sonic.base.SonicStateViewModel;
import app.databinding2.ActivityFenhongBinding;
import app.databinding2.HeaderFenhongBinding;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.gyf.immersionbar.ImmersionBar;
import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 平台分红
 */

public class FenhongActivity extends BaseActivity<SonicStateViewModel, ActivityFenhongBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public FenhongAdapter adapter;
    /**
     * The header stays hidden until an accepted reply makes it visible.
     */
    public HeaderFenhongBinding headerBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenhong);
        setTitle("平台分红", false);
    }

    @Override
    public void initDatas() {
        loadData();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses dark status bar text.
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {
        adapter = new FenhongAdapter();
        XgLinearLayoutManager manager = new XgLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(manager);
        bindingView.recyclerView.setAdapter(adapter);
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more instead.
        bindingView.smartRefreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener(FenhongActivity.this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(FenhongActivity.this, bindingView.recyclerView);
        // Load-more fires once the list is scrolled to within 10 items of its end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        bindingView.smartRefreshLayout.setOnRefreshListener(stateLayout -> reloadData());

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_fenhong, null, false);
        adapter.setHeaderView(headerBinding.getRoot());
        // Tapping the header's round area opens the VIP page.
        headerBinding.roundLayout.setOnClickListener(v -> PageNavigator.openVipPage(this));
        headerBinding.getRoot().setVisibility(View.GONE);
    }

    private void reloadData() {
        // Setting state to 1 restarts paging, so the reply replaces the list and rebuilds the
        // totals rather than appending.
        viewModel.setState(1);
        loadData();
    }

    private void loadData() {
        ApiFactory.getJfhbApi().fetchFenhong(ApiParams.pageIndexParams(viewModel.state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FenhongInfo>() {
                    @Override
                    public void accept(FenhongInfo fenhongInfo) throws Exception {
                        // The refresh indicator is stopped for every reply, accepted or not.
                        bindingView.smartRefreshLayout.finishRefresh();
                        showContentView();
                        if (CommonUtils2.checkResult(FenhongActivity.this, fenhongInfo)) {
                            FenhongInfo.ResultEntity result = fenhongInfo.getResult();
                            headerBinding.getRoot().setVisibility(View.VISIBLE);
                            // A null or empty later page ends load-more and keeps the loaded list.
                            // An empty first page shows the empty view and returns early.
                            if (result.getList() == null || result.getList().size() < 1) {
                                if (viewModel.state > 1) {
                                    adapter.loadMoreEnd(true);
                                    return;
                                }
                                showEmpty();
                                setEmptyViewText("暂无分红明细");
                                return;
                            }

                            // The next-page marker is kept for onLoadMoreRequested; an empty
                            // marker ends paging after this page.
                            viewModel.title = result.getNext_page();
                            if (TextUtils.isEmpty(viewModel.title)) adapter.loadMoreEnd(true);
                            else adapter.loadMoreComplete();

                            // Only page 1 carries the totals into the header; later pages just add
                            // rows.
                            if (viewModel.state > 1) adapter.addData(result.getList());
                            else {
                                adapter.setNewData(result.getList());
                                FenhongInfo.ResultEntity.TotalInfoEntity totalInfo = result.getTotal_info();
                                bindTotalInfo(totalInfo);
                            }
                        }
                        showContentView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bindingView.smartRefreshLayout.finishRefresh();
                        // If page 3 fails, state drops back to 2 and the next load-more asks for
                        // page 3 again; a failed first page shows the error view.
                        if (viewModel.state > 1) {
                            viewModel.state--;
                            adapter.loadMoreFail();
                        } else showError();
                    }
                });
    }

    private void bindTotalInfo(FenhongInfo.ResultEntity.TotalInfoEntity totalInfo) {
        headerBinding.moneyText.setAmount(totalInfo.getTotal_jiesuan_money());
        // Each of the three cells shows its label, then on a new line the amount prefixed by ￥
        // with setProportion(1.15f) applied to it.
        SpanHelper.create(getString(R.string.fenhong_tab1))
                .append("\n￥" + totalInfo.getMonth_yugu_money()).setProportion(1.15f)
                .into(headerBinding.dinText1);
        SpanHelper.create(getString(R.string.fenhong_tab2))
                .append("\n￥" + totalInfo.getLast_month_yugu_money()).setProportion(1.15f)
                .into(headerBinding.dinText2);
        SpanHelper.create(getString(R.string.fenhong_tab3))
                .append("\n￥" + totalInfo.getLast_month_jiesuan_money()).setProportion(1.15f)
                .into(headerBinding.dinText3);
        // An empty label hides the title line rather than leaving a blank.
        if (!CommonUtils2.isEmpty(totalInfo.getLabel())) {
            headerBinding.titleText.setText(totalInfo.getLabel());
            headerBinding.titleText.setVisibility(View.VISIBLE);
        } else {
            headerBinding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<FenhongInfo.ResultEntity.ListEntity> list = adapter.getData();
        FenhongInfo.ResultEntity.ListEntity item = list.get(position);
        // Opens the detail page with the tapped record's id.
        PageNavigator.openFenhongDetail(this, item.getId());
    }

    @Override
    public void onLoadMoreRequested() {
        // With network type 0 the load-more is marked failed without changing the page number, so
        // a retry asks for the same page.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            adapter.loadMoreFail();
            return;
        }
        // An empty next-page marker ends paging instead of sending a request.
        if (TextUtils.isEmpty(viewModel.title)) adapter.loadMoreEnd(true);
        else {
            viewModel.state++;
            loadData();
        }
    }
}
