/*
 * Base for paged list screens: initViews builds the list, then lets the subclass set span sizes
 * and start loading through initData. Pull-down refresh resets pageIndex to 1 and calls
 * beginRefresh(false), while LoadMoreCallback increments pageIndex and calls beginRefresh(true).
 * The shared refreshing flag stops duplicate load-more requests, and allItemsLoaded ends paging;
 * onLoadComplete then updates the list footer. A scroll listener shows or hides the back-to-top
 * image, and the MultipleStatusView switches between loading, empty, error, no-network and content
 * states.
 */
package com.xg.shopmall.ui.activity.base;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.MultipleStatusView;
import com.xg.shopmall.widget.PercentProgressBar;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.widget.list.PullToLoadView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.RotateHeader;

public abstract class BaseListActivity extends BaseActivity implements View.OnClickListener, PtrHandler {
    /**
     * Read by LoadMoreCallback.hasLoadedAllItems; once true the list asks for no more pages.
     */
    public boolean allItemsLoaded;
    /**
     * Set to 1 by onRefreshBegin and incremented before each load-more, so the first load-more
     * after a refresh requests page 2.
     */
    public int pageIndex = 1;
    protected int totalPages;
    /** 列表总条数、总页数 */
    protected int total;
    protected int allPage;
    public int pageSize;
    /**
     * 0 selects the linear layout manager and any positive value the two-column grid; set it
     * before initListView runs, because the scroll listener reads this field directly to pick
     * which manager to query.
     */
    protected int layoutManageType = 0;
    protected RecyclerView recyclerView;//列表展示视图
    @Bind(R.id.pullToLoadView)
    public PullToLoadView pullToLoadView;
    @Bind(R.id.content_view)
    public PtrFrameLayout mPtrFrame;
    @Bind(R.id.progress_text_bar)
    protected PercentProgressBar mProgressTextBar;
    /**
     * Used by the scroll listener as an item-position threshold: with the default 1 the
     * back-to-top image appears once the first visible index exceeds 1.
     */
    protected int startPage = 1;
    public boolean refreshing = false;//是否正在刷新
    public XgGridLayoutManager gridLayoutManager;
    protected void setSpanSize() {}

    /**
     * isRefresh is true for load-more and false for pull-down refresh; here it only marks a load
     * as running.
     */
    protected void beginRefresh(boolean isRefresh) {
        refreshing = true;
    }

    @Bind(R.id.status_view)
    protected MultipleStatusView statusView;

    @Bind(R.id.circle_iv_top)
    CircleImageView mIvtop;  //回到顶部图片
    private XgLinearLayoutManager linearLayoutManager;

    @Override
    protected void initViews() {
        // initListView must come first so the views and layout managers exist before setSpanSize
        // and initData use them.
        initListView();
        setSpanSize();
        initData();
    }


    public void initListView() {
        statusView = (MultipleStatusView) findViewById(R.id.status_view);
        // Retry on the status view reloads through the subclass's loadData.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        RotateHeader header = new RotateHeader(this);
        mPtrFrame = (PtrFrameLayout) findViewById(R.id.content_view);
        pullToLoadView = (PullToLoadView) findViewById(R.id.pullToLoadView);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        // The activity itself answers checkCanDoRefresh and onRefreshBegin.
        mPtrFrame.setPtrHandler(this);
        linearLayoutManager = new XgLinearLayoutManager(this);
        // Both managers are built up front so the scroll listener can query whichever one
        // layoutManageType selects.
        gridLayoutManager = new XgGridLayoutManager(this,2);
        setSpanSize();
        pullToLoadView.setLayoutManager(getLayoutManageType() > 0 ? gridLayoutManager : linearLayoutManager);
        // Keeps horizontal swipes in the list from starting a pull-down refresh.
        mPtrFrame.disableWhenHorizontalMove(true);

        // The RecyclerView comes from the PullToLoadView, so the scroll listener and scrollToTop
        // act on the list that is shown.
        recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.addOnScrollListener(scrollListener);
    }



    public int getLayoutManageType() {
        return layoutManageType;
    }

    /**
     * Load-more stays off until a subclass calls this.
     */
    protected void enableLoadMore() {
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new LoadMoreCallback(this));
    }


    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int visiblePosition = 0;
            if (layoutManageType > 0) {
                visiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
            } else {
                visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            }
            // Example: with startPage 1, when item 5 is first visible the image appears, and back
            // at item 1 or 0 it hides; the visibility checks avoid setting the same state twice.
            if (visiblePosition > startPage && mIvtop != null && mIvtop.getVisibility() == View.GONE) {
                mIvtop.setVisibility(View.VISIBLE);
            } else if (visiblePosition <= startPage && mIvtop != null && mIvtop.getVisibility() == View.VISIBLE) {
                mIvtop.setVisibility(View.GONE);
            }
        }

    };


    /**
     * 数据加载完成
     *
     * @param isSuccess
     * @param hasNoContent
     */
    public void onLoadComplete(boolean isSuccess, boolean hasNoContent) {
        // On success the footer shows a no-data text or the completed state; on failure it is only
        // marked complete.
        if (isSuccess) {
            if (hasNoContent) {
                pullToLoadView.setCompletedText(getString(R.string.intefral_footer_text_not_data));
            } else {
                pullToLoadView.setCompleted();
            }
        } else {
            pullToLoadView.setComplete();
        }
    }

    protected abstract void initData();

    /**
     * 气泡提示层已在 BaseActivity.onCreate 里加到内容上，列表建好后再把它放回最上层
     */
    protected void initNoticeView() {
        // noticeView belongs to BaseActivity and may be null, so nothing is done then.
        if (noticeView != null) {
            noticeView.bringToFront();
        }
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from page 1 before beginRefresh runs.
        pageIndex = 1;
        beginRefresh(false);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A refresh can start only when the content cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void showNoNetworkView() {
        if (statusView != null) {
            statusView.showNoNetwork();
        }
    }

    @Override
    @OnClick(R.id.circle_iv_top)
    public void onClick(View v) {
        scrollToTop();
    }

    protected void showEmptyView() {
        if (statusView != null) {
            statusView.showEmpty();
        }
    }

    public void showContentView() {
        if (statusView != null) {
            statusView.showContent();
        }
    }

    protected void showLoadingView() {
        if (statusView != null) {
            statusView.showGifLoading();
        }
    }

    protected void showErrorView() {
        if (statusView != null) {
            statusView.showError();
        }
    }

    protected void scrollToTop() {
        if (recyclerView != null) {
            // The jump to position 0 is not animated; the image is hidden right away rather than
            // waiting for the scroll listener.
            recyclerView.scrollToPosition(0);
        }
        if(mIvtop!=null){
            mIvtop.setVisibility(View.GONE);
        }
    }
    /**
     * 数据加载
     */
    protected abstract void loadData();

    /**
     * 加载更多：正在刷新时不重复请求，allItemsLoaded 为 true（已到最后一页）时不再加载
     */
    static class LoadMoreCallback implements com.xg.shopmall.widget.list.PullCallback {
        private final BaseListActivity host;

        LoadMoreCallback(BaseListActivity host) {
            this.host = host;
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before beginRefresh, so from page 1 the subclass loads page 2.
            host.pageIndex++;
            host.beginRefresh(true);
        }

        @Override
        public boolean isLoading() {
            // Lets the list skip a load-more while the host reports a load in progress.
            return host.refreshing;
        }

        @Override
        public boolean hasLoadedAllItems() {
            return host.allItemsLoaded;
        }
    }
}
