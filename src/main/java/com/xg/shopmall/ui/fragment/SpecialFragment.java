/*
 * Shows a list of topic items below a header, either as a tab inside MainActivity or as the page
 * of SpecialActivity, and isInMainActivity picks the branch at each step. initData creates the
 * SpecialPresenter and gives it the menu detail, setUpAdapter builds SpecialAdapter with that
 * presenter, and doRefresh asks the presenter for a page using the adapter's current sort key and
 * value. The presenter answers through showSuccessView or showErrorView, which update paging
 * state, the adapter and the host through hideCallback. Outside MainActivity, a floating sort bar
 * appears once position 0 scrolls away and forwards sort taps to the presenter.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.SpecialAdapter;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.bean.SpecialBean;
import com.xg.shopmall.callback.ActivityCallback;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.contract.SpecialContract;
import com.xg.shopmall.presenter.SpecialPresenter;
import com.xg.shopmall.ui.activity.MainActivity;
import com.xg.shopmall.ui.activity.SpecialActivity;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import app.util.CommonUtils2;
import com.xg.shopmall.widget.ListSortView;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import java.util.List;

/**
 * 专题列表主界面
 */
public class SpecialFragment extends BaseTabFragment implements SpecialContract.IView {

    /**
     * getScrolledYDistance adds this height once the first visible item is past position 0; it is
     * set through setStickyHeight.
     */
    int stickyHeight;

    /**
     * appBarCallback is assigned from a static method, so each new instance replaces the callback
     * seen by every instance.
     */
    public static SpecialFragment newInstance(HomepageMenuBean.HomeMenuDetail menuDetail, AppBarCallback appBarCallback) {
        SpecialFragment fragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        // Serializable, so the menu detail goes into the arguments bundle, which Android restores
        // when it recreates the fragment.
        bundle.putSerializable("home.menu", menuDetail);
        fragment.setArguments(bundle);
        SpecialFragment.appBarCallback = appBarCallback;
        return fragment;
    }

    /**
     * SpecialSpanSizeLookup reads this field and falls back to span 2 while it is null, as it is
     * after onDestroy.
     */
    public SpecialAdapter adapter;

    /**
     * These three values are used only outside MainActivity; they stay 0 unless
     * setStatisticsParams runs before data arrives.
     */
    private int statisticsType;
    private int statisticsPageId;
    private int statisticsSource;
    private ListSortView sortView;
    SpecialPresenter presenter;


    @Override
    public int getFragmentType() {
        return 1;
    }

