/*
 * Shows the home page's recommended product list for one menu entry, with a header for activity
 * banners, a notice or a tip, and paged pull-to-refresh loading. The fragment builds a presenter
 * from the menu detail and hands that presenter to the adapter. It asks the presenter for the
 * current page, then receives the result through showSuccessView or showErrorView, which update
 * the adapter, the footer and the host activity's callbacks. switchView toggles between list and
 * two-column grid layouts, and RecordSpanLookup sizes grid cells from the adapter.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.HomeRecommendAdapter;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.bean.PageBean;
import com.xg.shopmall.callback.ActivityCallback;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.contract.recommend.RecommendPresenter;
import com.xg.shopmall.contract.recommend.RecommendView;
import com.xg.shopmall.presenter.PopupView;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;

import java.util.List;

public class HomeRecommendFragment extends BaseTabFragment implements View.OnClickListener, RecommendView {

    private RecommendPresenter presenter;

    protected HomeRecommendAdapter adapter;
    private PageBean pageBean;

    public HomeRecommendFragment() {
        pageName = getClass().getSimpleName();
    }

    public static HomeRecommendFragment newInstance(HomepageMenuBean.HomeMenuDetail menu, AppBarCallback callback) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable("home.menu", menu);
        fragment.setArguments(args);
        // Assigned from a static method, so this callback is a static field shared by every
        // instance, and each later call to newInstance replaces it.
        appBarCallback = callback;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ActivityCallback, or this cast throws
        // ClassCastException during attach.
        hideCallback = (ActivityCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hideCallback = null;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public int getFragmentType() {
        return 1;
    }

    @Override
    public void setSpanSize() {
        gridLayoutManager.setSpanSizeLookup(new RecordSpanLookup(this));
    }

    @Override
    protected void initData() {
        super.initData();
        if (presenter == null) {
            // A presenter injected through setPresenter before this point is kept; otherwise one
            // is built from the menu detail.
            presenter = new PopupView(this, getMenuDetail());
        }
        // Replaces the class-name page name set in the constructor with the menu title.
        pageName = menuDetail.getTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.onDestroy();
            adapter = null;
        }

        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (scrollListener != null) {
            // The listener is detached from the view before the reference is dropped, so the
            // recycler view no longer calls into this destroyed fragment.
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }

        if (menuDetail != null) {
            menuDetail = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null != hideCallback) {
            hideCallback.onPushStart();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUpAdapter() {
        adapter = new HomeRecommendAdapter(activity, presenter);
        pullLoadView.setAdapter(adapter);

        // add header view
        View headerView = View.inflate(activity, R.layout.ber_header_view, null);
        adapter.setHeaderView(headerView, false);

        // Load-more is set up only after the adapter and its header view are in place.
        initLoadMore();
    }

    @Override
    protected void doRefresh(boolean showFooterView) {
        super.doRefresh(showFooterView);

        if (presenter != null) {
            // Always requests currentPage; the sort and filter arguments are left null.
            presenter.loadDatas(currentPage, null, null);
        }
    }

    @Override
    protected void onPrepareData() {
        doRefresh(true);
    }

    @Override
    protected void lazyLoad() {
        // Unlike onPrepareData, the first lazy load shows the animated loading status before
        // refreshing.
        showGifLoadingStatus();
        doRefresh(true);
    }

    @Override
    public void setPresenter(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Whether the page bean has a non-empty activity list, a notice or a tip.
     */
    private boolean hasContent(PageBean pageBean) {
        if (pageBean != null) {
            String notice = pageBean.getNotice();
            String tip = pageBean.getTip();
            boolean hasActivity = false;
            List<List<PageBean.ActivityBean>> activity = pageBean.getActivity();
            // Stops at the first non-empty inner list, so [[], [a]] returns true at index 1 even
            // if notice and tip are empty.
            if (activity != null && activity.size() > 0) {
                for (int i = 0; i < activity.size(); i++) {
                    List<PageBean.ActivityBean> activityBeans = activity.get(i);
                    if (activityBeans != null && activityBeans.size() > 0) {
                        hasActivity = true;
                        break;
                    }
                }
            }
            return hasActivity || !CommonUtils2.isEmpty(notice) || !CommonUtils2.isEmpty(tip);
        }

        return false;
    }

    @Override
    public void showSuccessView(PageBean pageBean, String sortKey) {
        this.pageBean = pageBean;

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (null != ptrFrameLayout) {
            ptrFrameLayout.refreshComplete();
        }
        hasRefreshed = false;

        // An empty page with no header content ends loading: for example, with currentPage 3 the
        // footer shows the no-data text, while on page 1 the whole view switches to the empty
        // status.
        if (pageBean == null || (pageBean.getData().size() < 1 && !hasContent(pageBean))) {
            if (currentPage > 1) {
                adapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
            } else {
                showEmptyStatus();
            }
            return;
        }

        pullLoadView.isLoadMoreEnabled(true);
        showContentStatus();
        totalPageCount = pageBean.getTotal();
        hideCallback.setSlideTotalNum(totalPageCount);
        // The result of isLoadAll is passed to showLoadComplete to update the loading footer.
        isLoading = isLoadAll(pageBean);
        showLoadComplete(isLoading, true);
        loadedPageCount = pageBean.getAll_page();
        // With a single page in total, the host hides its extra views and the app bar is expanded.
        if (loadedPageCount == 1) {
            hideCallback.hideAll();
            setAppBarExpanded();
        }

        if (!hasContent(pageBean)) {
            adapter.setHeaderSrcData(null);
        } else {
            adapter.setHeaderSrcData(pageBean.getActivity());
        }

        adapter.setSortKey(sortKey);
        // Throws NumberFormatException if the menu id is not numeric.
        adapter.setStatisticsParams(1, Integer.parseInt(menuDetail.getId()), 1, 0);
        // The last argument is true for any page after the first.
        adapter.setSrcData(pageBean.getData(), pageBean, currentPage > 1);
        // The layout switch control is shown only when this page has at least one item.
        hideCallback.isShowSwitchView((pageBean.getData().size() >= 1));
    }

    @Override
    public void showErrorView(String errorMsg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (null != ptrFrameLayout) {
            ptrFrameLayout.refreshComplete();
        }
        hasRefreshed = false;
        ToastUtils.show(getString(R.string.network_error_tips));

        // With nothing on screen, the no-network status replaces the list. If data is already
        // shown, only a failed later page disables load-more and shows the footer text, and a
        // failed page-1 refresh keeps the old items with just the toast.
        if (adapter == null || !adapter.hasData()) {
            showNoNetworkStatus();
        } else {
            if (currentPage > 1) {
                pullLoadView.isLoadMoreEnabled(false);
                adapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
            }
        }
    }

    public int getTotalCount() {
        return totalPageCount;
    }

    public int getCurrentPos() {
        // GridLayoutManager extends LinearLayoutManager, so this cast works in both layout modes;
        // 0 is returned before the view exists.
        return recyclerView == null ? 0 : ((androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    public void switchView() {
        // The adapter's mode is flipped first, so getSwitchStatus already reports the new mode
        // when the layout manager is chosen.
        adapter.switchLayoutMode();
        pullLoadView.switchLayoutManager(getSwitchStatus() ? gridLayoutManager : linearLayoutManager);
    }

    public boolean getSwitchStatus() {
        return adapter.getSwitchStatus();
    }

    /**
     * 网格里列表头、底部和单列样式的商品占满两列
     */
    static class RecordSpanLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
        /**
         * Holds the fragment rather than the adapter, so it always reads the current adapter,
         * including after onDestroy clears it, when every item falls back to a span of 2.
         */
        private final HomeRecommendFragment host;

        RecordSpanLookup(HomeRecommendFragment host) {
            this.host = host;
        }

        @Override
        public int getSpanSize(int position) {
            return host.adapter == null ? 2 : host.adapter.getSpanSize(position);
        }
    }
}
