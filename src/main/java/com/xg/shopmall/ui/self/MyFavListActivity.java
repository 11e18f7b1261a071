/*
 * Shows the user's favourites as a paged list with pull-to-refresh, load-more, tap-to-open and
 * long-press delete. initViews builds the adapter, its listeners, the Timer and the optional
 * exposure tracker, and initDatas fetches the first page. Load-more moves page forward and
 * refetches; each response replaces the rows on page 1 and appends them on later pages. After each
 * successful render and on each resume, a one-shot task is scheduled to report visible items to
 * the exposure tracker after exposureInterval seconds. onPause cancels that task and onDestroy
 * cancels the Timer.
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
import app.callback.ExposureTracker;
import app.databinding2.ActivityCommonListBinding;
import app.settings.AppConfig;
import app.sonic.base.BaseActivity;
import app.shop.core.widget.toast.ToastUtils;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.EmptyViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.gyf.immersionbar.ImmersionBar;

import lib.net.NetworkUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity registers itself with the adapter for item clicks, long clicks, child-view clicks
 * and load-more requests.
 */
public class MyFavListActivity extends BaseActivity<EmptyViewModel, ActivityCommonListBinding>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    public FavListAdapter adapter;

    /**
     * Starts true so startExposureTimer does nothing until the first response, success or error,
     * clears it.
     */
    public boolean loading = true;

    /**
     * 1-based index sent with each request; it is rolled back by one when a load-more request
     * fails.
     */
    public int page = 1;
    /**
     * Keeps its value of 1 unless the server reports more than one page.
     */
    public int allPage = 1;

    public String listType;
    /**
     * An empty value means there is no further page; it decides between loadMoreEnd and
     * loadMoreComplete and whether onLoadMoreRequested fetches.
     */
    public String nextPage = "";

    /**
     * Seconds read from AppConfig; zero or less turns off both the tracker and the timer.
     */
    public float exposureInterval;
    public ExposureTracker exposureListener;
    /**
     * Created in initViews before any scheduling, then cancelled and set to null in onDestroy.
     */
    public java.util.Timer refreshTimer;
    /**
     * Holds only the most recently scheduled task, which is the one onPause cancels.
     */
    public TimerTask exposureTask;

    /**
     * Schedules a single run, not a repeating one; each call makes a new task, and an earlier task
     * still pending is not cancelled here.
     */
    private void startExposureTimer() {
        if (exposureInterval > 0 && !loading) {
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.recyclerView.post(() -> {

                        // The delay runs on the Timer's background thread; the check and the report
                        // run on the main thread. While inactive this tick is skipped and nothing
                        // reschedules it.
                        if (isActive) {
                            if (adapter != null && adapter.getData().size() > 0) {
                                // The report is sent only when the tracker's two scroll values are
                                // equal and the list has rows.
                                if (exposureListener != null && exposureListener.getScrollOffset() == exposureListener.getScrollDistance()) {
                                    exposureListener.reportExposure(bindingView.recyclerView.getLayoutManager());
                                }
                            }
                        } else {
                            LogUtils.v("tag_exposure退到后台，取消本次曝光");
                        }
                    });
                }
            };
            // The delay is converted to milliseconds, for example 1.5 seconds gives 1500 ms.
            refreshTimer.schedule(exposureTask, (long) (exposureInterval * 1000));
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initDatas() {
        loadFavList();
    }


    @Override
    public boolean isShowFloat() {
        return true;
    }

    @Override
    public void initViews() {


        // The Timer must exist before renderResult or onResume calls startExposureTimer.
        refreshTimer = new Timer();
        Intent intent = getIntent();
        if (intent != null) {
            listType = intent.getStringExtra("type");
        }
        setTitle(getString(R.string.my_fav), true);

        adapter = new FavListAdapter(R.layout.item_fav);

        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.swipeRefreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // Pull-to-refresh resets page to 1, so the response replaces the rows instead of appending
        // them.
        bindingView.swipeRefreshLayout.setOnRefreshListener(() -> reloadFirstPage());

        adapter.setOnItemClickListener(this);

        adapter.setEnableLoadMore(true);
        // Load-more is requested once the list scrolls to within 10 items of its end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        // The tracker gets the same seconds value and is attached as a scroll listener, so it sees
        // every scroll of the list.
        exposureInterval = AppConfig.getExposureSeconds();
        if (exposureInterval > 0) {
            exposureListener = new ExposureTracker(adapter, AppConfig.getExposureSeconds(), "我的收藏");
            bindingView.recyclerView.addOnScrollListener(exposureListener);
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
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;

        }
    }

    /**
     * 加载商品列表
     */

    public void loadFavList() {

        // Requests the page held in page; the work runs on the io scheduler and the result is
        // delivered on the main thread.
        addSubscription(ApiFactory.getApi().fetchFavoriteList(ApiParams.pageIndexParams(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavEntity>() {
                               @Override
                               public void accept(FavEntity info) throws Exception {
                                   if (bindingView.swipeRefreshLayout.isRefreshing()) {
                                       bindingView.swipeRefreshLayout.setRefreshing(false);
                                   }
                                   // Clearing loading here lets renderResult and later resumes
                                   // start the exposure timer.
                                   loading = false;
                                   if (CommonUtils2.checkResult(MyFavListActivity.this, info)) {
                                       FavEntity.ResultEntity data = info.getResult();
                                       // An empty first page shows the empty layout; renderResult
                                       // still runs afterwards, so setNewData clears any old rows.
                                       if ((data == null || data.getFavList() == null || data.getFavList().size() < 1) && page == 1) {
                                           showAdapterEmpty(adapter, R.layout.layout_empty);

                                       }
                                       if (data != null) {
                                           renderResult(data);
                                       } else {
                                           // With no result object only the content view is shown;
                                           // the rows and the load-more state stay as they were.
                                           showContentView();
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   loading = false;
                                   // With no rows the full error page is shown. With rows already
                                   // loaded they are kept and a toast appears.
                                   if (adapter.getData() == null || adapter.getData().size() == 0) {
                                       showError();
                                   } else {
                                       ToastUtils.show(getString(R.string.no_network_info));
                                   }
                                   // A failed load-more undoes the increment so the next attempt
                                   // asks for the same page: page 3 fails, drops to 2, and the
                                   // retry raises it back to 3.
                                   if (page > 1) {
                                       page--;
                                       adapter.loadMoreFail();
                                   }
                                   if (bindingView.swipeRefreshLayout.isRefreshing()) {
                                       bindingView.swipeRefreshLayout.setRefreshing(false);
                                   }

                               }
                           }
                ));

    }


    /**
     * 第一页的数据
     */
    private void reloadFirstPage() {
        page = 1;
        loadFavList();
    }


    /**
     * 渲染数据
     *
     * @param result
     */
    private void renderResult(FavEntity.ResultEntity result) {
        // Stores the paging state first, then replaces or appends the rows according to page.
        showContentView();
        // A value of 0 or 1 leaves allPage unchanged.
        if (result.getAll_page() > 1) {
            allPage = result.getAll_page();
        }
        nextPage = result.getNext_page();
        //判断下一页是否有数据
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        List<ItemInfo> list = result.getFavList();
        // The task fires after the delay, by which time the rows below have been added.
        startExposureTimer();
        if (page > 1) {
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner and reloads the current page without resetting page.
        bindingView.swipeRefreshLayout.setRefreshing(true);
        loadFavList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the activity's adapter field, which is the adapter this listener was
        // registered on.
        ItemInfo itemInfo = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_recommend:
                PageNavigator.openRecommendedList(this, itemInfo.getSource_id());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemInfo info = (ItemInfo) adapter.getData().get(position);
        // Rows whose g_type is "2" only show a toast and do not open.
        if ("2".equals(info.getG_type())) {
            ToastUtils.show("该宝贝已下架了哦!");
            return;
        }
        // The page label is set before tracking and navigation so both carry it.
        info.setPage("我的收藏");
        StatsReporter.trackItem(info);
        PageNavigator.openItemDetailWithLoad(this, info, view);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        final ItemInfo item = (ItemInfo) adapter.getData().get(position);
        // Deletion only happens after the user confirms the dialog.
        DialogHelper.showAlert(this, "是否删除该条记录", "删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Passes the position captured when the long click happened.
                deleteItem(item, position, item.getShowPrice(), item.getPrice());
            }
        });

        // Returning true reports the long click as consumed.
        return true;
    }

    /**
     * 删除
     *
     * @param info
     * @param position
     */
    private void deleteItem(ItemInfo info, final int position, final String showPrice, String price) {
        // Removal goes through addFavorite with 1 as the first argument to collectParams; errors
        // are consumed without any feedback.
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(1, info.getSource_id(), showPrice, price)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        if (CommonUtils2.checkResult(MyFavListActivity.this, msgInfo)) {
                            ToastUtils.show(msgInfo.getResult().getMsg());
                            // The row is removed locally by the captured position only after the
                            // server reply passes checkResult.
                            adapter.getData().remove(position);
                            adapter.notifyItemRemoved(position);
                            // Removing the last row switches to the empty layout.
                            if (adapter.getData().size() < 1) {
                                showAdapterEmpty(adapter, R.layout.layout_empty);

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }
        );

    }


    @Override
    public void onLoadMoreRequested() {
        // With no network the footer shows a failed state and page stays the same.
        if (NetworkUtils.getNetworkType(this) == NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }

        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd();
        } else {
            // The increment happens before the request; the error handler reverses it if the
            // request fails.
            page++;
            loadFavList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing while the first load is pending or when exposure tracking is off.
        startExposureTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the pending task is cancelled; the Timer remains for the next resume.
        if (exposureTask != null) {

            exposureTask.cancel();
        }
    }
}
