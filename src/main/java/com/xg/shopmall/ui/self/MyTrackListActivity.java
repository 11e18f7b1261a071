/*
 * Shows the user's browsing-track items as a paged list, with pull-to-refresh, load-more, tap to
 * open, long-press to delete and a delayed exposure report. initViews builds the adapter and the
 * optional ExposureTracker, and initDatas requests page 1. Each successful response goes through
 * bindResult, which either replaces or appends rows and then schedules an exposure report. page,
 * nextPage and loading are shared by the load callbacks, onLoadMoreRequested and the timer. An
 * exposure report is scheduled only once a load has returned, is rescheduled on onResume and after
 * each bind, has its pending task cancelled on onPause, and stops for good when onDestroy cancels
 * the Timer.
 */
package com.xg.shopmall.ui.self;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.FavListAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.callback.ExposureTracker;
import app.databinding2.ActivityCommonListBinding;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import com.gyf.immersionbar.ImmersionBar;
import lib.net.NetworkUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyTrackListActivity extends BaseActivity<EmptyViewModel, ActivityCommonListBinding> implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Delay in seconds taken from AppConfig; zero or below turns off both the tracker and the
     * timer.
     */
    public float exposureDelay;
    /**
     * Stays true until the first response or error arrives, so an onResume that runs before the
     * first load schedules no exposure report.
     */
    public boolean loading = true;

    /**
     * One-based index of the page last requested. onLoadMoreRequested raises it before the
     * request, and the error handler lowers it again.
     */
    public int page = 1;
    /**
     * Only raised above its default of 1, and only when the server reports more than one page.
     */
    public int totalPages = 1;
    /**
     * Cursor taken from the last response. An empty value means no further pages, and load-more
     * then ends without a request.
     */
    public String nextPage = "";

    //曝光数据上传
    public ExposureTracker exposureHelper;
    /**
     * Kept so that onPause can cancel the report that is still pending; each schedule creates a
     * new task.
     */
    public TimerTask exposureTask;
    /**
     * Created in initViews and cancelled and nulled in onDestroy. The null check in
     * startExposureTimer stops any scheduling on a cancelled Timer.
     */
    public Timer exposureTimer;
    public String trackType;

    //商品列表
    public FavListAdapter adapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initDatas() {
        loadPage();
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }

    @Override
    public void initViews() {
        exposureTimer = new Timer();
        Intent intent = getIntent();
        if (intent != null) {
            trackType = intent.getStringExtra("type");
        }

        setTitle(getString(R.string.my_track), true);

        adapter = new FavListAdapter(R.layout.item_fav);
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);

        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);

        //刷新相关
        bindingView.swipeRefreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // Goes through resetAndLoad, so page returns to 1 and bindResult replaces the list instead
        // of appending to it.
        bindingView.swipeRefreshLayout.setOnRefreshListener(() -> resetAndLoad());

        //列表相关
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Load-more is requested once the list is within 10 items of its end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);

        exposureDelay = AppConfig.getExposureSeconds();
        // When the delay is not positive, exposureHelper stays null, and the timer callback checks
        // for null before using it.
        if (exposureDelay > 0) {
            //曝光统计
            exposureHelper = new ExposureTracker(adapter, AppConfig.getExposureSeconds(), "足迹");
            bindingView.recyclerView.addOnScrollListener(exposureHelper);
        }
    }

    /**
     * 开始曝光统计计时器
     */
    private void startExposureTimer() {
        // Example: a delay of 1.5 schedules the task 1500 ms ahead, but only after a load has
        // returned and while the Timer is still alive.
        if (exposureDelay > 0 && !loading && exposureTimer != null) {
            //曝光上报
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.recyclerView.post(() -> {
                        // The delay runs on the Timer's background thread; the check and the report
                        // run on the main thread. It checks whether the screen is still in the
                        // foreground.
                        if (!isActive) {
                            LogUtils.v("tag_exposure退到后台，取消本次曝光");
                            return;
                        }

                        //目标位置不能移动
                        if (adapter != null && adapter.getData().size() > 0
                                && exposureHelper != null &&
                                exposureHelper.getScrollOffset() == exposureHelper.getScrollDistance()) {
                            exposureHelper.reportExposure(bindingView.recyclerView.getLayoutManager());
                        }
                    });
                }
            };

            exposureTimer.schedule(exposureTask, (long) (exposureDelay * 1000));
        }
    }

    /**
     * 加载数据
     */
    public void loadPage() {
        // Always requests the current value of page, so callers set page before calling. Both
        // callbacks run on the main thread.
        ApiFactory.getApi().fetchTrackList(ApiParams.pageIndexParams(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavEntity>() {
                    @Override
                    public void accept(FavEntity result) throws Exception {
                        // The refresh spinner is stopped and loading cleared before checkResult,
                        // so both happen even when the result is rejected.
                        if (bindingView.swipeRefreshLayout.isRefreshing()) {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                        loading = false;

                        if (CommonUtils2.checkResult(MyTrackListActivity.this, result)) {
                            FavEntity.ResultEntity data = result.getResult();

                            //显示空白布局
                            if ((null == data || data.getFavList() == null || data.getFavList().size() < 1) && page == 1) {
                                showEmpty();
                            }

                            if (data != null) {
                                bindResult(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading = false;
                        // Rolls back only a load-more failure. Example: page 3 fails, page drops
                        // to 2, and the next load-more asks for 3 again. During a refresh the
                        // rollback is skipped.
                        if (page > 1 && !bindingView.swipeRefreshLayout.isRefreshing()) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        // Shows the error page when nothing is on screen. Otherwise it shows a
                        // toast and keeps the rows already loaded.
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
     * 重置到第一页并加载数据
     */
    private void resetAndLoad() {
        // Resetting page before loading makes bindResult call setNewData instead of addData.
        page = 1;
        loadPage();
    }

    /**
     * The item is looked up again once the server confirms and is removed if it is still listed.
     * Request errors are ignored, so the row stays.
     */
    private void deleteFav(final ItemInfo itemInfo, final int position,
                           String showPrice, String price) {
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(1, itemInfo.getSource_id(), showPrice, price))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo result) throws Exception {
                        if (CommonUtils2.checkResult(MyTrackListActivity.this, result)) {
                            ToastUtils.show(result.getResult().getMsg());
                            // The captured position can be stale if rows were removed or refreshed
                            // since the long-press, so the index comes from the current data.
                            int index = adapter.getData().indexOf(itemInfo);
                            if (index >= 0) {
                                adapter.getData().remove(index);
                                adapter.notifyItemRemoved(index);
                            }
                            //显示空白布局
                            if (adapter.getData().size() < 1) {
                                showAdapterEmpty(adapter, R.layout.layout_empty);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 处理加载的数据
     */
    private void bindResult(FavEntity.ResultEntity result) {
        //数据加载完成，显示布局
        showContentView();

        if (result.getAll_page() > 1) {
            totalPages = result.getAll_page();
        }

        nextPage = result.getNext_page();
        // loadMoreEnd marks the list as finished, while loadMoreComplete re-arms load-more for the
        // next scroll.
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        List<ItemInfo> data = result.getFavList();

        // Scheduled before the rows are set, but the task runs after the delay on the main thread,
        // by which time the data below is in place.
        startExposureTimer();

        // Page 1, whether first load or refresh, replaces all rows; later pages append.
        if (page > 1) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops every pending task, and nulling makes later calls to startExposureTimer
        // do nothing.
        if (exposureTimer != null) {
            exposureTimer.cancel();
            exposureTimer = null;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike the swipe listener, this reloads the current page without resetting it to 1.
        // Because the spinner is on, the error handler does not roll page back.
        bindingView.swipeRefreshLayout.setRefreshing(true);
        loadPage();
    }

    @Override
    public void onLoadMoreRequested() {
        int networkType = NetworkUtils.getNetworkType(this);
        // A network type of NETWORK_NONE marks this load-more as failed without sending a request,
        // leaving page unchanged.
        if (networkType == NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }

        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            // page is advanced before the request and is rolled back if the request fails.
            page++;
            loadPage();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Only the recommend button is handled; clicks on any other child view do nothing.
        final ItemInfo itemInfo = adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_recommend://同款推荐
                PageNavigator.openRecommendedList(this, itemInfo.getSource_id());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemInfo itemInfo = (ItemInfo) adapter.getData().get(position);
        // An item with g_type "2" only shows a toast; it is neither reported nor opened.
        if ("2".equals(itemInfo.getG_type())) {
            ToastUtils.show("该宝贝已下架了哦!");
        } else {
            // The page tag is set before trackItem so that the report carries it.
            itemInfo.setPage("足迹");
            StatsReporter.trackItem(itemInfo);
            PageNavigator.handleHuodongItemClick(this, itemInfo, view);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final ItemInfo item = (ItemInfo) adapter.getData().get(position);
        DialogHelper.showAlert(this, "是否删除该条记录", "删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteFav(item, position, item.getShowPrice(), item.getPrice());
            }
        });
        // Returning true consumes the long-press, so a click is not also delivered for the same
        // touch.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels only the scheduled delay. A run already posted to the main thread still checks
        // isActive before it reports.
        if (null != exposureTask) {
            exposureTask.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        startExposureTimer();
    }
}
