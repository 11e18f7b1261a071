/*
 * Shows a paged list of review entries for the source id passed in the launching intent, with
 * pull-to-refresh and load-more. The shared page counter decides whether loadData's result
 * replaces the list (page 1) or is appended. onLoadMoreRequested raises the counter and the error
 * path of loadData lowers it again, while the next_page value from each reply decides whether more
 * pages exist. Long presses and taps go through the adapter listeners registered in initViews.
 */
package com.xg.shopmall.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.ShaidanInfo;
import com.xg.shopmall.ui.adapter.ShaidanAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityCommonListBinding;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Timer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class ShaidanListActivity extends BaseActivity<EmptyViewModel, ActivityCommonListBinding> implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    public boolean loading = true;
    public String userId;

    /**
     * Starts at 1; only reload sets it back.
     */
    public int page = 1;
    public int totalPages = 1;

    /**
     * Taken from the last reply; an empty value means there are no more pages.
     */
    public String nextPage = "";

    public ShaidanAdapter adapter;
    public Timer refreshTimer;

    public float exposureSeconds;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_list);
        bindingView.recyclerView.setBackgroundResource(R.color.white);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        refreshTimer = new Timer();
        Intent intent = getIntent();
        if (intent != null) {
            // A null intent leaves userId null, and the request is then built with it as it is.
            userId = intent.getStringExtra(PageNavigator.KEY_SOURCE_ID);
        }
        setTitle(getString(R.string.shaidan), true);

        adapter = new ShaidanAdapter(R.layout.item_comment);
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.swipeRefreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // A pull resets the counter to page 1 so that the reply replaces the list rather than
        // being appended.
        bindingView.swipeRefreshLayout.setOnRefreshListener(() -> reload());

        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // The adapter asks for the next page when the user is within 10 rows of the end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        exposureSeconds = AppConfig.getExposureSeconds();
    }

    private void reload() {
        page = 1;
        loadData();
    }

    public void loadData() {
        // The request uses the current page and userId, so callers must set page before calling.
        ApiFactory.getJfhbApi().fetchAuctionComments(ApiParams.sourceIdPageParams(page, userId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShaidanInfo>() {
                    @Override
                    public void accept(ShaidanInfo shaidanInfo) throws Exception {
                        // The spinner is stopped first, so that a later check cannot leave it
                        // running.
                        if (bindingView.swipeRefreshLayout.isRefreshing()) {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                        loading = false;
                        if (CommonUtils2.checkResult(ShaidanListActivity.this, shaidanInfo)) {

                            ShaidanInfo.ResultEntity result = shaidanInfo.getResult();
                            // The empty view shows only for an empty first page; an empty later
                            // page just appends nothing.
                            if ((result == null || result.getList() == null || result.getList().size() < 1) && page == 1) {
                                showAdapterEmpty(adapter, R.layout.layout_empty);
                            }
                            if (result != null) {
                                applyResult(result);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading = false;
                        // A failed load-more steps page back, so the next attempt asks for the
                        // same page again. A failed refresh keeps page as it is.
                        if (page > 1 && !bindingView.swipeRefreshLayout.isRefreshing()) {
                            page -= 1;
                            adapter.loadMoreFail();
                        }
                        // With nothing shown yet, the whole screen switches to the error view;
                        // otherwise the loaded rows stay and only a toast appears.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            showError();
                        } else {
                            ToastUtils.show(getString(R.string.no_network_info));
                        }
                        if (bindingView.swipeRefreshLayout.isRefreshing()) {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Called only with a non-null result from a successful reply.
     */
    private void applyResult(ShaidanInfo.ResultEntity result) {

        showContentView();

        // totalPages changes only when the server reports more than one page, so it stays 1 for a
        // single page.
        if (result.getAll_page() > 1) {
            this.totalPages = result.getAll_page();
        }
        nextPage = result.getNext_page();
        // loadMoreEnd stops further load-more requests, and loadMoreComplete lets the next scroll
        // fire one again.
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        List<ShaidanInfo.ResultEntity.ListEntity> hotInfos = result.getList();
        // For example, after load-more moves page to 2, the rows are appended; on page 1 they
        // replace the current data.
        if (page > 1) {
            adapter.addData(hotInfos);
        } else {
            adapter.setNewData(hotInfos);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initDatas() {
        loadData();
    }

    @Override
    public void onDestroy() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        // The rows are ShaidanInfo reviews, not ItemInfo records, so a long press leaves them as they are.
        if (!(adapter.getData().get(position) instanceof ItemInfo)) return false;
        final ItemInfo item = (ItemInfo) adapter.getData().get(position);

        DialogHelper.showAlert(this, "是否删除该条记录", "删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Passes the row's source id and prices to the addFavorite endpoint with type 1,
                // and the row is removed from the list only after the server reply passes
                // checkResult.
                deleteShaidan(item, position, item.getShowPrice(), item.getPrice());
            }
        });
        return false;
    }

    private void deleteShaidan(ItemInfo item, int position, String showPrice, String price) {
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(1, item.getSource_id(), showPrice, price))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        if (CommonUtils2.checkResult(ShaidanListActivity.this, msgInfo)) {
                            ToastUtils.show(msgInfo.getResult().getMsg());
                            // Removing from the backing list and then notifying with the same
                            // position keeps the RecyclerView animation in step with the data.
                            ShaidanListActivity.this.adapter.getData().remove(position);
                            ShaidanListActivity.this.adapter.notifyItemRemoved(position);
                            // The last row removed switches to the empty layout.
                            if (ShaidanListActivity.this.adapter.getData().size() < 1) {
                                showAdapterEmpty(adapter, R.layout.layout_empty);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(getString(R.string.no_network_info));
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {



    }

    @Override
    public void onLoadMoreRequested() {

        // A network type of 0 marks the load as failed at once, with no request sent.
        int net = lib.net.NetworkUtils.getNetworkType(this);

        if (net == 0) {
            adapter.loadMoreFail();
            return;
        }

        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            // The page number is advanced before the request is sent, and it is stepped back if the
            // request fails.
            page += 1;
            loadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {

        // Shows the spinner directly and reloads with the current page value.
        bindingView.swipeRefreshLayout.setRefreshing(true);
        loadData();
    }
}