    @Override
    protected void onPrepareData() {
        // Resets to the first page before a forced refresh, so showSuccessView passes false as the
        // currentPage > 1 flag and resets the header data.
        currentPage = 1;
        doRefresh(true);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void setSpanSize() {
        gridLayoutManager.setSpanSizeLookup(new SpecialSpanSizeLookup(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release is null-checked and its field cleared, so a repeated call, or a call before
        // setup, does nothing.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }


    @Override
    protected void doRefresh(boolean isRefresh) {
        super.doRefresh(isRefresh);
        // The sort comes from the adapter, so setUpAdapter must have created it before any
        // refresh.
        String sortKey = adapter.getSortKey();
        String sortValue = adapter.getSortValue();
        // In MainActivity the home load is used and takes no refresh flag; elsewhere the header
        // view holder is first deactivated and destroyed, then the regular load runs.
        if (isInMainActivity()) {
            presenter.loadHomeDatas(currentPage, sortKey, sortValue);
        } else {
            if (adapter.viewHolder != null) {
                adapter.isActive = false;
                adapter.viewHolder.onDestroy();
            }
            presenter.loadDatas(isRefresh, currentPage, sortKey, sortValue);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // An existing presenter is kept, so a repeated initData reuses the instance the adapter
        // already holds.
        if (presenter == null) {
            presenter = new SpecialPresenter(this);
        }
        presenter.setMenuDetail(getMenuDetail());
        if (isInMainActivity()) {
            // In MainActivity the menu entry's title becomes the page name; otherwise a fixed name
            // is used.
            pageName = menuDetail.getTitle();

        } else {
            pageName = "专题";
        }
    }

    @Override
    protected void lazyLoad() {
        // Unlike onPrepareData, this shows the GIF loading state and does not reset currentPage
        // before refreshing.
        showGifLoadingStatus();
        doRefresh(true);
    }

    @Override
    public void setUpAdapter() {
        //携带栏目类别名称
        getMenuDetail();
        adapter = new SpecialAdapter(getActivity(), presenter, menuDetail.getText(), 5, isInMainActivity());
        pullLoadView.setAdapter(adapter);

        ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View mHeaderView = View.inflate(activity, R.layout.special_header, null);
        // The header is inflated without a parent, so its layout params are set by hand: full
        // width, height wrapping its content.
        mHeaderView.setLayoutParams(lps);
        adapter.setHeaderView(mHeaderView, false);

        initLoadMore();
    }

    @Override
    public int getResourceId() {
        // SpecialActivity gets the sort_sticky_view layout, in which initStickyBar looks up the
        // floating sort bar and sort view.
        return activity instanceof SpecialActivity ? R.layout.sort_sticky_view : R.layout.fragment_base_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActivityCallback, or this cast throws; hideCallback is used on
        // every successful load and in the scroll listener.
        hideCallback = (ActivityCallback) context;
    }

    final boolean isInMainActivity() {
        return activity instanceof MainActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment stops pointing at the host; the scroll listener checks
        // it for null before using it.
        hideCallback = null;
    }


    /**
     * A response counts as having content if its activity entity has a non-empty intro or image,
     * even with no list items. For example, no items, an empty intro and an image set gives true,
     * so the header is shown instead of the empty state.
     */
    private boolean hasValidContent(SpecialBean data) {
        if (data == null) {
            return false;
        }
        String intro = null;
        String img = null;
        SpecialBean.ActivityEntity entity = data.getActivity();
        if (entity != null) {
            intro = entity.getIntro();
            img = entity.getImg();
        }
        return !(CommonUtils2.isEmpty(intro) && CommonUtils2.isEmpty(img));
    }

    @Override
    public void showSuccessView(SpecialBean data, String sortKey) {
        // Results that arrive after the host is gone or finishing are ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        this.hasRefreshed = false;
        // The empty state is shown only when there is no data list, or when the list is empty and
        // the activity entity has neither an intro nor an image.
        if (data == null || data.getData() == null || (data.getData().size() < 1 && !hasValidContent(data))) {
            showEmptyStatus();
        } else {
            List<SpecialBean.DataEntity> srcArray = data.getData();
            SpecialBean.ActivityEntity entity = data.getActivity();
            //先执行切换界面操作
            showContentStatus();
            showSwitchViewIfNeeded();
            pullLoadView.isLoadMoreEnabled(true);
            this.totalPageCount = data.getTotal();
            hideCallback.setSlideTotalNum(totalPageCount);
            // isLoading is overwritten with the result of isLoadAll and then passed on to
            // showLoadComplete.
            isLoading = isLoadAll(data);
            loadedPageCount = data.getAll_page();
            showLoadComplete(isLoading, true);
            // An all_page of 1 means everything fits on one page, so the host's hideAll runs and
            // the app bar is expanded.
            if (loadedPageCount == 1) {
                hideCallback.hideAll();
                setAppBarExpanded();
            }
            // Header data is set only for the first page, so later pages keep the existing header.
            if (currentPage == 1) {
                adapter.setHeaderSrcData(entity);
            }
            adapter.setSortKey(sortKey);
            // In MainActivity fixed statistics values are sent, with the menu id as the second
            // value; elsewhere the values from setStatisticsParams come first and the menu id
            // last. The menu id must parse as an int, or parseInt throws.
            if (isInMainActivity()) {
                adapter.setStatisticsParams(1, Integer.parseInt(menuDetail.getId()), 1, 0);
            } else {
                adapter.setStatisticsParams(statisticsType, statisticsPageId, statisticsSource, Integer.parseInt(menuDetail.getId()));
            }
            // currentPage > 1 marks a page that follows earlier ones; page 1 passes false.
            adapter.setSrcData(srcArray, currentPage > 1, 1, 1, Integer.parseInt(menuDetail.getId()));
            // The switch control is shown only when this page returned items.
            hideCallback.isShowSwitchView(srcArray.size() < 1 ? false : true);
        }
    }

    private void showSwitchViewIfNeeded() {
        if (activity instanceof SpecialActivity) {
            SpecialActivity ac = ((SpecialActivity) activity);
            ac.showSwitchView();
        }
    }

    public void setStatisticsParams(int type, int pageId, int source) {
        this.statisticsType = type;
        this.statisticsPageId = pageId;
        this.statisticsSource = source;
    }

    public boolean getSwitchStatus() {
        return adapter.getSwitchStatus();
    }

    public void switchView() {
        // The mode is toggled first so getSwitchStatus reads the new state: true selects the grid
        // manager, false the linear one.
        adapter.switchLayoutMode();
        pullLoadView.switchLayoutManager(getSwitchStatus() ? gridLayoutManager : linearLayoutManager);
    }

    @Override
    public void showErrorView(String errMsg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        setAppBarExpanded();
        this.hasRefreshed = false;
        // When data is already on screen the list is kept, and for a later page load-more is
        // turned off and the footer shows the no-more-data text. A page-1 failure with data leaves
        // everything as it was; with no data, the no-network state is shown.
        if (adapter != null && adapter.hasData()) {
            if (currentPage > 1) {
                pullLoadView.isLoadMoreEnabled(false);
                adapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
            }
        } else {
            showNoNetworkStatus();
        }
    }

    @Override
    public void showLoadingView() {
        showLoadingStatus();
    }

    @Override
    public void setStickyHeight(int height) {
        this.stickyHeight = height;
    }

    @Override
    public void syncKeyValueState(String key, String value) {
        if (sortView != null) {
            sortView.syncSortViewStatus(key, value);
        }
    }

    @Override
    public void setPresenter(SpecialContract.IPresenter presenter) {
    }

    public int getCurrentPos() {
        // Returns the last visible position, or 0 before the list exists; the cast holds for both
        // managers because GridLayoutManager extends LinearLayoutManager.
        return recyclerView == null ? 0 : ((androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    public int getTotalCount() {
        // Holds data.getTotal() from the last successful load, the same value sent to the host
        // through setSlideTotalNum.
        return totalPageCount;
    }

    @Override
    public void initListView(View rootView) {
        super.initListView(rootView);
        // initStickyBar adds a listener to recyclerView, so it runs after the base list setup.
        initStickyBar(rootView);
    }


    @Override
    public void resetPage() {
        // Only the page is reset; the next doRefresh then loads page 1.
        currentPage = 1;
    }


    protected void initStickyBar(View parentView) {
        // MainActivity tabs get no floating sort bar, so sortView stays null and syncKeyValueState
        // does nothing.
        if (isInMainActivity()) {
            return;
        }
        final RelativeLayout sortBar = (RelativeLayout) parentView.findViewById(R.id.suspension_bar);
        sortView = (ListSortView) parentView.findViewById(R.id.list_sort);
        // The bar starts hidden; the scroll listener shows it once position 0 has scrolled out of
        // view.
        sortBar.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new StickySortBarScrollListener(this, sortBar));
        sortView.setOnClickSortListener(new SpecialSortClickListener(this));
    }


    /**
     * Estimates the scroll offset as the first visible position times that item's height, minus
     * its top, plus 5dp, plus stickyHeight when past position 0. For example, position 3, height
     * 200px, top -50, 5dp as 15px and stickyHeight 100 give 600 + 50 + 15 + 100 = 765. The
     * estimate takes every item to be as tall as the first visible one.
     */
    public int getScrolledYDistance() {
        //得到第一个展示的ItemView的position
        int firstVisiblePosition = 0;
        // The manager that matches the current mode is used; switchView swaps between these two.
        if (recyclerView.getLayoutManager() instanceof XgLinearLayoutManager) {
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else {
            firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
        }
        View firstVisiableChildView = recyclerView.getLayoutManager().findViewByPosition(firstVisiblePosition);
        int itemHeight = firstVisiableChildView.getHeight();
        return firstVisiblePosition == 0 ? (firstVisiblePosition) * itemHeight - firstVisiableChildView.getTop() + CommonUtils2.dip2px(activity, 5) : (firstVisiblePosition) * itemHeight - firstVisiableChildView.getTop() + CommonUtils2.dip2px(activity, 5) + stickyHeight;
    }

    /**
     * 网格里列表头、底部和单列样式的商品占满两列
     */
    static class SpecialSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
        private final SpecialFragment host;

        SpecialSpanSizeLookup(SpecialFragment host) {
            this.host = host;
        }

        @Override
        public int getSpanSize(int position) {
            // Without an adapter each item takes 2 spans; otherwise the adapter decides per
            // position.
            return host.adapter == null ? 2 : host.adapter.getSpanSize(position);
        }
    }

    /**
     * 列表头滚出屏幕后显示顶部悬浮的排序栏，滚回来后隐藏；同时更新页码提示和回到顶部
     */
    static class StickySortBarScrollListener extends RecyclerView.OnScrollListener {
        private final SpecialFragment host;
        private final RelativeLayout sortBar;

        StickySortBarScrollListener(SpecialFragment host, RelativeLayout sortBar) {
            this.host = host;
            this.sortBar = sortBar;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int first = ((androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // The bar shows whenever position 0 is off screen, and hides when it is visible or
            // when nothing is visible (-1).
            sortBar.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
            if (host.hideCallback != null) {
                // The last visible position is reported as the slide number; the arrow appears
                // only past position 1.
                host.hideCallback.setSlideNum(host.getCurrentPos());
                if (first > 1) {
                    host.hideCallback.showArrow();
                } else {
                    host.hideCallback.hideArrow();
                }
            }
        }
    }

    /**
     * 悬浮排序栏的点击：记下排序，从第一页重新加载，列表头里的排序栏跟着变
     */
    static class SpecialSortClickListener implements ListSortView.OnClickSortListener {
        private final SpecialFragment host;

        SpecialSortClickListener(SpecialFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View sortView, String key, String value) {
            // The presenter handles the sort; after onDestroy it is null and taps are ignored.
            if (host.presenter != null) {
                host.presenter.sort(key, value);
            }
        }
    }
}
