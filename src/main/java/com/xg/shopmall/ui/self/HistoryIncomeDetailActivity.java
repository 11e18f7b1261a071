/*
 * Shows the income details for one month, identified by a bill entry passed in the launching
 * Intent under "data". The entry's year and month set the title and are the parameters of every
 * detail request. A header view is inflated and hidden when the screen is set up, then revealed
 * and filled by bindHeader once a response passes CommonUtils2.checkResult. The header has two
 * layouts: type 1 shows a month summary, and any other type shows settlement details. Refresh,
 * load-more and error handling follow the same page/nextPage scheme as the income history list.
 */
package com.xg.shopmall.ui.self;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.BillDetailInfo;
import com.xg.shopmall.entity.BillInfo;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.ui.adapter.BillAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.databinding2.ActivityCommonListBinding;
import app.databinding2.HeaderBillBinding;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.shop.core.widget.toast.ToastUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.util.TimerTask;

import io.reactivex.schedulers.Schedulers;

public class HistoryIncomeDetailActivity extends BaseActivity<EmptyViewModel, ActivityCommonListBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    public BillAdapter adapter;
    public HeaderBillBinding headerBinding;
    public boolean firstLoad = true;
    public int page = 1;
    public int allPage = 1;
    /**
     * Read from the Intent in initViews. Both the title and loadData dereference it, so it must be
     * set before either runs.
     */
    public BillInfo.ResultEntity.HistoryEntity.DataEntity.ListEntity billEntry;
    public int flag;
    /**
     * Empty or null means no further page. Only updatePaging assigns a value, so
     * onLoadMoreRequested ends load-more until it does.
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
        Intent intent = getIntent();
        if (intent != null) {
            billEntry = intent.getParcelableExtra("data");
        }
        // Concatenates the entry's year and month into the title text, for example year Y and
        // month M give Y年M月收益详情.
        setTitle(billEntry.getYear() + "年" + billEntry.getMonth() + "月收益详情", true);
        adapter = new BillAdapter(R.layout.item_bill, null);
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.swipeRefreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        bindingView.swipeRefreshLayout.setOnRefreshListener(() -> reloadFromFirstPage());
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        adapter.setOnItemChildClickListener(this);
        // This must run after the adapter is created, because handleHeader attaches the header
        // view to the adapter.
        handleHeader();
    }

    private void handleHeader() {
        // Inflated with a null parent and not attached, because setHeaderView on the next line is
        // what places it at the top of the list.
        headerBinding = (HeaderBillBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_bill, null, false);
        adapter.setHeaderView(headerBinding.getRoot());
        // The header stays hidden until the first successful load
        headerBinding.getRoot().setVisibility(View.GONE);
        // The cast assumes roundLayout2 sits inside a LinearLayout. It gets a 10dp top margin and
        // a 0 bottom margin, and its start and end margins are reused as the horizontal values.
        LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) headerBinding.roundLayout2.getLayoutParams();
        margin.setMargins(margin.getMarginStart(), CommonUtils2.dp2px(10.0F), margin.getMarginEnd(), 0);
        // Only the two top corners get a 5dp radius; the bottom corners are left unchanged.
        headerBinding.roundLayout2.getDelegate().setCornerRadius_TL(CommonUtils2.dp2px(5.0F));
        headerBinding.roundLayout2.getDelegate().setCornerRadius_TR(CommonUtils2.dp2px(5.0F));
    }

    public void loadData() {
        // Each request, including refresh and load-more, is built from the same year and month of
        // billEntry.
        addSubscription(ApiFactory.getJfhbApi().fetchHistoryIncomeDetail(ApiParams.yearMonthParams(billEntry.getYear(), billEntry.getMonth()))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<BillDetailInfo>() {
                    @Override
                    public void accept(BillDetailInfo response) throws Exception {
                        showContentView();
                        if (bindingView.swipeRefreshLayout.isRefreshing()) {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                        firstLoad = false;
                        // The spinner has already been stopped and the content view shown by this
                        // point. If checkResult rejects the response, the list and header are left
                        // exactly as they were.
                        if (CommonUtils2.checkResult(HistoryIncomeDetailActivity.this, response)) {
                            BillInfo.ResultEntity.HistoryEntity historyEntity = response.getResult();
                            adapter.setNewData(historyEntity.getData());
                            // The header is made visible before it is bound, so its first
                            // successful load reveals it and later loads only update its contents.
                            headerBinding.getRoot().setVisibility(View.VISIBLE);
                            bindHeader(historyEntity);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        firstLoad = false;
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
     * For type 1, roundLayout2 shows the month label and three amounts (income, kouchu, daozhang),
     * each with 元 appended. Any other type shows roundLayout1 with the settlement date and the
     * money/money1 values unformatted. The middle texts are set only when non-empty, so otherwise
     * the previously shown text stays in place.
     */
    private void bindHeader(BillInfo.ResultEntity.HistoryEntity historyEntity) {
        if (historyEntity.getType() == 1) {
            headerBinding.roundLayout1.setVisibility(View.GONE);
            headerBinding.roundLayout2.setVisibility(View.VISIBLE);
            headerBinding.textView1.setText(historyEntity.getMonth() + "月收益");
            headerBinding.amountView1.setText(historyEntity.getIncome() + "元");
            headerBinding.amountView3.setText(historyEntity.getKouchu() + "元");
            headerBinding.amountView2.setText(historyEntity.getDaozhang() + "元");
            if (!CommonUtils2.isEmpty(historyEntity.getMiddle())) {
                headerBinding.textView2.setText(historyEntity.getMiddle());
            }
        } else {
            headerBinding.roundLayout1.setVisibility(View.VISIBLE);
            headerBinding.roundLayout2.setVisibility(View.GONE);
            if (!CommonUtils2.isEmpty(historyEntity.getMiddle())) {
                headerBinding.textView3.setText(historyEntity.getMiddle());
            }
            if (!CommonUtils2.isEmpty(historyEntity.getMiddle1())) {
                headerBinding.textView5.setText(historyEntity.getMiddle1());
            }
            headerBinding.textView4.setText(historyEntity.getJiesuan_date());
            headerBinding.amountView4.setText(historyEntity.getMoney());
            headerBinding.amountView5.setText(historyEntity.getMoney1());
        }
    }

    /**
     * allPage is overwritten only when more than one page is reported. An empty or null next_page
     * calls loadMoreEnd, and any other value calls loadMoreComplete so the footer can trigger
     * again.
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
        // A networkType of NETWORK_NONE fails the footer without issuing a request.
        if (networkType == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }
        // With no next-page token the footer shows the end state and no request is made. Otherwise
        // page is incremented before the reload.
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            page++;
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on before the request because the loadData handlers turn it off
        // only if isRefreshing() is true.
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
