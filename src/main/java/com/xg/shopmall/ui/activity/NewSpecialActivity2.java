/*
 * Shows an event page with a two-column goods list, plus a recommended-goods card that slides and
 * fades as the list scrolls. onCreate reads the extras and calls setupList to build the adapter,
 * pull-to-refresh and the optional ExposureTracker. loadGoods fetches data for navId.
 * viewModel.state counts loaded pages: a value above 1 appends data, 1 replaces it, and a failed
 * load-more steps it back. viewModel.title holds the next-page value, and when it is empty, paging
 * ends. After each load and in onResume, scheduleExposure arms a one-shot Timer task that asks the
 * tracker to report visible items on the main thread.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.NewSpecialEntity;
import com.xg.shopmall.ui.adapter.GoodsAdapter;

import app.settings.AppConfig;
import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.callback.SuccessCallback;
import app.databinding2.ActivityNewSpecialBinding;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.LogUtils;
import app.ui.widget.decoration.GridSpaceDecoration;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.viewmodel2.SpecialViewModel;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.ScreenUtils;

public class NewSpecialActivity2 extends BaseActivity<SpecialViewModel, ActivityNewSpecialBinding>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Created in setupList from onCreate. loadGoods and setupHeader both use it, so setupList must
     * run before any load.
     */
    public GoodsAdapter goodsAdapter;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * The latest recommend_goods. While it is null, a card click does nothing.
     */
    public ItemInfo recommendGoods;
    
    /**
     * Scroll distance in pixels over which the header moves and fades. applyHeaderOffset divides
     * by it.
     */
    public int headerScrollRange;                  // 滚动条可滚动距离
    /**
     * setupHeader calls calculateScrollThreshold before it reads the real status bar height, so
     * the threshold it computes on its first call uses this starting value.
     */
    public int statusBarHeight = 100;              // 状态栏高度
    /**
     * Every load callback clears this flag. Until then scheduleExposure does nothing, so an
     * onResume that comes before the first response schedules nothing.
     */
    public boolean isFirstLoad = true;
    public String pageTitle;
    public ExposureTracker exposureListener;       // 自定义列表曝光追踪器
    /**
     * Running sum of dy from the header listener. The back-to-top click resets it to 0.
     */
    public int scrollY = 0;                        // 当前list滚动偏移量
    public String navId;    // 标记页面标识符
    /**
     * Created in onCreate and cancelled in onDestroy. scheduleExposure adds each exposure task to
     * it.
     */
    public Timer timer;
    public TimerTask exposureTask;
    /**
     * Seconds from AppConfig. A value of 0 or less skips the tracker in setupList and skips all
     * scheduling.
     */
    public float exposureInterval;
    /**
     * Kept in a field so setupHeader can remove the old listener before it adds a new one. Without
     * that, each load would add another listener and count dy more than once.
     */
    public RecyclerView.OnScrollListener headerScrollListener;   // 头部跟随列表滚动的监听

    @Override
    public void initViews() {
    
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }

    @Override
    public void initDatas() {
        this.loadGoods();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init();
    }


    public void setupHeader(boolean isOn) {

        // Keeps the top bar layout drawn above the list and header views.
        bindingView.firstItemLayout.bringToFront();
    
        calculateScrollThreshold();
    
        if (isOn) {
    
            bindingView.cardView.setVisibility(View.VISIBLE);
    
            // Places firstHeader below the status bar plus nav bar and lets it fill the rest of
            // the header. For example, a 300px header, 60px status bar and 120px nav bar give
            // topMargin 180 and height 120.
            statusBarHeight = ScreenUtils.getStatusBarHeight();
            int headerHeight = getResources().getDimensionPixelOffset(R.dimen.home_header_size);
            int distance = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.nav_bar_height);
    
            // 设置状态栏的高度，即填充状态栏
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
    
            bindingView.dividerView.setLayoutParams(lp);
    
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bindingView.firstHeader.getLayoutParams();
            params.topMargin = distance;
            params.height = headerHeight - distance;
    
            // An empty spacer as tall as the header, added as the list header so the first row
            // starts below the overlaid card.
            View headerView = new View(this);
            headerView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            headerView.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.home_header_size);
    
            goodsAdapter.setHeaderView(headerView);
    
            // 增加滚动条监听
            bindingView.recyclerList.removeOnScrollListener(headerScrollListener);
            // Each new listener adds every dy to scrollY and moves the header to match.
            headerScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
    
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
    
                    scrollY += dy;
                    applyHeaderOffset(scrollY);
                }
            };
            bindingView.recyclerList.addOnScrollListener(headerScrollListener);
    
        } else {
    
            // Without a recommended item, the card is hidden, and the empty layout and spacer both
            // use the shorter no-goods height.
            bindingView.cardView.setVisibility(View.GONE);
    
            bindingView.emptyLayout.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.home_header_nogoods_size);
    
            View headerView = new View(this);
            headerView.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            headerView.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.home_header_nogoods_size);
    
            goodsAdapter.setHeaderView(headerView);
        }
    }

    
    private void loadGoods() {
        
        LogUtils.v("navId = " + navId);

        // The observer runs on each emission. Content is shown and the refresh spinner stopped
        // whether or not the result is valid.
        viewModel.fetchSpecialNew(null, navId).observe(this, info -> {
            
            getTopbar().setVisibility(View.GONE);

            this.showContentView();
            bindingView.refreshLayout.setRefreshing(false);
    
            isFirstLoad = false;
            // Content draws under the status bar, and firstItemLayout is padded as the title bar.
            ImmersionBar.with(this).fitsSystemWindows(false).titleBar(bindingView.firstItemLayout).init();
            
            if (CommonUtils2.checkResult(this, info)) {
                
                NewSpecialEntity.ResultEntity result = info.getResult();
    
                // The next-page value decides below whether load-more stays open or is ended.
                viewModel.title = result.getNext_page();
    
                if (TextUtils.isEmpty(viewModel.title)) {
                    goodsAdapter.loadMoreEnd();
                } else {
                    goodsAdapter.loadMoreComplete();
                }
    
                // 启动曝光检测
                scheduleExposure();
    
                List<ItemInfo> goods = result.getFavList();

                // A page past the first is appended, and the first page replaces the list.
                if (viewModel.state > 1) {
                    goodsAdapter.addData(goods);
                } else {
                    goodsAdapter.setNewData(goods);
                }
    
                Glide.with(NewSpecialActivity2.this)
                        .load(info.getResult().getBanner())
                        .into(bindingView.secondIcon);
                
                // Rebound on every successful load, load-more pages included, so the card follows
                // the latest response.
                recommendGoods = result.getRecommend_goods();
                bindRecommendGoods(recommendGoods);

            } else if (viewModel.state > 1) {

                // A failed load-more steps the page count back, so a retry asks for the same page
                // again.
                viewModel.state--;
                goodsAdapter.loadMoreFail();
            } else {
                
                // A failure on the first page shows the error view.
                this.showError();
            }
        });

    }

    /*
     * 启动定时任务，延时后检测浏览的商品，实现曝光
     */
    private void scheduleExposure() {
    
        // Scheduling happens only when exposure is enabled and a response has already arrived.
        if (exposureInterval > 0 && !isFirstLoad) {
    
            // 创建新的定时器任务
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.recyclerList.post(() -> {
                        // The delay runs on the Timer's background thread; the check and the report
                        // run on the main thread. Nothing is reported when isActive is false, the
                        // adapter is empty, or the tracker's scroll offset differs from its scroll
                        // distance.
                        if (!isActive) {
                            LogUtils.v("tag_exposure退到后台，取消本次曝光");
                        } else {
                            if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
                                if (exposureListener != null && (exposureListener.getScrollOffset() == exposureListener.getScrollDistance())) {
                                    exposureListener.reportExposure(bindingView.recyclerList.getLayoutManager());
                                }
                            }
                        }
                    });
                }
            };
    
            // A one-shot delay in milliseconds, so 1.5 seconds gives 1500. Each call schedules a
            // new task, and earlier tasks still pending also run.
            timer.schedule(exposureTask, (long) (exposureInterval * 1000));
        }
    }

    /*
 * 绑定推荐的商品数据
 */
    private void bindRecommendGoods(final ItemInfo goods) {

        // Called before the null check so the header layout switches even when there is no
        // recommended item.
        setupHeader(goods != null);

        if (goods == null) {
            return;
        }

        ImageLoader2.loadAvatar(this, bindingView.thirdIcon, goods.getImg(), 5);

        // Uses the short title when present, otherwise the full title.
        SpanHelper.create("")
                  .append(TextUtils.isEmpty(goods.getShort_title()) ? goods.getTitle() : goods.getShort_title())
                  .into(bindingView.fourthText);

        bindingView.fifthText.setText(goods.getSalesVolume());

        // With a coupon, the price is shown struck through and the coupon label reads the amount
        // plus "元". Without one, the original price is struck through only when it is not empty,
        // not "0" and not equal to the price.
        if (goods.getCouponPrice() > 0) {

            SpanHelper.create("")
                      .append("￥" + CommonUtils2.formatPrice(goods.getPrice()))
                      .setStrikethrough()
                      .into(bindingView.secondValueText);

            bindingView.secondValueText.setVisibility(View.VISIBLE);
            bindingView.thirdItemLayout.setVisibility(View.VISIBLE);
            bindingView.fifthText.setVisibility(View.VISIBLE);

            bindingView.secondLabel.setText(CommonUtils2.formatPrice(String.valueOf(goods.getCouponPrice())) + "元");

        } else {

            if ("0".equals(goods.getOriginal_price()) || CommonUtils2.isEmpty(goods.getOriginal_price())) {

                bindingView.secondValueText.setVisibility(View.GONE);
            } else {
                bindingView.secondValueText.setVisibility(View.VISIBLE);
                bindingView.fifthText.setVisibility(View.VISIBLE);

                if (!CommonUtils2.isEmpty(goods.getOriginal_price())) {

                    if (goods.getOriginal_price().equals(goods.getPrice())) {

                        bindingView.secondValueText.setVisibility(View.GONE);
                    } else {
                        bindingView.secondValueText.setVisibility(View.VISIBLE);
                        
                        SpanHelper.create("")
                                  .append("￥" + CommonUtils2.formatPrice(String.valueOf(goods.getOriginal_price())))
                                  .setStrikethrough()
                                  .into(bindingView.secondValueText);

                    }
                }
            }

            bindingView.thirdItemLayout.setVisibility(View.GONE);
        }

        
        // 好评率
        if (!TextUtils.isEmpty(goods.getHp_rate()) && !"0".equals(goods.getHp_rate())) {

            bindingView.firstButton.setVisibility(View.VISIBLE);

            bindingView.firstButton.setText(goods.getHp_rate() + "%好评");
        } else {
            bindingView.firstButton.setVisibility(View.GONE);
        }

        // The formatted amount is split at its first dot, and the decimal part is drawn at 0.72
        // size. For example, "12.50" gives "12" and ".50". Without a dot, the text is set as it
        // is.
        String moneyString = CommonUtils2.formatPrice(goods.getShow_money());

        if (moneyString.contains(".")) {

            int position = moneyString.indexOf(".");

            String integerPart = moneyString.substring(0, position);
            String decimalPart = moneyString.substring(position, moneyString.length());

            SpanHelper.create(integerPart)
                      .append(decimalPart)
                      .setProportion(0.72f)
                      .into(bindingView.thirdValueText);

        } else {
            bindingView.thirdValueText.setText(moneyString);
        }
    }


    private void setupList() {

         goodsAdapter = new GoodsAdapter();
         View loadingView = View.inflate(this, R.layout.common_footer_view, null);
         goodsAdapter.setFooterView(loadingView);
         loadingView.setVisibility(View.GONE);
         goodsAdapter.setFourColumn(false);

        // Two vertical columns. GAP_HANDLING_NONE stops the layout from moving items between
        // columns to close gaps.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        bindingView.recyclerList.setLayoutManager(layoutManager);

        // 增加分割线占位
        GridSpaceDecoration dividerItem = new GridSpaceDecoration(this, 12, true);
        // No space above the first row, since the spacer header already provides the offset.
        dividerItem.setIncludeTopSpace(false);
        bindingView.recyclerList.addItemDecoration(dividerItem);

        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // Pull-to-refresh goes through refreshData, which resets the page count without showing
        // the loading view.
        bindingView.refreshLayout.setOnRefreshListener(() -> refreshData());
        bindingView.recyclerList.setAdapter(goodsAdapter);

        // 1. 设置事件监听 ------------------------------------
        goodsAdapter.setOnItemClickListener(this);                    // 设置item的点击监听
        // The load-more callback fires while 10 items are still left, before the user reaches the
        // end.
        goodsAdapter.setEnableLoadMore(true);
        goodsAdapter.setPreLoadNumber(10);
        goodsAdapter.setLoadMoreView(new SimpleLoadMoreView());
        goodsAdapter.setOnLoadMoreListener(this, bindingView.recyclerList);

        View loadMoreView = View.inflate(this, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
        
        
        exposureInterval = AppConfig.getExposureSeconds();              // 曝光间隔秒数
        
        // The tracker and the back-to-top button exist only when the exposure seconds are
        // positive. onCreate assigns pageTitle before setupList runs.
        if (exposureInterval > 0) {
            
            // 创建并设置事件监听器
            exposureListener = new ExposureTracker(goodsAdapter, AppConfig.getExposureSeconds(), pageTitle);
            // The tracker controls the back-to-top image that this click handler uses.
            exposureListener.bindBackToTopImage(bindingView.firstIcon);
            
            // Scrolls to the top, hides the button, recomputes the threshold and resets scrollY,
            // then puts the header back at offset 0 to match.
            bindingView.firstIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 滚动回顶部
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    
                    // 确保按钮被隐藏
                    bindingView.firstIcon.setVisibility(View.INVISIBLE);
                    
                    // Reset scroll calculations
                    calculateScrollThreshold();
                    scrollY = 0;
                    applyHeaderOffset(0);
                }
            });
            
            bindingView.recyclerList.addOnScrollListener(exposureListener);
        }
        
    }



    @Override
    public void onLoadMoreRequested() {
    
        LogUtils.v("NewSpecial ----- onLoadMoreRequested");

        // When getNetworkType returns 0, load-more is marked failed without sending a request.
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            goodsAdapter.loadMoreFail();
            return;
        }
        
        if (TextUtils.isEmpty(viewModel.title)) {
            
            goodsAdapter.loadMoreEnd(true);
        } else {
            
            // Raising the count above 1 makes loadGoods append the new page.
            viewModel.state++;
            this.loadGoods();
        }
    }

    @Override
    public void onRefresh() {
    
        // Resets to the first page and shows the loading view, unlike the swipe path in
        // refreshData.
        viewModel.state = 1;
        showLoading();
        this.loadGoods();
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    
        // The tapped item is tagged with pageTitle, sent to StatsReporter and then opened. Opening
        // does not wait for the callback, which is empty.
        final ItemInfo goods = (ItemInfo) adapter.getData().get(position);
    
    
        goods.setPage(pageTitle);
    
        StatsReporter.trackItemWithCallback(goods, new SuccessCallback() {
            @Override
            public void onSuccess() {
    
            }
        });
    
    
        PageNavigator.handleHuodongItemClick(this, goods, null);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    
        // Runs on every resume. Before the first response, isFirstLoad keeps this from doing
        // anything.
        scheduleExposure(); // Reschedule when the activity becomes visible
    
    }
    
    /*
     * 刷新列表数据
     */
    private void refreshData() {
    
        viewModel.setState(1);
   
        loadGoods();

        LogUtils.v("HomeContentFragment ----- swipeRefresh");
        
    }

    /*
 * 计算下滑的阀值
 */
    private  void calculateScrollThreshold() {

        // Scroll range is the header height minus the nav bar, status bar and tab strip heights.
        // For example, 300 − 120 − 60 − 40 gives 80px.
        int headerHeight = getResources().getDimensionPixelOffset(R.dimen.home_header_size);
        int navHeight = getResources().getDimensionPixelOffset(R.dimen.nav_bar_height);
        int tabHeight = getResources().getDimensionPixelOffset(R.dimen.tabstrip_height);

        headerScrollRange = headerHeight - navHeight - statusBarHeight - tabHeight;
    }

    /*
 *  滑动时移动头部并渐变，滚动距离小于阀值时正常渐变
 */
    private void applyHeaderOffset(final int scrollY) {
        
        // Negative offsets, such as from overscroll, count as 0.
        int y = scrollY < 0 ? 0 : scrollY;
        
        if (y < headerScrollRange) {

            int alpha = (y * 230) / headerScrollRange;
            
            // 1. first  header move
            bindingView.emptyLayout.setPadding(0, -y, 0, 0);
            
            // 2. second header hide
            alpha = 255 - (y * 320) / headerScrollRange;
            
            // The fade runs 320/255 times faster than the scroll, then is clamped to 30–255. With
            // a range of 80, y=40 gives 255−160=95, and y=70 gives −25, which is raised to 30.
            if (alpha < 30) {
                alpha = 30;
            }
            
            if (alpha > 255) {
                alpha = 255;
            }

            bindingView.thirdIcon.setImageAlpha(alpha);

            // 3. card fades out
            float cardAlpha = alpha / 255f;

            LogUtils.v("NewSpecial3 --- y =" + cardAlpha);

            // Below the threshold the card never fades past 30/255, about 0.12. It drops to 0 only
            // at or past the threshold.
            bindingView.cardView.setAlpha(cardAlpha);

        } else {
            // 2. first header stop and stay
            LogUtils.v("NewSpecial3 --- y =  最底部");

            // Past the threshold, the header stays pinned at the full range offset.
            bindingView.emptyLayout.setPadding(0, -headerScrollRange, 0, 0);

            bindingView.cardView.setAlpha(0);
        }
    }

    @Override
    public void onClick(View view) {
       
        // Handles clicks on the card. Nothing happens until a recommended item has loaded.
        if (recommendGoods == null) {
            return;
        }
        
        // 执行跳转
        PageNavigator.handleHuodongItemClick(this, recommendGoods, null);

    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Created before setupList and any load, since scheduleExposure schedules tasks on it.
        timer = new Timer();      // 初始化定时器
    
        Intent intent = getIntent();
        navId           = intent.getStringExtra("id");
        final String title       = intent.getStringExtra("title");               // 标题参数
        // Besides going to the tracker in setupList, this tags each clicked item in onItemClick.
        pageTitle = "活动专题" + "-" + title;
    
        LogUtils.v("navId = " + navId);

        setContentView(R.layout.activity_new_special2);
        setupList();
        setTitle(title, true);

        bindingView.firstLabel.setText(title);

        // Card clicks go to onClick, which opens recommendGoods.
        bindingView.cardView.setOnClickListener(this);
        
        bindingView.closeIcon.setOnClickListener(view -> {
            back();
        });
        
    }
    
    @Override
    public void onDestroy() {
        // Cancelling the timer drops any pending exposure task. The task field and timer are set
        // to null only when a task was ever scheduled.
        super.onDestroy();
        
        // 清理定时器任务
        timer.cancel();
        if (exposureTask != null) {
            exposureTask.cancel();
            exposureTask = null;
            timer = null;
        }
    }
}
