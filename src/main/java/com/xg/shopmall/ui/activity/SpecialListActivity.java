/*
 * Lists one subject's goods page by page through SpecialListViewModel, which keeps the current
 * page number as its state. Refresh and a sort change reset the state to 1, and load-more adds
 * one. Each load observes fetchSpecialList and passes the answer to handleGoodsResult, which
 * either replaces the list with a sort header plus page 1 or appends later pages. A bottom button
 * swaps between the single-column and two-column layouts, keeps the top item in view and saves the
 * choice.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.SpecialEntity;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.sonic.base.BaseActivity;
import app.databinding2.RecommendedListBinding;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.DialogHelper;
import app.ui.widget.decoration.GridSpaceDecoration;
import app.viewmodel2.SpecialListViewModel;
import app.databinding.PageNavigator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Goods of one subject (the "id" extra, sent as sub_info to goods/subject_goods). Page 1 starts
 * with a sort header row; later pages are appended after it.
 */
public class SpecialListActivity extends BaseActivity<SpecialListViewModel, RecommendedListBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public GoodsAdapter goodsAdapter;
    public String subjectId;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Current sort: it is sent with each load and copied into the header row, so the header shows
     * the chosen sort.
     */
    public int sortType = 0;
    public String sortName;
    /**
     * true means the linear single-column layout; it mirrors AppConfig's item mode.
     */
    public boolean singleMode;

    private void handleGoodsResult(SpecialEntity entity) {
        if (entity == null || entity.getResult() == null) {
            showError();
            return;
        }
        SpecialEntity.ResultEntity resultEntity = entity.getResult();
        // An empty page 1 means the subject has no goods; an empty later page only ends load-more.
        if (resultEntity.getFavList() == null || resultEntity.getFavList().size() < 1) {
            if (viewModel.getState() == 1) {
                showEmpty();
            } else {
                goodsAdapter.loadMoreEnd();
            }
            return;
        }
        showContentView();
        // setProgress receives the total page count, and only when there is more than one page.
        if (resultEntity.getAll_page() > 1) {
            viewModel.setProgress(resultEntity.getAll_page());
        }
        // The next-page value is kept through setTitle, and onLoadMoreRequested reads it back; an
        // empty value means this was the last page.
        viewModel.setTitle(resultEntity.getNext_page());
        if (CommonUtils2.isEmpty(viewModel.getTitle())) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
        }
        List<ItemInfo> goodsList = resultEntity.getFavList();
        if (viewModel.getState() > 1) {
            goodsAdapter.addData(goodsList);
        } else {
            // Page 1 gets a header row at position 0 that holds the current sort, so the goods
            // start at position 1, and setNewData replaces the whole list.
            ItemInfo sortInfo = new ItemInfo();
            sortInfo.itemType = GoodsAdapter.ITEM_TYPE_SORT;
            sortInfo.sort_type = sortType;
            sortInfo.sortStr = sortName;
            goodsList.add(0, sortInfo);
            goodsAdapter.setNewData(goodsList);
        }
    }

    /**
     * flush is "true" only after a sort change.
     */
    private void loadGoods(String flush) {
        viewModel.fetchSpecialList(subjectId, sortType, sortName, flush)
                .observe(this, entity -> {
                    // The progress dialog and the refresh spinner close before the result is
                    // handled, whether the load succeeded or not.
                    DialogHelper.dismissProgress();
                    if (bindingView.refreshLayout.isRefreshing())
                        bindingView.refreshLayout.setRefreshing(false);
                    handleGoodsResult(entity);
                });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void initViews() {
        goodsAdapter = new GoodsAdapter();
        // Both layout managers are built once and reused by the toggle below.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        XgLinearLayoutManager linearLayoutManager = new XgLinearLayoutManager(this);

        // The saved item mode picks the layout, as on the other goods lists.
        singleMode = app.settings.AppConfig.isItemMode();
        if (singleMode) {
            bindingView.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
            bindingView.recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            bindingView.bottomImage.setImageResource(R.mipmap.item_mode_single);
            bindingView.recyclerView.setLayoutManager(staggeredLayoutManager);
        }
        goodsAdapter.setFourColumn(singleMode);
        bindingView.recyclerView.addItemDecoration(new GridSpaceDecoration(this, 12));
        bindingView.recyclerView.setAdapter(goodsAdapter);
        bindingView.bottomImage.setOnClickListener(v -> {
            if (singleMode) {
                // The first fully visible item of the outgoing layout is scrolled to in the new
                // one, so the user keeps their place; for the grid the first span's position is
                // used.
                int topPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                bindingView.recyclerView.setLayoutManager(staggeredLayoutManager);
                staggeredLayoutManager.scrollToPositionWithOffset(topPosition, 0);
                bindingView.bottomImage.setImageResource(R.mipmap.item_mode_single);
            } else {
                int[] topPosition = CommonUtils2.findFirstVisiblePositions(staggeredLayoutManager);
                bindingView.recyclerView.setLayoutManager(linearLayoutManager);
                linearLayoutManager.scrollToPositionWithOffset(topPosition[0], 0);
                bindingView.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
            }
            // The flag flips only after the swap, because the branch above reads the old mode.
            singleMode = !singleMode;
            goodsAdapter.setFourColumn(singleMode);
            app.settings.AppConfig.setItemMode(singleMode);
        });
        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        bindingView.refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 1 without flushing.
            viewModel.setState(1);
            loadGoods("false");
        });
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setEnableLoadMore(true);
        // The next page is requested while 10 items are still below the visible area.
        goodsAdapter.setPreLoadNumber(10);
        // Lets the sort header row span both columns of the grid.
        goodsAdapter.setFirstItemFullSpan(true);
        goodsAdapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        // A new sort starts again from page 1 with a flushed load.
        goodsAdapter.setScreenListener((sortType, sortName) -> {
            viewModel.setState(1);
            this.sortType = sortType;
            this.sortName = sortName;
            DialogHelper.showProgress(this);
            loadGoods("true");
        });
    }

    @Override
    public void initDatas() {
        subjectId = getIntent().getStringExtra(PageNavigator.KEY_ID);
        loadGoods("false");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_list);
        setTitle(getString(R.string.special_list_title), true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ItemInfo itemInfo = (ItemInfo) baseQuickAdapter.getData().get(position);
        StatsReporter.trackItem(itemInfo);
        PageNavigator.handleHuodongItemClick(this, itemInfo, view);
    }

    @Override
    public void onLoadMoreRequested() {
        // When getNetworkType returns 0, the footer shows the load-more failure state and no
        // request is sent.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            goodsAdapter.loadMoreFail();
        } else if (CommonUtils2.isEmpty(viewModel.getTitle())) {
            goodsAdapter.loadMoreEnd();
        } else {
            // The page number goes up before the load, so handleGoodsResult appends the answer
            // instead of replacing the list.
            viewModel.setState(viewModel.getState() + 1);
            loadGoods("false");
        }
    }

    @Override
    public void onRefresh() {
        loadGoods("false");
    }
}
