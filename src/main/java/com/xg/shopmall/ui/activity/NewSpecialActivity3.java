/*
 * Shows a paged goods list for the navigation id passed in the intent, with a banner header,
 * pull-to-refresh and load-more. onCreate reads the extras and builds the views, then initDatas
 * starts fetchData, which observes viewModel.fetchSpecialNew and sends a good response to
 * handleResult; a failure either rolls back a load-more page or shows the error page.
 * viewModel.state is the page counter: above 1 the new items are appended, otherwise they replace
 * the list. viewModel.title carries the next-page value from one response to onLoadMoreRequested.
 * When the configured exposure seconds are above 0, a one-shot TimerTask is scheduled after each
 * good load and on each resume, and it reports the visible items only if the list has stopped
 * moving.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.NewSpecialEntity;
import com.xg.shopmall.ui.adapter.SingleGoodsAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import lib.net.NetworkUtils;
import app.callback.ExposureTracker;
import app.callback.SuccessCallback;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.databinding2.ActivityNewSpecial3Binding;
import app.sonic.base.BaseActivity;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.LogUtils;
import app.settings.AppConfig;
import app.viewmodel2.SpecialViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewSpecialActivity3 extends BaseActivity<SpecialViewModel, ActivityNewSpecial3Binding>
        implements BaseQuickAdapter.OnItemClickListener,  BaseQuickAdapter.RequestLoadMoreListener {
    public SingleGoodsAdapter goodsAdapter;
    public String navId;
    public String pageTitle;
    /**
     * Seconds read from AppConfig; 0 or less means no tracker is created and scheduleExposure
     * never schedules.
     */
    public float exposureInterval;
    public ExposureTracker exposureHelper;
    public Timer timer;
    public TimerTask exposureTask;
    /**
     * Stays true until the first good response, so an onResume before any data arrives schedules
     * nothing.
     */
    public boolean firstLoad = true;
    public XgLinearLayoutManager layoutManager;
    public View headerView;
    public ImageView bannerView;

    /**
     * Must run after setContentView because it reads bindingView, and after pageTitle is set
     * because the tracker is given pageTitle.
     */
    private void setupViews() {

        goodsAdapter = new SingleGoodsAdapter();

        //打底
        View footerView = View.inflate(this, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(footerView);
        footerView.setVisibility(View.GONE);

        layoutManager = new XgLinearLayoutManager(this);

        bindingView.recyclerView.setLayoutManager(layoutManager);

        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));

        bindingView.refreshLayout.setOnRefreshListener(() -> NewSpecialActivity3.this.refreshData());

        bindingView.recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);

        goodsAdapter.setEnableLoadMore(true);
        // Load-more fires when the list is scrolled to within 10 items of its end.
        goodsAdapter.setPreLoadNumber(10);
        goodsAdapter.setLoadMoreView(new SimpleLoadMoreView());
        goodsAdapter.setOnLoadMoreListener(this, bindingView.recyclerView);

        headerView = View.inflate(this, R.layout.header_new_special3, null);
        goodsAdapter.setHeaderView(headerView);
        bannerView = headerView.findViewById(R.id.top_bg);
        ViewGroup.LayoutParams lp = bannerView.getLayoutParams();
        // The banner is half the screen width tall, e.g. a 1080 px wide screen gives 540 px.
        lp.height = (int) (CommonUtils2.screenWidth * 0.5);//默认比例
        // The header stays hidden until a response carries a banner URL.
        headerView.setVisibility(View.GONE);

        //打底
        View footerView1 = View.inflate(this, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(footerView1);
        footerView1.setVisibility(View.GONE);

        exposureInterval = AppConfig.getExposureSeconds();
        if (exposureInterval > 0) {//曝光倒计时
            exposureHelper = new ExposureTracker(goodsAdapter, AppConfig.getExposureSeconds(), pageTitle);
            exposureHelper.bindBackToTopLinear(bindingView.contentFrame, layoutManager);
            bindingView.recyclerView.addOnScrollListener(exposureHelper);
        }
    }


    private void refreshData() {
        viewModel.setState(1);
        fetchData();
        LogUtils.v("HomeContentFragment ----- swipeRefresh");
    }


    /**
     * Each call makes a new task on the shared timer, so a resume and a load close together can
     * each schedule a report.
     */
    private void scheduleExposure() {
        if (exposureInterval <= 0 || firstLoad) {
            return;
        }
        exposureTask = new TimerTask() {
            @Override
            public void run() {
                bindingView.recyclerView.post(() -> {
                    // The delay runs on the Timer's background thread; the check and the report
                    // run on the main thread. Skips the report when the page has gone to the
                    // background, the list is empty, or the list is still scrolling (offset not yet
                    // equal to distance).
                    if (!isActive) {
                        LogUtils.v("tag_exposure退到后台，取消本次曝光");
                        return;
                    }
                    if (goodsAdapter == null || goodsAdapter.getData().size() <= 0) {
                        return;
                    }
                    if (exposureHelper == null) {
                        return;
                    }
                    if (exposureHelper.getScrollOffset() != exposureHelper.getScrollDistance()) {
                        return;
                    }
                    exposureHelper.reportExposure(bindingView.recyclerView.getLayoutManager());
                });
            }
        };
        // Converts float seconds to milliseconds, e.g. 1.5 becomes a 1500 ms delay.
        timer.schedule(exposureTask, (long) (exposureInterval * 1000));
    }

    /**
     * Schedules exposure, styles the header, updates paging state, then puts the items into the
     * adapter.
     */
    private void handleResult(NewSpecialEntity entity) {
        NewSpecialEntity.ResultEntity result = entity.getResult();
        //刷新逻辑
        scheduleExposure();
        updateHeaderStyle(result);

        // A total of 1 or less keeps the previous viewModel.progress.
        if (result.getAll_page() > 1) {
            viewModel.progress = result.getAll_page();
        }
        // An empty next_page marks the end of the list; otherwise loadMoreComplete lets the next
        // load-more fire.
        if (TextUtils.isEmpty(result.getNext_page())) {
            //已经到头了
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
        }
        // The next-page value is kept in viewModel.title; onLoadMoreRequested reads it to decide
        // between ending and fetching.
        viewModel.title = result.getNext_page();

        List<ItemInfo> values = result.getFavList();//总数据
        // State 2 or more is a load-more page, so its items are appended; state 1 replaces the
        // whole list.
        if (viewModel.state > 1) {
            goodsAdapter.addData(values);
        } else {
            goodsAdapter.setNewData(values);
        }
    }

    /**
     * One colour gives a solid list background, two or more give a top-to-bottom linear gradient
     * in list order, and a null or empty list leaves the previous background.
     */
    private void updateHeaderStyle(NewSpecialEntity.ResultEntity result) {
        List<String> colors = result.getColor();
        if (colors != null && colors.size() > 0) {
            if (colors.size() == 1) {
                String color = colors.get(0);
                bindingView.recyclerView.setBackgroundColor(Color.parseColor(color));
            } else {//大于1
                int[] newColors = new int[colors.size()];
                for (int i = 0; i < colors.size(); i++) {
                    newColors[i] = Color.parseColor(colors.get(i));
                }
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, newColors);
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);//设置渐变方式：线性渐变
                bindingView.recyclerView.setBackground(gd);
            }
        }

        if (!TextUtils.isEmpty(result.getBanner())) {
            headerView.setVisibility(View.VISIBLE);
            ImageLoader2.loadWithPlaceholderSize(this,
                    result.getBanner(),
                    0, 0,
                    bannerView);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }


    private void fetchData() {
        LogUtils.v("navId = " + navId);
        // The LiveData is observed with this activity as lifecycle owner; the spinner is stopped
        // and content shown whatever the outcome.
        viewModel.fetchSpecialNew(null, navId).observe(this, (result) -> {

            showContentView();

            if (bindingView.refreshLayout.isRefreshing()) {
                bindingView.refreshLayout.setRefreshing(false);
            }

            if (CommonUtils2.checkResult(this, result)) {
                // Cleared before handleResult so the scheduleExposure call inside it does not
                // return early.
                firstLoad = false;

                handleResult(result);

            } else if (viewModel.state > 1) {
                // Rolls back the increment from onLoadMoreRequested, e.g. 3 goes back to 2, so a
                // retry asks for the same page.
                viewModel.state--;
                goodsAdapter.loadMoreFail();
            } else {
                // A failed first or refreshed load shows the error view instead of a load-more
                // failure.
                showError();
            }
        });
    }


    @Override
    public void initDatas() {
        fetchData();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setupViews so the timer exists before any scheduling; onDestroy cancels
        // it.
        timer = new Timer();
        Intent intent = getIntent();
        navId = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        // The page name is the fixed prefix plus the intent title; both the exposure tracker and
        // item clicks use it.
        pageTitle = "活动专题-" + title;
        LogUtils.v("navId = " + navId);

        setContentView(R.layout.activity_new_special3);

        setupViews();

        setTitle(title, true);
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending task and the timer so no report is posted after the page is gone.
        if (exposureTask != null) {
            exposureTask.cancel();
            exposureTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemInfo data = (ItemInfo) adapter.getData().get(position);

        // Stamps the page name on the item before it is tracked and before navigation uses it.
        data.setPage(pageTitle);

        StatsReporter.trackItemWithCallback(data, new SuccessCallback() {
            @Override
            public void onSuccess() {

            }
        });

        PageNavigator.handleHuodongItemClick(this, data, view);
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.v("NewSpecial ----- onLoadMoreRequested");

        // When NetworkUtils.getNetworkType returns 0 the load is marked failed and the page counter
        // stays unchanged.
        if (NetworkUtils.getNetworkType(this) == 0) {
            goodsAdapter.loadMoreFail();
            return;
        }

        // An empty value means the last response had no next page; passing true hides the
        // end-of-list view.
        if (TextUtils.isEmpty(viewModel.title)) {
            goodsAdapter.loadMoreEnd(true);
        } else {
            // Incremented before the fetch so handleResult appends, and decremented again by
            // fetchData if the load fails.
            viewModel.state++;
            fetchData();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and shows the loading state so the response replaces the list.
        viewModel.state = 1;
        showLoading();
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the task itself checks isActive when it fires.
        scheduleExposure();
    }
}
