/*
 * Shows a shop's item list, loaded page by page from the view model, with an optional shop header
 * built from the intent's parcelable. initViews must run before initDatas, because initDatas and
 * the loads it starts use the adapter, headerBinding and timer that initViews creates. Every fetch
 * result goes through handleFavResult, which replaces or appends data depending on the view
 * model's page state. viewModel.title holds the next-page value that onLoadMoreRequested checks
 * before raising that state. A single Timer schedules delayed exposure checks after loads and on
 * resume, and onDestroy cancels it.
 */
package com.xg.shopmall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.common.AppManager;
import app.databinding2.HeaderShopListBinding;
import app.databinding2.ShopListBinding;
import app.settings.AppConfig;
import app.ui.widget.decoration.GridSpaceDecoration;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.FavoriteViewModel;

import androidx.lifecycle.LifecycleObserver;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

public class ShopListActivity extends BaseActivity<FavoriteViewModel, ShopListBinding> implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, LifecycleObserver {
    /**
     * True while the list uses the linear layout manager; it starts from AppConfig's item mode and
     * the bottom button flips it.
     */
    public boolean singleMode;
    /**
     * Stays true until the first fetch result arrives, so the onResume call to startExposureTimer
     * schedules nothing before any data exists.
     */
    public boolean pendingFirstLoad = true;
    /**
     * Shop id read from the intent's "id" extra and passed to fetchFavorite on every load.
     */
    public String shopId;
    public GoodsAdapter adapter;
    public ExposureTracker exposureTracker;
    public HeaderShopListBinding headerBinding;
    public TaobaoDetailEntity.ResultEntity.ShopItemEntity shopItem;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Source code from the intent: 1 and 2 pick the cover icon in bindShopHeader, and any other
     * value leaves the icon as the layout set it.
     */
    public int source;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Exposure delay in seconds from AppConfig; zero or less turns off both the tracker and the
     * timer checks.
     */
    public float delaySeconds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
    }

    /**
     * Schedules one delayed check only when exposure is on and the first load has returned; each
     * call adds a new task on the shared timer.
     */
    private void startExposureTimer() {
        if (delaySeconds > 0 && !this.pendingFirstLoad) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.recyclerView.post(() -> {
                        // The delay runs on the Timer's background thread; the check and the report
                        // run on the main thread. Activity state is checked at run time; if the page
                        // has gone to the background, this round is skipped.
                        if(!isActive) {
                            LogUtils.v("tag_exposure退到后台，取消本次曝光");
                            return;
                        }
                        // Reports only when the list has data, the tracker exists and its scroll
                        // offset equals its scroll distance; while those two values differ, this
                        // round reports nothing.
                        if (adapter != null && adapter.getData().size() > 0 && exposureTracker != null && exposureTracker.getScrollOffset() == exposureTracker.getScrollDistance()) {
                            exposureTracker.reportExposure(bindingView.recyclerView.getLayoutManager());
                        }
                    });
                }
            };
            // The cast truncates, so 1.5 seconds becomes 1500 ms and 0.0004 seconds becomes 0 ms.
            timer.schedule(timerTask, (long) (delaySeconds * 1000));
        }
    }

    /**
     * Shows exactly one state per result: an error when CommonUtils2.checkResult rejects it, empty
     * when the list is null or empty, otherwise content.
     */
    private void handleFavResult(FavEntity result, boolean startExposure) {
        if (CommonUtils2.checkResult(this, result)) {
            FavEntity.ResultEntity resultEntity = result.getResult();
            if (resultEntity != null && resultEntity.getFavList() != null && resultEntity.getFavList().size() >= 1) {
                showContentView();
                // Progress is set only when there is more than one page in total.
                if (resultEntity.getAll_page() > 1) {
                    this.viewModel.setProgress(resultEntity.getAll_page());
                }
                // An empty next-page value marks the last page, so loadMoreEnd stops further
                // requests; otherwise loadMoreComplete lets the adapter ask again.
                this.viewModel.title = resultEntity.getNext_page();
                if (CommonUtils2.isEmpty(this.viewModel.title)) {
                    this.adapter.loadMoreEnd();
                } else {
                    this.adapter.loadMoreComplete();
                }
                List<ItemInfo> list = resultEntity.getFavList();
                if (startExposure) {
                    startExposureTimer();
                }
                // A state above 1 means a later page, so items are appended. State 1, set by
                // refresh, replaces the list. For example, after two load-more calls from state 1
                // the state is 3 and the data is appended.
                if (viewModel.getState() > 1) {
                    adapter.addData(list);
                } else {
                    adapter.setNewData(list);
                }
                return;
            }
            showEmpty();
            return;
        }
        showError();
    }

    private void loadFavorites() {
        // Each call observes the LiveData that fetchFavorite returns, and every load asks
        // handleFavResult to start an exposure check.
        this.viewModel.fetchFavorite(shopId).observe(this, result -> {
            // Cleared before the result is handled so startExposureTimer inside handleFavResult
            // can schedule.
            pendingFirstLoad = false;
            if (bindingView.refreshLayout.isRefreshing()) {
                bindingView.refreshLayout.setRefreshing(false);
            }
            handleFavResult(result, true);
        });
    }

    /**
     * The header root is made visible first; its inner layoutRoot is hidden when there is no shop
     * or when both title and picture are empty.
     */
    private void bindShopHeader() {
        headerBinding.getRoot().setVisibility(View.VISIBLE);
        if (shopItem == null) {
            headerBinding.layoutRoot.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(shopItem.getTitle()) && TextUtils.isEmpty(shopItem.getPic_path())) {
            headerBinding.layoutRoot.setVisibility(View.GONE);
            return;
        }
        headerBinding.tvPrice.setText(shopItem.getTitle());

        if (shopItem.isFromResult()) {
            setTitle(shopItem.getTitle(), true);
        }
        if (source == 1) {
            headerBinding.ivCover.setImageResource(R.mipmap.ico_source_tmail);
        } else if (source == 2) {
            headerBinding.ivCover.setImageResource(R.mipmap.ico_source_taobao);
        }
        if (!CommonUtils2.isEmpty(shopItem.getTitle())) {
            setTitle(shopItem.getTitle(), true);
        }
        if (shopItem.getPic_path() != null) {
            // Strips every space from the picture path and writes it back into shopItem before the
            // image load uses it.
            shopItem.setPic_path(shopItem.getPic_path().replaceAll(" ", ""));
        }
        // Loads the cleaned path into ivAvatar, passing R.mipmap.shop_default as the default
        // image.
        ImageLoader2.loadRoundedSized(this, shopItem.getPic_path(), 10, R.mipmap.shop_default, 0, headerBinding.ivAvatar);
        List<TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity> shop_score = shopItem.getShop_score();
        // The score row is shown only when at least one score exists; otherwise it keeps its
        // layout visibility.
        if (shop_score != null && shop_score.size() > 0) {
            headerBinding.layoutContent.setVisibility(View.VISIBLE);
        }
        if (shop_score != null) {
            // Only indices 0 to 2 have views, so a fourth score onward is ignored. Levels "-1",
            // "0" and "1" pick the low, level or high icon; any other level leaves that icon
            // unchanged.
            for (int i = 0; i < shop_score.size(); i++) {
                TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity score = shop_score.get(i);
                if (i == 0) {
                    headerBinding.tvTitle.setText(score.getTitle());
                    headerBinding.tvName.setText(score.getScore());
                    if ("-1".equals(score.getLevel())) {
                        headerBinding.ivArrow.setImageResource(R.mipmap.score_di);
                    } else if ("0".equals(score.getLevel())) {
                        headerBinding.ivArrow.setImageResource(R.mipmap.score_ping);
                    } else if ("1".equals(score.getLevel())) {
                        headerBinding.ivArrow.setImageResource(R.mipmap.score_gao);
                    }
                } else if (i == 1) {
                    headerBinding.tvTag.setText(score.getTitle());
                    headerBinding.tvSubtitle.setText(score.getScore());
                    if ("-1".equals(score.getLevel())) {
                        headerBinding.ivBadge.setImageResource(R.mipmap.score_di);
                    } else if ("0".equals(score.getLevel())) {
                        headerBinding.ivBadge.setImageResource(R.mipmap.score_ping);
                    } else if ("1".equals(score.getLevel())) {
                        headerBinding.ivBadge.setImageResource(R.mipmap.score_gao);
                    }
                } else if (i == 2) {
                    headerBinding.tvLabel.setText(score.getTitle());
                    headerBinding.tvValue.setText(score.getScore());
                    if ("-1".equals(score.getLevel())) {
                        headerBinding.ivIcon.setImageResource(R.mipmap.score_di);
                    } else if ("0".equals(score.getLevel())) {
                        headerBinding.ivIcon.setImageResource(R.mipmap.score_ping);
                    } else if ("1".equals(score.getLevel())) {
                        headerBinding.ivIcon.setImageResource(R.mipmap.score_gao);
                    }
                }
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark text, and keyboard handling turned on.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void initViews() {
        timer = new Timer();
        adapter = new GoodsAdapter();
        // Two vertical columns; GAP_HANDLING_NONE stops the grid from moving items to fill column
        // gaps.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Kept as a local that the click listener captures, so each toggle reuses this same
        // instance.
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        // A true singleMode selects the linear manager; false selects the two-column grid.
        singleMode = AppConfig.isItemMode();
        if (singleMode) {
            // The button image shows the mode a tap switches to, not the current one.
            bindingView.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
            bindingView.recyclerView.setLayoutManager(layoutManager);
        } else {
            bindingView.bottomImage.setImageResource(R.mipmap.item_mode_single);
            bindingView.recyclerView.setLayoutManager(staggeredLayoutManager);
        }
        bindingView.recyclerView.addItemDecoration(new GridSpaceDecoration(this, 12));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first visible position is read from the outgoing manager and the incoming
                // one scrolls to it, so the same item stays on screen; from the grid, positions[0]
                // (the first span's) is used.
                if (singleMode) {
                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    bindingView.recyclerView.setLayoutManager(staggeredLayoutManager);
                    staggeredLayoutManager.scrollToPositionWithOffset(firstVisibleItem, 0);
                    bindingView.bottomImage.setImageResource(R.mipmap.item_mode_single);
                } else {
                    int[] positions = CommonUtils2.findFirstVisiblePositions(staggeredLayoutManager);
                    bindingView.recyclerView.setLayoutManager(layoutManager);
                    layoutManager.scrollToPositionWithOffset(positions[0], 0);
                    bindingView.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
                }
                singleMode = !singleMode;
                // The adapter learns the new mode, and AppConfig stores it so the next page opens
                // in the same mode.
                adapter.setFourColumn(singleMode);
                AppConfig.setItemMode(singleMode);
            }
        });

        delaySeconds = AppConfig.getExposureSeconds();
        if (delaySeconds > 0) { //开启曝光上报
            // The tracker gets the adapter, the delay and a page label, follows list scrolling and
            // drives topImage's back-to-top behaviour.
            exposureTracker = new ExposureTracker(adapter, AppConfig.getExposureSeconds(), "店铺优质商品");
            exposureTracker.bindBackToTop(bindingView.topImage, bindingView.recyclerView);
            bindingView.recyclerView.addOnScrollListener(exposureTracker);
        }

        this.bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        this.bindingView.refreshLayout.setOnRefreshListener(() -> refresh());
        // Inflated without a parent, added as the adapter header, and kept hidden until
        // bindShopHeader shows it.
        this.headerBinding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_shop_list, null, false);
        this.headerBinding.cardContainer.setMaxCardElevation(0F);
        this.adapter.setHeaderView(this.headerBinding.getRoot());
        this.headerBinding.getRoot().setVisibility(View.GONE);
        this.adapter.setOnItemClickListener(this);
        this.adapter.setEnableLoadMore(true);
        // Load-more fires once the list scrolls within ten items of its end.
        this.adapter.setPreLoadNumber(10);
        this.adapter.setOnLoadMoreListener(this, this.bindingView.recyclerView);
        // Taps go to onClick below, which acts only for the btn_exit_shop id.
        this.headerBinding.tvAction.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        this.shopId = intent.getStringExtra("id");
        this.source = intent.getIntExtra(PageNavigator.KEY_SOURCE, 0);
        // The "data" extra may be missing; the header is bound only when it is present.
        this.shopItem = intent.getParcelableExtra("data");
        if (this.shopItem != null) {
            bindShopHeader();
        }
        loadFavorites();
    }

    private void refresh() {
        // State 1 marks the first page, so handleFavResult replaces the list instead of appending.
        this.viewModel.setState(1);
        loadFavorites();
    }

    @Override
    public void onClick(View v) {
        // Finishes every shop list page, this one included, and all but one detail page. Detail
        // pages are counted first, then finished in stack order while more than one remains; with
        // three, the first two finish and the last stays.
        if (v.getId() == R.id.btn_exit_shop) {
            // 关闭所有店铺页，详情页只保留一个
            Stack<Activity> activityStack = AppManager.getActivityStack();
            int detailCount = 0;
            for (Activity detailActivity : activityStack) {
                if (detailActivity instanceof DetailActivity) {
                    detailCount++;
                }
            }
            for (Activity activity : activityStack) {
                String shopActivity = ShopListActivity.class.getName();
                String detailActivity = DetailActivity.class.getName();
                if (activity.getClass().getName().equals(shopActivity)) {
                    activity.finish();
                }
                if (activity.getClass().getName().equals(detailActivity) && detailCount > 1) {
                    activity.finish();
                    detailCount--;
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is tagged with the page label before the stats report and navigation read it.
        ItemInfo itemInfo = (ItemInfo) adapter.getData().get(position);
        itemInfo.setPage("店铺优质商品");
        StatsReporter.trackItem(itemInfo);
        PageNavigator.handleHuodongItemClick(this, itemInfo, view);
    }

    @Override
    public void onLoadMoreRequested() {
        // Network type 0 is treated as no connection; loadMoreFail lets the user retry later.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            this.adapter.loadMoreFail();
        } else if (CommonUtils2.isEmpty(this.viewModel.title)) {
            this.adapter.loadMoreEnd();
        } else {
            // Raises the page state before fetching, so the result is appended.
            this.viewModel.setState(this.viewModel.getState() + 1);
            loadFavorites();
        }
    }

    @Override
    public boolean isShowFloat() {
        // Always true, so the base class's float check is on for this page.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume schedules another check, which does nothing until the first load has
        // returned.
        startExposureTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops pending exposure tasks; the null check covers a destroy before
        // initViews ran.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
