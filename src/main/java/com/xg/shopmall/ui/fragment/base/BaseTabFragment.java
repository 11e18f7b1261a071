/*
 * Builds on BaseFragment to add a paged, pull-to-refresh list with lazy first loading and
 * expiry-based automatic refresh. For fragments whose getFragmentType() is 1, onCreateView wires
 * PtrFrameLayout, PullToLoadView and a grid or linear layout manager, then calls setUpAdapter.
 * Pulling down resets currentPage and calls doRefresh. Scrolling to the last item calls
 * doLoadMore; both are hooks for subclasses. Data is first loaded through tryLoadData, which
 * onActivityCreated and the first onVisible both call. Later visibility checks a stored response
 * time and refreshes the list when that time is no longer valid. A static AppBarCallback shared by
 * all live instances expands the app bar near the top of the list, and visibility changes are
 * reported to Umeng page tracking.
 */
package com.xg.shopmall.ui.fragment.base;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.R;
import com.xg.shopmall.bean.BasePageBean;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.callback.ActivityCallback;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.ui.activity.CategoryDetailActivity;
import com.xg.shopmall.ui.activity.SpecialActivity;
import app.util.CollectionUtils;
import app.util.LogUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import com.xg.shopmall.util.AdPreference;
import app.util.MmkvUtils;
import com.xg.shopmall.widget.MultipleStatusView;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.widget.list.PullCallback;
import com.xg.shopmall.widget.list.PullToLoadView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.RotateHeader;

public abstract class BaseTabFragment extends BaseFragment implements PtrHandler {

    /**
     * 记录分类ID的需要的参数
     */
    public HomepageMenuBean.HomeMenuDetail menuDetail = null;

    /**
     * Static, so one instance's assignment is seen by every tab fragment; liveTabCount decides
     * when it is cleared.
     */
    protected static AppBarCallback appBarCallback;

    /* Tab fragments created and not yet destroyed, all sharing appBarCallback */
    private static int liveTabCount;

    protected ActivityCallback hideCallback = null;

    protected PullToLoadView pullLoadView;

    protected PtrFrameLayout ptrFrameLayout;

    protected RotateHeader rotateHeader;

    public RecyclerView recyclerView;

    public XgGridLayoutManager gridLayoutManager;

    /*线性布局类型*/
    protected int linearLayoutType = 0;
    /*方格布局类型*/
    protected int gridLayoutType = 1;

    protected XgLinearLayoutManager linearLayoutManager;

    protected boolean hasRefreshed = false;

    protected boolean isLoading = false;

    protected MultipleStatusView multipleStatusView;

    /**
     * Pages start at 1; onRefreshBegin resets this to 1 and isLoadAll compares it with the
     * server's page count.
     */
    public int currentPage = 1;

    /** 列表总条数、已知的总页数 */
    protected int totalPageCount;
    protected int loadedPageCount;

    protected int firstVisiblePosition;

    protected int lastVisiblePosition;

    /**
     * 获取fragment类型，为1时初始化列表
     *
     * @return fragment类型
     */
    public abstract int getFragmentType();

    /**
     * 获取布局管理器类型
     *
     * @return
     */
    public int getLayoutManageType() {

        // Reads the "switch_view_state" flag from the "config" store, defaulting to true, so grid
        // layout is used unless the user has turned it off.
        boolean viewState = MmkvUtils.getBoolean(activity, "switch_view_state", true, "config");

        LogUtils.e("getLayoutManageType =" + viewState);
        // Returns 1 for grid and 0 for linear. initListView only tests whether the value is
        // greater than 0.
        return viewState ? gridLayoutType : linearLayoutType;
    }

    /**
     * 准备数据
     */
    protected void onPrepareData() {
    }

    /**
     * 设置SpanSize
     */
    protected void setSpanSize() {

    }

    public void setUpAdapter() {

    }

    /**
     * Subclasses override this to fetch data and may call super to record that a refresh happened.
     */
    protected void doRefresh(boolean isPullDownRefresh) {
        hasRefreshed = true;
    }

