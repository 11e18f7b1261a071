/*
 * Pages through a live coupon list. requestLiveList asks the API for one page on the io scheduler,
 * and LiveListCallback passes the result on the main thread to handleLiveData or onLoadError.
 * Three fields hold the paging state that the nested callbacks share: pageIndex, isLoading and
 * noMoreData. PullCallback increments pageIndex before loading and reads the two flags to decide
 * whether the list may load more. Pull-to-refresh and the retry click both go back to page 1. A
 * MultipleStatusView switches the screen between loading, empty, no-network and content states.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.CouponLiveAdapter;
import com.xg.shopmall.bean.CouponLiveBean;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.util.AdPreference;
import app.shop.core.widget.toast.ToastUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.MultipleStatusView;
import com.xg.shopmall.widget.PopTipsView;
import com.xg.shopmall.widget.list.PullToLoadView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.RotateHeader;

import java.util.List;

public class CouponliveActivity extends BaseActivity implements PtrHandler {
    @Bind(R.id.textview_title)
    TextView mTvTitle;
    @Bind(R.id.tv_tips)
    PopTipsView mTipsView;
    @Bind(R.id.iv_top)
    CircleImageView ivTop;
    @Bind(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @Bind(R.id.status_view)
    MultipleStatusView statusView;
    private PtrFrameLayout ptrFrameLayout;
    private RotateHeader rotateHeader;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private CouponLiveAdapter adapter;

    /**
     * The page most recently asked for, counted from 1. PullCallback raises it before a load-more,
     * onLoadError lowers it again after a failed later page, and refresh or retry reset it to 1.
     */
    int pageIndex = 1;
    /**
     * Set to true only by loadPage, the load-more path. It is cleared by handleLiveData, by
     * onError, and by onLoadError when the adapter already has data.
     */
    boolean isLoading = false;
    /**
     * Becomes true after an empty later page or a response whose next page is 0 or less;
     * PullCallback reports it as hasLoadedAllItems.
     */
    boolean noMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_couponlive;
    }

    @Override
    protected void initViews() {
        // The order matters: setUpAdapter needs the pullToLoadView found in initListView, and the
        // first page needs the adapter that handleLiveData fills.
        initListView();
        setUpAdapter();
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is released and set to null. onLoadError checks for null before using it,
        // and the stored coupon response time is cleared each time this page is destroyed.
        if (adapter != null){
            adapter.destory();
            adapter = null;
        }
        AdPreference.clearCouponResponseTime(this);
    }

    public void initListView() {
        ((TextView) findViewById(R.id.textview_title)).setText(getString(R.string.nav_live));
        statusView = (MultipleStatusView) findViewById(R.id.status_view);
        statusView.setOnRetryClickListener(new RetryClickListener(this));
        // The loading state shows from here until the first page arrives or fails.
        showLoading();
        rotateHeader = new RotateHeader(this);
        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.content_view);
        pullToLoadView = (PullToLoadView) findViewById(R.id.pullToLoadView);

        // RotateHeader is both the header view and a UI handler, so it follows the pull gesture,
        // while this activity as PtrHandler decides whether a pull may start and handles the
        // refresh.
        ptrFrameLayout.setHeaderView(rotateHeader);
        ptrFrameLayout.addPtrUIHandler(rotateHeader);
        ptrFrameLayout.setPtrHandler(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView = pullToLoadView.getRecyclerView();

        pullToLoadView.setLayoutManager(layoutManager);

        // Horizontal drags do not start a pull-to-refresh.
        ptrFrameLayout.disableWhenHorizontalMove(true);
    }

    public void setUpAdapter() {
        adapter = new CouponLiveAdapter(this);
        pullToLoadView.setAdapter(adapter);
        pullToLoadView.setIvTop(ivTop);
        setupPullCallback();
    }

    private void loadPage(int pageIndex) {
        this.isLoading = true;
        requestLiveList(pageIndex);
    }

    private void setupPullCallback() {
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback(this));

    }

    /**
     * Called with the last-page flag: true goes to setCompleted, and false goes to setComplete so
     * that more pages can load.
     */
    private void finishLoadMore(boolean lastPage) {
        if (lastPage) {
            pullToLoadView.setCompleted();
        } else {
            pullToLoadView.setComplete();
        }
    }

    protected void showLoading() {
        if (statusView != null){
            statusView.showGifLoading();
        }
    }

    protected void showNoNetworkView(){
        if (statusView != null){
            statusView.showNoNetwork();
        }
    }

    protected void showEmptyView(){
        if (statusView != null){
            statusView.showEmpty();
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when PtrDefaultHandler finds that the content cannot scroll any
        // further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    protected void showContentView() {
        if (statusView != null){
            statusView.showContent();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh starts again from page 1 and, unlike loadPage, leaves isLoading untouched.
        resetPageIndex();
        requestLiveList(pageIndex);
    }

    private void handleLiveData(CouponLiveBean entity) {

        // Replies that arrive after the activity is finishing are dropped.
        if (isFinishing()) {
            return;
        }

        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }

        isLoading = false;

        List<CouponLiveBean.DataEntity> list = entity.getData();

        // No items on a later page marks the last page and keeps the loaded items. No items on
        // the first page shows the empty view and returns before the paging flags change.
        if ((entity == null) || (list == null) || (list.size() < 1)) {
            if (pageIndex > 1) {
                noMoreData = true;
                finishLoadMore(true);
                return;
            }
            showEmptyView();
            return;
        }

        // A next_page of 0 or less marks the last page: 3 leaves load-more open, while 0 closes
        // it.
        noMoreData = entity.getNext_page() <=0? true : false;
        finishLoadMore(noMoreData);
        showContentView();
        // The flag is false for page 1, for example after a refresh or retry, and true for every
        // later page.
        adapter.setSrcData(list, pageIndex > 1);
    }

    private void onLoadError(String message) {
        if (isFinishing()) {
            return;
        }

        // With data already on screen, a failure keeps the list and shows a toast; with no data,
        // the whole screen switches to the no-network view.
        if ((adapter != null) && (adapter.hasData())) {
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            isLoading = false;
            if (pageIndex > 1) {
                // Rolls back the increment made by PullCallback. If loading page 3 fails,
                // pageIndex goes back to 2, and the next load-more asks for page 3 again.
                pageIndex--;
            }
            // Load-more is reopened only when the last page has not been reached yet.
            if (!this.noMoreData) {
                finishLoadMore(false);
            }
            ToastUtils.show(getString(R.string.network_error_tips));
        } else {
            showNoNetworkView();
        }
    }


    /**
     * Ends a refresh, marks the list as fully loaded and shows the content.
     */
    final void onRefreshSuccess() {
        if (isFinishing()) {
            return;
        }

        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }

        finishLoadMore(true);
        showContentView();
    }

    final void loadFirstPage() {
        resetPageIndex();
        requestLiveList(pageIndex);
    }

    private void resetPageIndex() {
        pageIndex = 1;
    }


    private void requestLiveList(final int page) {
        // The result comes back through LiveListCallback.
        ApiFactory.getApi().requestLiveListData(ApiParams.fieldParams("page", String.valueOf(page), "min_timestamp", String.valueOf(0L))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveListCallback(this));

    }

    /**
     * 空页面、错误页面的点击：重新加载第一页
     */
    static class RetryClickListener implements View.OnClickListener {
        private final CouponliveActivity host;

        RetryClickListener(CouponliveActivity host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // Retry shows the loading state, then reloads from page 1.
            host.showLoading();
            host.loadFirstPage();
        }
    }

    /**
     * 滑到底部加载下一页；加载中或已无下一页时不加载
     */
    static class PullCallback implements com.xg.shopmall.widget.list.PullCallback {
        private final CouponliveActivity host;

        PullCallback(CouponliveActivity host) {
            this.host = host;
        }

        @Override
        public void onLoadMore() {
            // The page number goes up before the request; onLoadError rolls it back if that page
            // fails while the list holds data.
            host.pageIndex++;
            host.loadPage(host.pageIndex);
        }

        @Override
        public boolean isLoading() {
            return host.isLoading;
        }

        @Override
        public boolean hasLoadedAllItems() {
            return host.noMoreData;
        }
    }

    /**
     * 一页结果交给 handleLiveData，失败交给 onLoadError
     */
    static class LiveListCallback extends DisposableObserver<Result<CouponLiveBean>> {
        private final CouponliveActivity host;

        LiveListCallback(CouponliveActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(Result<CouponLiveBean> result) {
            // Only code 0 with a non-null result counts as success. Anything else, including a
            // null result, goes to onLoadError with the message or null.
            if (result != null && result.getCode() == 0 && result.getResult() != null) {
                host.handleLiveData(result.getResult());
            } else {
                host.onLoadError(result == null ? null : result.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // isLoading is cleared here because onLoadError clears it only when the adapter
            // already has data.
            host.isLoading = false;
            host.onLoadError(e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
