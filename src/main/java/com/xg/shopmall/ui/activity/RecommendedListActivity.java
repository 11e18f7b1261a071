/*
 * Shows a paged, sortable list of goods, either as a two-column staggered grid or as a
 * single-column list, and switches between the two. Pages come from the view model's fetchFavList
 * LiveData in loadGoods and reach the GoodsAdapter through handleGoodsResult. The view model's
 * state is the page number, starting at 1, and its title holds the next-page token, where an empty
 * title means there are no more pages. When AppConfig gives a positive exposure time, a shared
 * Timer schedules an exposure report after each load and on each resume. A sort picked in the
 * adapter's header reloads page 1 with flush "true" and sets sortChanged, so onDestroy clears the
 * API cache.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.manager.StickyHeadersStaggeredGridLayoutManager;

import androidx.lifecycle.LifecycleObserver;

import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.databinding2.RecommendedListBinding;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.ui.widget.decoration.GridSpaceDecoration;
import app.viewmodel2.SpecialListViewModel;
import app.databinding.PageNavigator;
import app.settings.AppConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RecommendedListActivity extends BaseActivity<SpecialListViewModel, RecommendedListBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, LifecycleObserver {

    public GoodsAdapter goodsAdapter;
    public String categoryId;
    /**
     * Seconds read from AppConfig.getExposureSeconds(); zero or less creates no ExposureTracker
     * and schedules no report.
     */
    public float exposureDelay;
    /**
     * Created in initViews and cancelled in onDestroy; every exposure task runs on this one Timer
     * thread.
     */
    public Timer exposureTimer;
    public TimerTask exposureTask;
    public ExposureTracker exposureHelper;
    /**
     * Stays true until the first response arrives, so an onResume before any data schedules no
     * exposure report.
     */
    public boolean firstLoad = true;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public StickyHeadersStaggeredGridLayoutManager stickyLayoutManager;
    /**
     * Current sort from the header row; it is sent with every fetch and copied into the header
     * item on page 1.
     */
    public int sortType = 0;
    public String sortName;
    /**
     * True means the linear list is shown; the choice is read from and saved to AppConfig.
     */
    public boolean singleMode;
    /**
     * Set by a sort change so the next result scrolls to the top; the code flips it back once the
     * scroll is done.
     */
    public boolean needScrollTop;
    /**
     * Records that a sort was chosen, so onDestroy clears the API cache.
     */
    public boolean sortChanged;

    @Override
    public boolean isShowFloat() {
        return true;
    }

    /**
     * Schedules one report after exposureDelay seconds, for example 1.5 → 1500 ms; each call adds
     * a new task and leaves earlier ones scheduled.
     */
    private void startExposureTimer() {
        if (exposureDelay > 0 && !firstLoad) {
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.recyclerView.post(() -> {
                        // The delay runs on the Timer's background thread; the check and the report
                        // run on the main thread. The screen may be in the background by then. In
                        // that case this report is dropped, not deferred.
                        if (!isActive) {
                            LogUtils.d("tag_exposure退到后台，取消本次曝光");
                            return;
                        }
                        if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
                            // Reports only when the tracker's scroll offset equals its scroll
                            // distance at the moment the task runs.
                            if (exposureHelper != null && exposureHelper.getScrollOffset() == exposureHelper.getScrollDistance()) {
                                exposureHelper.reportExposure(bindingView.recyclerView.getLayoutManager());
                            }
                        }
                    });
                }
            };
            exposureTimer.schedule(exposureTask, (long) (exposureDelay * 1000));
        }
    }

    /**
     * The viewModel state picks the branch; for example, an empty page 3 ends load-more, while an
     * empty page 1 with no rows shows the empty view.
     */
    private void handleGoodsResult(FavEntity entity, boolean showSort) {
        if (CommonUtils2.checkResult(this, entity)) {
            FavEntity.ResultEntity resultEntity = entity.getResult();
            if (resultEntity == null || resultEntity.getFavList() == null || resultEntity.getFavList().size() < 1) {
                // An empty page 1 while rows are already shown keeps the old rows and only scrolls
                // to the top.
                if (viewModel.getState() == 1 && goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {
                    needScrollTop = !needScrollTop;
                    bindingView.recyclerView.scrollToPosition(0);
                } else if (viewModel.getState() > 1) {
                    goodsAdapter.loadMoreEnd();
                } else {
                    showEmpty();
                }
                return;
            }
            showContentView();
            // A total page count is stored as progress only when it is above 1.
            if (resultEntity.getAll_page() > 1) {
                viewModel.setProgress(resultEntity.getAll_page());
            }
            // The next-page token decides load-more: an empty token ends it, any other value lets
            // onLoadMoreRequested fetch again.
            viewModel.setTitle(resultEntity.getNext_page());
            if (CommonUtils2.isEmpty(viewModel.getTitle())) {
                goodsAdapter.loadMoreEnd();
            } else {
                goodsAdapter.loadMoreComplete();
            }
            List<ItemInfo> goodSearchGoodsList = resultEntity.getFavList();
            if (showSort) {
                startExposureTimer();
            }
            // Page 1 replaces all data and puts a header row (GoodsAdapter.ITEM_TYPE_SORT) at
            // index 0 with the current sort. This inserts into the list taken from the response, so
            // that list must accept add.
            if (viewModel.getState() > 1) {
                goodsAdapter.addData(goodSearchGoodsList);
            } else {
                ItemInfo sortInfo = new ItemInfo();
                sortInfo.itemType = GoodsAdapter.ITEM_TYPE_SORT;
                sortInfo.sort_type = sortType;
                sortInfo.sortStr = sortName;
                goodSearchGoodsList.add(0, sortInfo);
                goodsAdapter.setNewData(goodSearchGoodsList);
            }
            if (needScrollTop) {
                needScrollTop = !needScrollTop;
                bindingView.recyclerView.scrollToPosition(0);
            }
        } else {
            showError();
        }
    }

    /**
     * flush is passed on as the string "true" or "false". Each call observes the LiveData that
     * fetchFavList returns, with this activity as lifecycle owner.
     */
    private void loadGoods(String flush) {
        viewModel.fetchFavList(categoryId, sortType, sortName, flush)
                .observe(this, entity -> {
                    DialogHelper.dismissProgress();
                    // Cleared before handleGoodsResult so that its startExposureTimer call can
                    // schedule a report even for the first page.
                    firstLoad = false;
                    if (bindingView.refreshLayout.isRefreshing())
                        bindingView.refreshLayout.setRefreshing(false);
                    handleGoodsResult(entity, true);
                });
    }

    /**
     * Pull-to-refresh goes back to page 1 before fetching.
     */
    private void refreshGoods() {
        viewModel.setState(1);
        loadGoods("false");
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void initViews() {
        exposureTimer = new Timer();
        goodsAdapter = new GoodsAdapter();

        // 竖向瀑布流
        stickyLayoutManager = new StickyHeadersStaggeredGridLayoutManager<>(2, StaggeredGridLayoutManager.VERTICAL);
        stickyLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // 竖向线性列表
        XgLinearLayoutManager linearLayoutManager = new XgLinearLayoutManager(this);

        this.singleMode = app.settings.AppConfig.isItemMode();
        if (this.singleMode) {
            // The button icon shows the mode that a tap switches to, not the current one.
            bindingView.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
            bindingView.recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            bindingView.bottomImage.setImageResource(R.mipmap.item_mode_single);
            bindingView.recyclerView.setLayoutManager(stickyLayoutManager);
        }
        // Added once, so it stays in place when the layout manager is swapped.
        bindingView.recyclerView.addItemDecoration(new GridSpaceDecoration(this, 12));
        bindingView.recyclerView.setAdapter(goodsAdapter);
        bindingView.bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the user's place across the switch. In the list it uses the first fully
                // visible item; in the grid it uses the first visible item of span 0. It then
                // scrolls the new manager to that position.
                if (singleMode) {
                    // 当前是竖向列表，切换到竖向瀑布流
                    int topPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    bindingView.recyclerView.setLayoutManager(stickyLayoutManager);
                    stickyLayoutManager.scrollToPositionWithOffset(topPosition, 0);
                    bindingView.bottomImage.setImageResource(R.mipmap.item_mode_single);
                } else {
                    // 当前是竖向瀑布流，切换到竖向列表
                    int[] topPosition = CommonUtils2.findFirstVisiblePositions(stickyLayoutManager);
                    bindingView.recyclerView.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.scrollToPositionWithOffset(topPosition[0], 0);
                    bindingView.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
                }
                singleMode = !singleMode;
                // The adapter is told the new mode and the choice is saved for the next launch.
                goodsAdapter.setFourColumn(singleMode);
                app.settings.AppConfig.setItemMode(singleMode);
            }
        });

        exposureDelay = app.settings.AppConfig.getExposureSeconds();
        if (exposureDelay > 0) {
            exposureHelper = new ExposureTracker(goodsAdapter, app.settings.AppConfig.getExposureSeconds(), "同款推荐");
            bindingView.recyclerView.addOnScrollListener(exposureHelper);
            exposureHelper.bindBackToTop(bindingView.topImage, bindingView.recyclerView);
        }
        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        bindingView.refreshLayout.setOnRefreshListener(() -> refreshGoods());
        goodsAdapter.setOnItemClickListener(this);
        // Load-more fires when 10 or fewer items remain below the visible ones; the full-span flag
        // lets the sort header row at index 0 cover both grid columns.
        goodsAdapter.setEnableLoadMore(true);
        goodsAdapter.setPreLoadNumber(10);
        goodsAdapter.setFirstItemFullSpan(true);
        goodsAdapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        // A new sort resets to page 1 and fetches with flush "true" under a progress dialog, which
        // loadGoods dismisses. The result then scrolls to the top.
        goodsAdapter.setScreenListener((sortType, sortName) -> {
            sortChanged = true;
            bindingView.topImage.setVisibility(View.GONE);
            viewModel.setState(1);
            bindingView.topImage.setVisibility(View.GONE);
            this.sortType = sortType;
            this.sortName = sortName;
            needScrollTop = true;
            needScrollTop = true;
            DialogHelper.showProgress(this);
            loadGoods("true");
        });
    }

    @Override
    public void initDatas() {
        // The "id" extra is sent with every fetch as the category.
        categoryId = getIntent().getStringExtra("id");
        loadGoods("false");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_list);
        setTitle(getString(R.string.tongkuan_recommend), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops any pending exposure report. A failure while clearing the cache is only
        // printed.
        exposureTimer.cancel();
        try {
            if (sortChanged) {
                lib.net.ApiManager.getInstance().clearCache(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The tapped item is labelled with this page's name before stats tracking and navigation.
        ItemInfo itemInfo = (ItemInfo) baseQuickAdapter.getData().get(position);
        itemInfo.setPage("同款推荐");
        StatsReporter.trackItem(itemInfo);
        PageNavigator.handleHuodongItemClick(this, itemInfo, view);
    }

    @Override
    public void onLoadMoreRequested() {
        // Network type 0 fails the load-more with no request. Otherwise an empty next-page token
        // ends paging, and any other token moves to the next page.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            goodsAdapter.loadMoreFail();
        } else {
            if (CommonUtils2.isEmpty(viewModel.getTitle())) {
                goodsAdapter.loadMoreEnd();
            } else {
                viewModel.setState(viewModel.getState() + 1);
                loadGoods("false");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen schedules another exposure report.
        startExposureTimer();
    }

    @Override
    public void onRefresh() {
        // Unlike refreshGoods, this reloads whatever page the state already holds.
        loadGoods("false");
    }

}
