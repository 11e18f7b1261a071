/*
 * Shows a ranking list in a swipe-refresh layout, fetched one page at a time with
 * fetchAuctionRanking. initDatas loads the first page. Pull-to-refresh resets pageNumber to 1 and
 * reloads, while BaseQuickAdapter's load-more callback raises pageNumber and then calls
 * loadRanking. Each response passes through checkResult, updates the optional header tip, and goes
 * to renderResult, which replaces the list on page 1 and appends on later pages. Whether another
 * page is offered depends on nextCursor.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionRaking;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.AuctionRankingAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.sonic.base.BaseActivity;
import app.databinding2.ActivityAuctionRankingBinding;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.TimerTask;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * Paged ranking list. rankType chooses the ranking and pageNumber chooses the page requested from
 * fetchAuctionRanking.
 */
public class AuctionRankingActivity extends BaseActivity<EmptyViewModel, ActivityAuctionRankingBinding>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    public View headerView;

    /**
     * Read from the KEY_SOURCE_ID extra; it stays null if there is no intent. It is passed to
     * pageAuctionParams with every request.
     */
    public String rankType;
    public AuctionRankingAdapter adapter;

    /**
     * renderResult compares this with 1 to choose between replacing the list and appending to it.
     */
    public int pageNumber = 1;
    public int loadedPages = 1;

    /**
     * While this is empty, renderResult and onLoadMoreRequested end load-more instead of asking
     * for another page.
     */
    public String nextCursor = "";
    public TimerTask refreshTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_ranking);
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            rankType = intent.getStringExtra(PageNavigator.KEY_SOURCE_ID);
        }
        setTitle(getString(R.string.auction_ranking), true);
        adapter = new AuctionRankingAdapter();
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.list.setLayoutManager(layoutManager);
        bindingView.list.setAdapter(adapter);

        bindingView.refresh.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // Pull-to-refresh starts over at page 1, so its response replaces the list.
        bindingView.refresh.setOnRefreshListener(() -> reloadFirstPage());

        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Load-more fires when ten items remain below the visible end of the list.
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, bindingView.list);

        adapter.setOnItemClickListener(this);
        // The tip header is attached once here and stays hidden until a response carries top_tips.
        headerView = View.inflate(this, R.layout.auction_top, null);
        adapter.setHeaderView(headerView);
        headerView.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        loadRanking();
    }

    public void loadRanking() {
        ApiFactory.getJfhbApi().fetchAuctionRanking(ApiParams.pageAuctionParams(pageNumber, rankType)).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(raking -> {
            // The spinner is cleared before any checks, so a response rejected by checkResult
            // does not leave it running.
            if (bindingView.refresh.isRefreshing()) {
                bindingView.refresh.setRefreshing(false);
            }

            if (!CommonUtils2.checkResult(AuctionRankingActivity.this, raking)) {
                return;
            }
            AuctionRaking.ResultEntity resultEntity = raking.getResult();
            // An empty page 1 shows the empty layout with the empty_ranking text; an empty later
            // page adds nothing. A null result stops here, but a non-null result with an empty
            // list still goes on to renderResult.
            if (resultEntity == null || resultEntity.getList() == null || resultEntity.getList().size() < 1) {
                if (pageNumber == 1) {//没有数据显示
                    showAdapterEmpty(adapter, R.layout.layout_empty);
                    showAdapterEmptyText(adapter, R.layout.layout_empty, CommonUtils2.getString(R.string.empty_ranking));
                }
                if (resultEntity == null) {
                    showContentView();
                    return;
                }
            }
            //顶部栏
            String topText = resultEntity.getTop_tips();
            if (!CommonUtils2.isEmpty(topText)) {
                headerView.setVisibility(View.VISIBLE);
                ((TextView) headerView.findViewById(R.id.tv_top_text)).setText(topText);
            } else {
                // Hidden again when a later response has no tip, so an old tip does not stay on
                // screen.
                headerView.setVisibility(View.GONE);
            }
            renderResult(resultEntity);
        }, throwable -> {
            // A failure while nothing is listed switches to the full error view; with items
            // already shown it only shows a toast and keeps them.
            if (adapter.getData() == null || adapter.getData().size() == 0) {
                showError();
            } else {
                ToastUtils.show(getString(R.string.no_network_info));
            }
            if (bindingView.refresh.isRefreshing()) {
                bindingView.refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Calls addFavorite with 1 and the item's source_id, then on success removes the row at
     * position locally rather than reloading. position must still index the adapter data when the
     * response arrives. Failures are ignored.
     */
    private void deleteItem(ItemInfo item, final int position, String name, String mobile) {
        ApiFactory.getApi().addFavorite(
                ApiParams.collectParams(1, item.getSource_id(), name, mobile)).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override
            public void accept(MsgInfo info) throws Exception {
                if (!CommonUtils2.checkResult(AuctionRankingActivity.this, info)) {
                    return;
                }
                ToastUtils.show(info.getResult().getMsg());
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
                if (adapter.getData().size() < 1) {
                    //显示空状态 在列表处
                    showAdapterEmpty(adapter, R.layout.layout_empty);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Used by the swipe listener. Resetting pageNumber makes renderResult call setNewData.
     */
    private void reloadFirstPage() {
        pageNumber = 1;
        loadRanking();
    }

    private void renderResult(AuctionRaking.ResultEntity resultEntity) {
        showContentView();
        // Load-more is ended or marked complete from nextCursor alone, before the data is set.
        if (TextUtils.isEmpty(nextCursor)) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        // For example, pageNumber 3 appends its rows after pages 1 and 2, while pageNumber 1
        // replaces whatever was shown.
        if (pageNumber > 1) {
            adapter.addData(resultEntity.getList());
        } else {
            adapter.setNewData(resultEntity.getList());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNumber is left unchanged here, so a retry asks for the same page again.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            //无网络
            adapter.loadMoreFail();
            return;
        }
        if (TextUtils.isEmpty(nextCursor)) {
            adapter.loadMoreEnd(true);
        } else {
            // Raised before the request, so renderResult sees a value above 1 and appends.
            pageNumber++;
            loadRanking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike the swipe listener, this keeps pageNumber. After paging to 3 it fetches page 3 again,
     * and renderResult appends it.
     */
    @Override
    public void onRefresh() {
        bindingView.refresh.setRefreshing(true);
        loadRanking();
    }

}
