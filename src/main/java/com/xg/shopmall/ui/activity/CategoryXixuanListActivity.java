/*
 * Shows a paged product list ("同款推荐") for a query described by intent extras. loadSpecialData
 * fetches one page through GoodsViewModel, and handleSpecialResult replaces or appends adapter
 * data based on the view model's state (current page) and progress (total pages). The list
 * switches between a single-column linear layout and a two-column staggered grid, and the choice
 * is stored in AppConfig. Filter changes and swipe-to-refresh reset to page 1, while load-more
 * advances it. When an exposure delay is configured, a Timer schedules an exposure report after
 * each fetched page and on resume.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.SpecialEntity;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.lifecycle.LifecycleObserver;

import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.databinding2.ActivityCategoryXixuanBinding;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.ui.widget.decoration.GridSpaceDecoration;
import app.viewmodel2.GoodsViewModel;
import app.settings.AppConfig;
import app.databinding.PageNavigator;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CategoryXixuanListActivity extends BaseActivity<GoodsViewModel, ActivityCategoryXixuanBinding>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, LifecycleObserver {

    public GoodsAdapter adapter;
    public String id;
    public String type;
    public String styleCode;
    public String title;
    public boolean firstLoad = true;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Sort code and sort string from the filter view; both are sent with every query.
     */
    public int sortCode = 0;
    public String sort;
    /**
     * Set by a filter change so the next result scrolls both layouts back to the top; cleared once
     * applied.
     */
    public boolean needScrollReset;
    public String styleType;
    public String propsName;
    /**
     * Linear manager used in single mode; layoutManager is the two-column grid. Both are kept so
     * the toggle can swap between them.
     */
    public XgLinearLayoutManager manager;
    public Timer timer;
    public TimerTask exposureTask;
    /**
     * Seconds before an exposure report. A value of 0 or below disables tracking, and
     * exposureHelper then stays null.
     */
    public float exposureDelay;
    public ExposureTracker exposureHelper;
    public boolean singleMode;

    /**
     * Reads the query extras and fetches the first page.
     */
    @Override
    public void initDatas() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        styleCode = intent.getStringExtra("fenggeci");
        title = intent.getStringExtra("title");
        styleType = intent.getStringExtra("FENGGECI_TYPE");
        propsName = intent.getStringExtra("PROPS_NAME");

        setTitle(title, true);
        setTitle(title, true);
        loadSpecialData();

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // 设置共同沉浸式样式
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
    }

    /**
     * The stored mode picks the starting layout. The toggle icon shows the mode it would switch
     * to: single mode shows the staggered icon.
     */
    @Override
    public void initViews() {
        timer = new Timer();
        adapter = new GoodsAdapter();
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        singleMode = AppConfig.isItemMode();
        manager = new XgLinearLayoutManager(this);
        if (singleMode) {
            bindingView.imageSearch.setImageResource(R.mipmap.item_mode_stagger);
            bindingView.listView.setLayoutManager(manager);
        } else {
            bindingView.imageSearch.setImageResource(R.mipmap.item_mode_single);
            bindingView.listView.setLayoutManager(layoutManager);
        }
        bindingView.listView.addItemDecoration(new GridSpaceDecoration(this, 12));
        bindingView.listView.setAdapter(adapter);
        exposureDelay = AppConfig.getExposureSeconds();
        // The tracker is created only when a delay is configured; it also binds the back-to-top
        // button to the list.
        if (exposureDelay > 0) {
            exposureHelper = new ExposureTracker(adapter, AppConfig.getExposureSeconds(), "同款推荐");
            bindingView.listView.addOnScrollListener(exposureHelper);
            exposureHelper.bindBackToTop(bindingView.imageBack, bindingView.listView);
        }
        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        bindingView.refreshLayout.setOnRefreshListener(this::reloadData);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // 上拉加载时更多可见项目,一开始就加载下一页的内容
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setFirstItemFullSpan(false);
        adapter.setOnLoadMoreListener(this, bindingView.listView);
        // Reads the first visible position from the current manager and scrolls the other manager
        // to it, so the same item stays on top. The grid reports one position per span, and the
        // first span's is used. The flipped mode is then passed to the adapter and saved.
        bindingView.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleMode) {
                    int topPosition = manager.findFirstCompletelyVisibleItemPosition();
                    bindingView.listView.setLayoutManager(layoutManager);
                    layoutManager.scrollToPositionWithOffset(topPosition, 0);
                    bindingView.imageSearch.setImageResource(R.mipmap.item_mode_single);
                } else {
                    int[] topPositions = CommonUtils2.findFirstVisiblePositions(layoutManager);
                    bindingView.listView.setLayoutManager(manager);
                    manager.scrollToPositionWithOffset(topPositions[0], 0);
                    bindingView.imageSearch.setImageResource(R.mipmap.item_mode_stagger);
                }
                singleMode = !singleMode;
                adapter.setFourColumn(singleMode);
                AppConfig.setItemMode(singleMode);
            }
        });
        // A new filter restarts at page 1, shows a progress dialog and refetches. needScrollReset
        // makes the result open at the top.
        bindingView.filterView.setListener((code, sort) -> {
            viewModel.setState(1);
            sortCode = code;
            this.sort = sort;
            needScrollReset = true;
            needScrollReset = true;
            DialogHelper.showProgress(this);
            loadSpecialData();
        });
    }

    /**
     * Does nothing before the first response arrives. Otherwise it schedules one task after
     * exposureDelay × 1000 ms (1.5 s gives 1500 ms). The task posts to the list's thread and skips
     * if the page is inactive or the list is empty. It reports only when the tracker's scroll
     * offset equals its scroll distance.
     */
    private void startExposureTimer() {
        if (exposureDelay > 0 && !firstLoad) {
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.listView.post(() -> {
                        if (!isActive) {
                            LogUtils.v("tag_exposure退到后台，取消本次曝光");
                            return;
                        }
                        if (adapter != null && adapter.getData().size() > 0) {
                            if (exposureHelper != null) {
                                if (exposureHelper.getScrollOffset() == exposureHelper.getScrollDistance()) {
                                    exposureHelper.reportExposure(bindingView.listView.getLayoutManager());
                                }
                            }
                        }
                    });
                }
            };
            timer.schedule(exposureTask, (long) (exposureDelay * 1000));
        }
    }

    /**
     * Used by swipe-to-refresh; it resets to page 1 before fetching.
     */
    private void reloadData() {
        viewModel.setState(1);
        loadSpecialData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_xixuan);
    }

    /**
     * Only goods rows open a detail; other row types are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter.getItemViewType(i) != GoodsAdapter.ITEM_TYPE_GOODS) {
            return;
        }
        ItemInfo info = (ItemInfo) adapter.getData().get(i);
        info.setPage("同款推荐");
        StatsReporter.trackItem(info);
        PageNavigator.handleHuodongItemClick(this, info, view);
    }

    /**
     * The observer marks the first load done, closes the progress dialog and refresh spinner, and
     * always passes fromRefresh as true.
     */
    private void loadSpecialData() {
        viewModel.querySpecial(id, type, styleCode, sortCode, sort, styleType, propsName).observe(this, entity -> {
            DialogHelper.dismissProgress();
            firstLoad = false;
            if (bindingView.refreshLayout.isRefreshing()) {
                bindingView.refreshLayout.setRefreshing(false);
            }
            handleSpecialResult(entity, true);
        });
    }

    /**
     * An empty result after the first page rolls the page counter back and marks load-more failed,
     * so the same page is requested again. An empty first page shows the empty layout.
     */
    private void handleSpecialResult(SpecialEntity entity, boolean fromRefresh) {
        showContentView();
        if (CommonUtils2.checkResult(this, entity)) {
            SpecialEntity.ResultEntity result = entity.getResult();
            if (result == null || result.getFavList() == null || result.getFavList().size() < 1) {
                if (viewModel.state > 1) {
                    viewModel.state = viewModel.state - 1;
                    adapter.loadMoreFail();
                } else {
                    adapter.setNewData(null);
                    showAdapterEmpty(adapter, R.layout.layout_empty);
                }
                return;
            }
            // The total page count is updated on a first page, or when the server reports more than one page.
            if (result.getAll_page() > 1 || viewModel.getState() == 1) {
                viewModel.setProgress(result.getAll_page());
            }
            // For example, state 3 with 3 total pages ends load-more; state 2 of 3 leaves it open.
            if (viewModel.getState() >= viewModel.getProgress()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            List<ItemInfo> data = result.getFavList();
            if (fromRefresh) {
                startExposureTimer();
            }
            // Later pages append and page 1 replaces, so a filter change or refresh never mixes
            // old items in.
            if (viewModel.getState() > 1) {
                adapter.addData(data);
            } else {
                adapter.setNewData(data);
            }
            if (needScrollReset) {
                // Both managers are reset because either one may be attached after the next
                // toggle.
                needScrollReset = !needScrollReset;
                layoutManager.scrollToPositionWithOffset(0, 0);
                manager.scrollToPositionWithOffset(0, 0);
            }
        } else {
            showError();
        }
    }

    /**
     * When NetworkUtils reports type 0, loading fails without advancing the page. Otherwise the
     * page advances only if pages remain: state 2 of 5 requests page 3.
     */
    @Override
    public void onLoadMoreRequested() {
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            adapter.loadMoreFail();
            return;
        }
        if (viewModel.getState() >= viewModel.getProgress()) {
            adapter.loadMoreEnd();
        } else {
            viewModel.setState(viewModel.getState() + 1);
            loadSpecialData();
        }
    }

    /**
     * Refetches the current page without resetting the page counter, unlike reloadData.
     */
    @Override
    public void onRefresh() {
        loadSpecialData();
    }

    /**
     * Schedules a fresh exposure report each time the page returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        startExposureTimer();
    }

    /**
     * Cancelling the Timer also drops any exposure task not yet run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
