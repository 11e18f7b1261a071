/*
 * Loads and shows a category's products page by page. initData creates a CategoryDetailPresenter
 * and gives it the menu detail, and doRefresh asks it for a page using the adapter's current sort
 * key and value. The presenter answers through showSuccessView or showErrorView, which fill the
 * CategoryAdapter and update the host activity through ActivityCallback. currentPage decides
 * whether a response replaces the list or is appended to it. Outside MainActivity a floating sort
 * bar is wired to the list's scrolling and to presenter.sort, and onDestroy releases the adapter,
 * presenter and menu detail.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.CategoryAdapter;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.bean.PageBean;
import com.xg.shopmall.callback.ActivityCallback;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.contract.pagelist.PageListPresenter;
import com.xg.shopmall.contract.pagelist.PageListView;
import com.xg.shopmall.presenter.CategoryDetailPresenter;
import com.xg.shopmall.ui.activity.CategoryDetailActivity;
import com.xg.shopmall.ui.activity.MainActivity;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.widget.ListSortView;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import java.util.List;

public class CategoryDetailFragment extends BaseTabFragment implements PageListView {

	CategoryDetailPresenter presenter;
	CategoryAdapter adapter;
	boolean pageLoaded;


	/**
	 * Because the callback is written to a static field, each call replaces it for every fragment
	 * that reads that field.
	 */
	public static CategoryDetailFragment newInstance(HomepageMenuBean.HomeMenuDetail menuDetail,
													 AppBarCallback appBarCallback) {
		CategoryDetailFragment fragment = new CategoryDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("home.menu", menuDetail);
		fragment.setArguments(bundle);
		// shared static callback of the base fragment
		CategoryDetailFragment.appBarCallback = appBarCallback;
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement ActivityCallback, or this cast throws
		// ClassCastException.
		hideCallback = (ActivityCallback) context;
		pageName = getClass().getName();
	}

	final boolean isInMainActivity(){
		return activity instanceof MainActivity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing it lets RecyclerScrollListener's null check skip callbacks once the activity is
		// gone.
		hideCallback = null;
	}

	@Override
	public int getResourceId() {
		// Only CategoryDetailActivity gets the sticky sort layout; any other host gets the plain
		// list layout.
		if (activity instanceof CategoryDetailActivity) return R.layout.sort_sticky_view;
		else return R.layout.fragment_base_list;
	}

	@Override
	public int getFragmentType() {
		return 1;
	}

	@Override
	public void setSpanSize() {
		// Span widths come from the adapter, through RecordSpanLookup.
		gridLayoutManager.setSpanSizeLookup(new RecordSpanLookup(this));
	}

	@Override
	protected void initData() {
		super.initData();
		// The presenter is reused if it already exists, but the menu detail is passed to it again
		// on every call.
		if(presenter == null) {
			presenter = new CategoryDetailPresenter(this);
		}
		presenter.setMenuDetail(getMenuDetail());
		if(isInMainActivity()){
			pageName = menuDetail.getTitle();
		}else{
			pageName = "分类详情";
		}
	}

	@Override
	public void initListView(View view) {
		super.initListView(view);
		initSuspensionBar(view);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adapter != null) {
			adapter.onDestroy();
			adapter = null;
		}
		if(presenter != null){
			presenter.destroy();
			presenter = null;
		}
		if (scrollListener != null) {
			recyclerView.removeOnScrollListener(scrollListener);
			scrollListener = null;
		}
		if (null != menuDetail) {
			menuDetail = null;
		}
	}


	@Override
	public void setUpAdapter() {
		// If the field is still null, getMenuDetail is called before menuDetail.getId() is read.
		if (menuDetail == null) {
			getMenuDetail();
		}
		adapter = new CategoryAdapter(activity, presenter, menuDetail.getId(),isInMainActivity());
		//头部部分
		View headerView = View.inflate(activity, R.layout.category_header, null);
		adapter.setHeaderView(headerView,false);

		pullLoadView.setAdapter(adapter);
		initLoadMore();
	}

	@Override
	protected void onPrepareData() {
		// Refreshing restarts at page 1, so showSuccessView replaces the header and list instead
		// of appending.
		currentPage = 1;
		doRefresh(true);
	}

	@Override
	protected void lazyLoad() {
		// Unlike onPrepareData, this shows the GIF loader and does not reset currentPage.
		showGifLoadingStatus();
		doRefresh(true);
	}

	@Override
	protected void doRefresh(boolean isRefresh) {
		super.doRefresh(isRefresh);
		// Reading the sort from the adapter means setUpAdapter must have run first; a null adapter
		// throws here.
		String sortKey = adapter.getSortKey();
		String sortValue = adapter.getSortValue();
		// This rebuilds the presenter if onDestroy cleared it and a refresh still arrives.
		if(presenter == null){
			presenter = new CategoryDetailPresenter(this);
			presenter.setMenuDetail(getMenuDetail());
		}
		// The standalone screen passes the refresh flag to loadDatas; the MainActivity tab uses
		// loadHomeDatas, which takes no flag.
		if(!isInMainActivity()){
			presenter.loadDatas(isRefresh, menuDetail.getId(), currentPage, sortKey, sortValue);
		}else{
			presenter.loadHomeDatas(menuDetail.getId(),currentPage, sortKey,sortValue);
		}
	}


	@Override
	public void scrollTop() {
		if(recyclerView != null) {
			recyclerView.scrollToPosition(0);
			hideCallback.hideAll();
			setAppBarExpanded();
		}
	}

	public void switchView() {
		adapter.switchLayoutMode();
		// The adapter flips its mode first, so getSwitchStatus already returns the new mode: true
		// selects the grid, false the linear manager.
		pullLoadView.switchLayoutManager(getSwitchStatus() ? gridLayoutManager
				: linearLayoutManager);
	}

	public boolean getSwitchStatus() {
		// With no adapter, grid mode is reported.
		return adapter != null ? adapter.getSwitchStatus() : true;
	}

	/**
	 * Returns true once any inner activity list is non-empty; for example [[], [a]] gives true,
	 * while [[], null] or a null srcData give false.
	 */
	private boolean hasActivityData(PageBean srcData){
		boolean flag = false;
		if(srcData != null){
			List<List<PageBean.ActivityBean>> activity = srcData.getActivity();
			if(activity != null && activity.size()>=1){
				if(activity != null && activity.size()>0){
					for (int i = 0; i < activity.size(); i++) {
						List<PageBean.ActivityBean> activityBeen = activity.get(i);
						if(activityBeen != null && activityBeen.size()>0){
							flag = true;
							break;
						}
					}
				}
			}
		}
		return flag;
	}


	@Override
	public void showSuccessView(PageBean srcData, String key) {
		// Responses that arrive after the activity has gone or is finishing are dropped.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		//处理分类的头部设置
		if(srcData !=  null){
			hideCallback.setTitle(srcData.getTitle());
		}
		if (ptrFrameLayout != null) {
			ptrFrameLayout.refreshComplete();
		}
		isLoading = false;

		// The empty page appears only when there are no products and no non-empty activity group;
		// getData() must not be null here.
		if (srcData == null || (srcData.getData().size() < 1 && !hasActivityData(srcData))) {
			showEmptyStatus();
		} else {
			pullLoadView.isLoadMoreEnabled(true);
			totalPageCount = srcData.getTotal();
			hideCallback.setSlideTotalNum(totalPageCount);
			showContentStatus();
			// 是否加载完成
			isLoading = isLoadAll(srcData);
			loadedPageCount = srcData.getAll_page();
			showLoadComplete(isLoading, true);
			//加载总页数为1，头部展开
			if(loadedPageCount ==1){
				hideCallback.hideAll();
				setAppBarExpanded();
			}

			//刷新：设置头部图
			if (currentPage == 1) {
				if(hasActivityData(srcData)){
					adapter.setHeaderSrcData(srcData.getActivity());
				}else{
					adapter.setHeaderSrcData(null);
				}
			}
			adapter.setSortKey(key);
			//分类-上架统计
			if(isInMainActivity()){
				// In MainActivity the menu id must parse as an int or NumberFormatException is
				// thrown; id "12" gives (1, 12, 1, 0), and other hosts get (3, 0, 1, 0).
				adapter.setStatisticsParams(1,Integer.parseInt(menuDetail.getId()), 1,0);
			}else{
				adapter.setStatisticsParams(3,0, 1,0);
			}
			// The last argument asks for an append: page 1 replaces the items, page 2 and later
			// add to them.
			adapter.setSrcData(srcData.getData(), srcData, currentPage > 1);
			hideCallback.isShowSwitchView(srcData.getData().size() >= 1 ? true : false);
		}
	}

	@Override
	public void showErrorView(String msg) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (ptrFrameLayout != null) {
			ptrFrameLayout.refreshComplete();
		}
		isLoading = false;
		ToastUtils.show(getString(R.string.network_error_tips));
		// Without loaded data the no-network page appears. If a later page fails, load-more is
		// turned off and the footer shows the no-more text; a failed page-1 refresh over existing
		// data only shows the toast.
		if (adapter == null || !adapter.hasData()) {
			showNoNetworkStatus();
		} else {
			if (currentPage > 1) {
				pullLoadView.isLoadMoreEnabled(false);
				adapter.setFooterText(true,
						getString(R.string.ber_list_footer_text_not_data));
			}
		}
	}

	@Override
	public void showLoadingView() {
		showLoadingStatus();
	}

	int stickyHeight;

	@Override
	public void setStickyHeight(int stickyHeight) {
		this.stickyHeight = stickyHeight;
	}


	private ListSortView sortView;

	@Override
	public void syncKeyValueState(String key, String value) {
		if (sortView != null) sortView.syncSortViewStatus(key, value);
	}

	@Override
	public void resetPage() {
		currentPage = 1;
	}

	@Override
	public void setPresenter(PageListPresenter presenter) {
	}

	public int getCurrentPos() {
		// Both linear and grid managers are LinearLayoutManager subclasses, so this cast holds for
		// either mode.
		return recyclerView == null ? 0 : ((androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
	}

	public int getTotalCount() {
		return totalPageCount;
	}

	protected void initSuspensionBar(View parentView) {
		// The floating bar starts hidden, and RecyclerScrollListener toggles it while the list
		// scrolls.
		if(!isInMainActivity()) {
			final RelativeLayout sortBarLayout = (RelativeLayout) parentView.findViewById(R.id.suspension_bar);
			sortView = (ListSortView) parentView.findViewById(R.id.list_sort);

			sortBarLayout.setVisibility(View.GONE);
			recyclerView.addOnScrollListener(new RecyclerScrollListener(CategoryDetailFragment.this,sortBarLayout));
			sortView.setOnClickSortListener(new SortClickListener(CategoryDetailFragment.this));

		}
	}

	//计算recyclerView滚动的Y轴距离
	public int getScrolledYDistance() {
		// Assumes every row is as tall as the first visible one: position 3, height 200 and top
		// -50 give 600 + 50 + 5dp + stickyHeight, while position 0 adds no stickyHeight.
		int position = 0;
		if (recyclerView.getLayoutManager() instanceof XgLinearLayoutManager) {
			position = linearLayoutManager.findFirstVisibleItemPosition();
		} else {
			position = gridLayoutManager.findFirstVisibleItemPosition();
		}
		View firstVisiableChildView = recyclerView.getLayoutManager().findViewByPosition(position);
		int itemHeight = firstVisiableChildView.getHeight();
		return position == 0 ? (itemHeight * position) - firstVisiableChildView.getTop() + CommonUtils2.dip2px(activity, 5) :
				(itemHeight * position) - firstVisiableChildView.getTop() + CommonUtils2.dip2px(activity, 5) + stickyHeight;
	}

	/**
	 * 网格里列表头、底部和单列样式的商品占满两列
	 */
	static class RecordSpanLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
		private final CategoryDetailFragment host;

		RecordSpanLookup(CategoryDetailFragment host) {
			this.host = host;
		}

		@Override
		public int getSpanSize(int position) {
			// Falls back to a span of 2, a full row in a two-column grid, while no adapter exists.
			return host.adapter == null ? 2 : host.adapter.getSpanSize(position);
		}
	}

	/**
	 * 列表头（含排序栏）滚出屏幕后显示顶部悬浮的排序栏，滚回来后隐藏；
	 * 同时把当前看到第几条告诉页面，离开第一屏后显示回到顶部
	 */
	static class RecyclerScrollListener extends RecyclerView.OnScrollListener {
		private final CategoryDetailFragment host;
		private final RelativeLayout sortBar;

		RecyclerScrollListener(CategoryDetailFragment host, RelativeLayout sortBar) {
			this.host = host;
			this.sortBar = sortBar;
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			int first = ((androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
			// Any first visible position above 0 means item 0, the list header, has scrolled off,
			// so the floating bar is shown.
			sortBar.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
			if (host.hideCallback != null) {
				host.hideCallback.setSlideNum(host.getCurrentPos());
				// The back-to-top arrow appears only once the first visible item is past index 1.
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
	static class SortClickListener implements ListSortView.OnClickSortListener {
		private final CategoryDetailFragment host;

		SortClickListener(CategoryDetailFragment host) {
			this.host = host;
		}

		@Override
		public void onClick(View sortView, String key, String value) {
			// Sorting is ignored after onDestroy has cleared the presenter.
			if (host.presenter != null) {
				host.presenter.sort(key, value);
			}
		}
	}
}