    public void initListView(View view) {
        multipleStatusView = (MultipleStatusView) view.findViewById(R.id.status_view);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingStatus();
                // Switches to the plain loading state, then triggers a pull refresh after 500 ms,
                // which leads to onRefreshBegin.
                ptrFrameLayout.autoRefresh(true, 500);
            }
        });
        // The gif loading state is shown until a subclass switches to content, empty or
        // no-network.
        showGifLoadingStatus();
        rotateHeader = new RotateHeader(activity);

        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.content_view);
        pullLoadView = (PullToLoadView) view.findViewById(R.id.pullToLoadView);

        ptrFrameLayout.setHeaderView(rotateHeader);
        ptrFrameLayout.addPtrUIHandler(rotateHeader);
        ptrFrameLayout.setPtrHandler(this);

        linearLayoutManager = new XgLinearLayoutManager(activity);
        gridLayoutManager = new XgGridLayoutManager(activity, 2);
        setSpanSize();
        int layoutManageType = getLayoutManageType();
        // setSpanSize runs before this line so the grid manager is configured before it can be
        // attached.
        pullLoadView.setLayoutManager(layoutManageType > 0 ? gridLayoutManager : linearLayoutManager);
        // Stops the pull-to-refresh gesture from taking over horizontal swipes, such as those
        // between ViewPager pages.
        ptrFrameLayout.disableWhenHorizontalMove(true);

        recyclerView = pullLoadView.getRecyclerView();
        // Attaches the shared scroll listener that expands the app bar and starts load-more.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page tracking is reported here only while resumed; when not resumed, onResume and
        // onPause report it instead.
        if (isResumed()) {
            onVisibilityChangedToUser(isVisibleToUser, true);
        }

        // Visibility from the pager drives lazy loading whether or not the fragment is resumed.
        if (isVisibleToUser) {
            onVisible();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two calls tryLoadData needs before it calls lazyLoad; the other is the first
        // onVisible.
        tryLoadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        int fragmentType = getFragmentType();
        // Runs on every onCreateView call, including when BaseFragment returns its cached view,
        // and only for list-type fragments.
        if (fragmentType == 1) {
            initListView(rootView);
            setUpAdapter();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts live instances so onDestroy can tell when the last one sharing appBarCallback
        // goes away.
        liveTabCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null && scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }

        // appBarCallback is static and shared by all tab fragments, so it is cleared only when the
        // last one is destroyed, or when it is this fragment's own activity.
        liveTabCount--;
        // For example, with three tabs alive, destroying one leaves the count at 2, so the
        // callback is kept unless it is this fragment's own activity.
        if (appBarCallback != null && (liveTabCount <= 0 || appBarCallback == getActivity())) {
            appBarCallback = null;
        }

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resets paging before the subclass reloads, so the next load-more asks for page 2.
        currentPage = 1; // 重置当前页
        // Passes false as isPullDownRefresh.
        doRefresh(false);
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        //  重写该方法后 能获取到当前的 newState
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Stays 0 when the layout manager is neither linear nor staggered, which counts as
            // being at the top.
            int firstVisibleItemPosition = 0;

            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                int[] firstPositions = layoutManager.findFirstVisibleItemPositions(null);
                // Only the first span's position is used; an empty array leaves 0.
                if (firstPositions.length > 0) {
                    firstVisibleItemPosition = firstPositions[0];
                }
            }
            // 避免第一个位置的空白项目遮挡
            if (appBarCallback != null && firstVisibleItemPosition <= 1) {
                // At item 0 or 1 the app bar is expanded if it is not already, so the first blank
                // item is not left hidden behind a collapsed bar.
                boolean expanded = appBarCallback.checkIsExpanded();
                if (!expanded) {
                    setAppBarExpanded();
                }
            }
            // Only an exact position of 1 triggers onShowTodo.
            if (firstVisibleItemPosition == 1 && null != hideCallback) {
                hideCallback.onShowTodo();
            }
        }

        //             重写该方法后 能获取到dx 和dy的值
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int lastVisibleItemPosition = 0;
            int itemCount = 0;

            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                itemCount = layoutManager.getItemCount();
            } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                if (lastPositions.length > 0) {
                    lastVisibleItemPosition = lastPositions[0];
                }
                itemCount = layoutManager.getItemCount();
            }

            // Load-more starts only when scrolling down with the last item visible and nothing
            // loading. For example, with 20 items it fires once position 19 is visible and dy > 0.
            if (!isLoading && itemCount == lastVisibleItemPosition + 1 && dy > 0) {
                doLoadMore();
            }
        }
    };

    /**
     * 可见自动刷新
     */
    private boolean isFirstVisible = true;
    /**
     * Set by the first tryLoadData call; lazyLoad runs only on calls made after it is true.
     */
    private boolean isLoaded = false;

    public void onVisible() {
        // The first visibility starts loading; later ones only run the expiry check.
        if (isFirstVisible) {
            isFirstVisible = false;
            tryLoadData();
        } else {
            onVisibleAgain();
        }
    }


    @Override
    protected void onVisibleAgain() {
        //判断数据是否过期，过期则刷新
        if (menuDetail != null) {
            // With a menu, its id keys the stored response time; without one, checkExpiredById is
            // called with null instead.
            long channelRspTime = AdPreference.getChannelRspTime(activity, menuDetail.getId());
            // A time that CollectionUtils.isValid rejects means the channel's data is stale and
            // the list is refreshed.
            boolean isExpired = !CollectionUtils.isValid(channelRspTime);
            LogUtils.i("XG--->BaseTabFragment,isExpired=" + isExpired +
                    "；time =" + CollectionUtils.formatTime(activity, channelRspTime) +
                    ";id =" + menuDetail.getId());
            if (isExpired) {
                autoRefresh();
            }
        } else {
            checkExpiredById(null);
        }
    }

    @Override
    protected void checkExpiredById(String token) {
        //判断数据是否过期，过期则刷新
        long channelRspTime = AdPreference.getChannelRspTime(activity, token);
        boolean isExpired = !CollectionUtils.isValid(channelRspTime);
        LogUtils.i("XG--->BaseTabFragment, id = " + token + ";isExpired=" + isExpired +
                ";time =" + DateUtils.formatDateTime(getContext(), channelRspTime,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE));
        if (isExpired) {
            autoRefresh();
        }
    }

    private synchronized void tryLoadData() {

        // These two activities skip the two-step wait, so every tryLoadData call loads.
        if (activity instanceof CategoryDetailActivity || activity instanceof SpecialActivity) {
            isLoaded = true;
        }

        // Whichever of onActivityCreated and the first onVisible comes second triggers lazyLoad.
        // The first one only sets the flag.
        if (isLoaded) {
            lazyLoad();
        } else {
            isLoaded = true;
        }
    }

    public void autoRefresh() {
        if (activity == null || activity.isFinishing()) return;
        // The list views exist only after initListView, so non-list fragments and fragments whose
        // view has not been built do nothing here.
        if (ptrFrameLayout == null || recyclerView == null) return;
        // Scrolls to the top first so the refresh header can show, then triggers a pull refresh
        // after 300 ms.
        recyclerView.scrollToPosition(0);
        ptrFrameLayout.autoRefresh(true, 300);
    }

    protected void showLoadingStatus() {
        if (multipleStatusView != null) {
            multipleStatusView.showLoading();
        }
    }

    protected void showNoNetworkStatus() {
        if (multipleStatusView != null) {
            multipleStatusView.showNoNetwork();
        }
    }

    protected void showEmptyStatus() {
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    protected void showContentStatus() {
        if (multipleStatusView != null) {
            multipleStatusView.showContent();
        }
    }

    protected void showGifLoadingStatus() {
        if (multipleStatusView != null) {
            multipleStatusView.showGifLoading();
        }
    }

    /**
     * 滑动RecyclerView到顶端
     */
    public void scrollTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (hideCallback != null) {
                hideCallback.hideAll();
            }
            setAppBarExpanded();
        }
    }

    protected void setAppBarExpanded() {
        if (appBarCallback != null) {
            appBarCallback.setExpanded(true);
        }
    }

    protected HomepageMenuBean.HomeMenuDetail getMenuDetail() {
        Bundle bundle = getArguments();
        // Reads "home.menu" from the arguments only while menuDetail is null; after that the
        // cached value is returned.
        if (null != bundle && menuDetail == null) {
            menuDetail = (HomepageMenuBean.HomeMenuDetail) bundle.getSerializable("home.menu");
        }
        return menuDetail;
    }

    protected void initLoadMore() {
        pullLoadView.isLoadMoreEnabled(true);
        pullLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                doLoadMore();
            }

            @Override
            public void onScroll(boolean toTop) {
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Always returns false, so PullToLoadView keeps calling onLoadMore; the end of the
                // list is shown through showLoadComplete instead.
                return false;
            }
        });
    }

    // 加载更多，加载列表尾部提示
    protected void showLoadComplete(boolean isNoMore, boolean footer) {
        // When there is no more data, the footer either shows the coupon footer text or the plain
        // completed state; otherwise the footer is reset for further loads.
        if (isNoMore) {
            if (footer) {
                pullLoadView.setCompletedText(getString(R.string.coupon_list_footer_text));
            } else {
                pullLoadView.setCompleted();
            }
        } else {
            pullLoadView.setComplete();
        }
    }

    // 加载更多，加载列表尾部提示
    protected void showLoadCompleteText(boolean isNoMore, String footer) {
        if (isNoMore) {
            pullLoadView.setCompletedText(footer);
        } else {
            pullLoadView.setComplete();
        }
    }

    public void resetCurrentPage() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    protected boolean isLoadAll(BasePageBean pageMeta) {
        int all_page = pageMeta.getAll_page();
        LogUtils.i("XG--->HomeRecommendFragment,isLoadAll,currentPage=" + currentPage + ",allPage=" + all_page);
        // True once the current page reaches the total. For example, currentPage 3 with all_page 3
        // is true, and an all_page of 0 is always true.
        return currentPage >= all_page;
    }

    protected void doLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user actually sees reports start and end here, so hidden pager pages
        // are not tracked on resume or pause.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(false, false);
        }
    }

    /**
     * Each start is paired with an end through these paths; nothing is reported while pageName is
     * null.
     */
    public void onVisibilityChangedToUser(boolean visible, boolean viaSetUserVisibleHint) {
        if (visible) {
            if (pageName != null) {
                MobclickAgent.onPageStart(pageName); //统计页面
                Log.i("UmengPageTrack", pageName + " - display - " + (viaSetUserVisibleHint ? "setUserVisibleHint" : "onResume"));
            }
        } else {
            if (pageName != null) {
                MobclickAgent.onPageEnd(pageName);
                Log.w("UmengPageTrack", pageName + " - hidden - " + (viaSetUserVisibleHint ? "setUserVisibleHint" : "onPause"));
            }
        }
    }
}
