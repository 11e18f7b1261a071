/*
 * Shows one feed tab of the home screen: a paged goods list under a header of promotional blocks,
 * in either a one-column linear layout or a two-column staggered layout. The no-argument loadData
 * override chooses between cached content and a network request. Network results reach showData,
 * which rebuilds the header only on page 1, stores page 1 in ConfigCache, and then replaces or
 * appends goods. viewModel.state is the shared page counter: 1 means the first page, load-more
 * raises it, and an empty later page lowers it again. A java.util.Timer runs delayed exposure
 * reports through ExposureTracker, and a CountDownTimer drives the flash-sale header block.
 */
package com.xg.shopmall.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.ui.adapter.HomeAuctionAdapter;
import com.xg.shopmall.ui.adapter.HomeEditAdapter;
import com.xg.shopmall.ui.adapter.HomeHorAdapter;
import com.xg.shopmall.ui.adapter.NewUserGoodsAdapter;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.youth.banner2.loader.ImageLoader;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.sonic.base.BaseVmFragment;
import app.settings.AppConfig;
import app.events.BusEvent;
import app.events.RxBus;
import app.config.ConfigCache;
import app.databinding2.FragmentHomeContentBinding;
import app.databinding2.HeaderActivity4Binding;
import app.databinding2.LayoutHeaderHomeBinding;
import app.callback.ExposureTracker;
import core.mall.app.ui.adapter.HomeLoopAdapter;
import app.home.HomeFragment;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.util.WebSocketManager;
import app.viewmodel2.HomeContentViewModel;
import app.ui.widget.decoration.GridSpaceDecoration;
import lib.net.NetworkUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * One feed tab of the home screen, keyed by the "id" argument. Category 0 loads through
 * loadHomeContent and every other id through loadCategoryTwo with viewModel.state. This class
 * handles goods clicks and load-more for the feed.
 */
public class HomeCommContentFragment extends BaseVmFragment<HomeContentViewModel, FragmentHomeContentBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
	/**
	 * Stays true until a response or cache path has been shown. While true it triggers
	 * CommonUtils2.onHomeFirstLoad, allows the cache fallback in showData, and stops
	 * onExposureData from rescheduling exposure.
	 */
	public boolean firstLoad = true;
	public GoodsAdapter goodsAdapter;
	/**
	 * refreshIfNeeded reloads only when this is already true; otherwise that call just sets it.
	 * onActivityCreated clears it, so the first visible pass after creation only arms it.
	 */
	public boolean needUpdate = false;
	public String categoryName;
	/**
	 * Set at the start of every network load, but only the category-0 observer clears it.
	 */
	public boolean loadingData = false;
	/**
	 * Exposure delay in seconds, read from AppConfig in initView. A value of 0 or less disables
	 * both the tracker and scheduleExposure.
	 */
	public float exposureInterval;
	public TimerTask exposureTask;
	/**
	 * Created in onActivityCreated before any load can schedule on it; cancelled and nulled in
	 * onDestroy.
	 */
	public Timer exposureTimer;
	public ExposureTracker exposureHelper;
	/**
	 * 0 selects loadHomeContent; any other value selects loadCategoryTwo. The id is also the
	 * ConfigCache key.
	 */
	public int categoryId;
	public XgLinearLayoutManager linearLayoutManager;
	public StaggeredGridLayoutManager staggeredLayoutManager;
	/**
	 * True means the linear one-item-per-row list; false means the two-column staggered grid.
	 */
	public boolean singleMode = true;
	public GridSpaceDecoration itemDecoration;
	/**
	 * The header view, inflated in initView and attached as the goods adapter's header; each bind
	 * method shows or hides one block inside it.
	 */
	public LayoutHeaderHomeBinding binding2;
	/**
	 * Recomputed only for nonzero ids in loadData() and in showData's empty-result branch, so for
	 * category 0 it starts false.
	 */
	public boolean hasCache;
	public HomeFragment.IndexCallback callback;
	/**
	 * The flash-sale countdown. bindSeckill replaces it and onDestroy cancels it.
	 */
	public CountDownTimer countDownTimer;
	/**
	 * Built once on the first edit-recommend bind and then only given new data.
	 */
	public HomeEditAdapter editAdapter;

	/**
	 * Only id and name go into the arguments bundle. The callback is a plain field, so it is not
	 * part of what the framework restores with arguments.
	 */
	public static HomeCommContentFragment newInstance(String name, int id, HomeFragment.IndexCallback callback) {
		HomeCommContentFragment fragment = new HomeCommContentFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		bundle.putString("name", name);
		fragment.setArguments(bundle);
		fragment.setCallback(callback);
		return fragment;
	}

	/**
	 * With hasCache set, renders the stored HomeItem through showData without a request. Otherwise
	 * it falls back to a network load with needToast true.
	 */
	private void loadCache() {
		LogUtils.v("HomeContentFragment ----- getCache" + firstLoad);
		hideStatusViews();
		if (hasCache) {
			HomeItem homeItem = ConfigCache.getHomeContent(categoryId);
			// The first-load hook runs only for the main tab (id 0) and only while firstLoad is
			// still set.
			if (firstLoad && categoryId == 0) {
				CommonUtils2.onHomeFirstLoad(host);
			}
			showContent();
			if (categoryId == 0) {
				showData(homeItem, true);
			} else {
				showData(homeItem, false);
			}
		} else {
			loadData(true);
		}
	}

	@Override
	public void initImmersionBar() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home_content;
	}

	/**
	 * Cancelling all three timers keeps a pending exposure task, countdown tick or countdown
	 * finish from touching the bindings after destroy.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (exposureTask != null) {
			exposureTask.cancel();
			exposureTask = null;
		}
		if (exposureTimer != null) {
			exposureTimer.cancel();
			exposureTimer = null;
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The timer must exist before any load, because showData calls scheduleExposure, which
		// schedules on it.
		exposureTimer = new Timer();
		initView();
		onPrepare();
		loadLazily();
		// Cleared after the initial load so that the first refreshIfNeeded only arms a reload
		// instead of loading twice.
		needUpdate = false;
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read here so the name is set before onActivityCreated and initView run.
		categoryName = getArguments().getString("name");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onPrepare() {
	}

	@Override
	public void loadData() {
		LogUtils.v("HomeContentFragment ----- onFragmentFirstVisible");
		Bundle bundle = getArguments();
		categoryName = bundle.getString("name");
		categoryId = bundle.getInt("id");
		if (categoryId != 0) {
			hasCache = ConfigCache.isHomeContentCacheValid(categoryId) && !TextUtils.isEmpty(categoryName);
		}
		if (!hasCache) {
			binding.refreshLayout.finishRefresh();
			loadData(false);
		} else {
			loadCache();
			LogUtils.v("onFragmentFirstVisible ==" + categoryName);
		}

	}

	@Override
	public void onVisible() {
		super.onVisible();
		LogUtils.v("HomeContentFragment ----- onFragmentUpdate");
		refreshIfNeeded();
	}

	@Override
	public void onRetry() {
		LogUtils.v("HomeContentFragment ----- onRefresh");
		viewModel.state = 1;
		hideStatusViews();
		loadData(false);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogUtils.v("HomeContentFragment ----- onHiddenChanged" + hidden);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		LogUtils.w("oksocket", "itemclick " + " isConnection" + WebSocketManager.connection.isConnected() + "position ==" + position);
		ItemInfo itemInfo = (ItemInfo) adapter.getData().get(position);
		itemInfo.setPage("首页-" + categoryName);
		itemInfo.setPosition(position);
		// The bus event is posted only when trackItemWithCallback invokes this callback.
		StatsReporter.trackItemWithCallback(itemInfo, () -> {
			RxBus.getInstance().postTagged(3, new BusEvent(200, itemInfo.getSource_id(), itemInfo.getPage(), String.valueOf(position), itemInfo.getNew_cat_name(), itemInfo.getNew_cat_name2()));
		});
		PageNavigator.handleHuodongItemClick(host, itemInfo, view);
	}

	@Override
	public void onLoadMoreRequested() {
		LogUtils.v("HomeContentFragment ----- onLoadMoreRequested");
		// When getNetworkType returns NETWORK_NONE, load-more is marked failed and page stays
		// unchanged, so a retry asks for the same page.
		if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
			goodsAdapter.loadMoreFail();
			return;
		}
		if (TextUtils.isEmpty(viewModel.title)) {
			goodsAdapter.loadMoreEnd(true);
		} else {
			++viewModel.state;
			loadData(false);
		}
	}

	/**
	 * Any pending exposure report is dropped; a new one is scheduled only once the first load has
	 * finished.
	 */
	public void onExposureData(int position) {
		cancelExposureTask();
		LogUtils.v("HomeContentFragment ---- exposureData");
		if (!firstLoad) {
			scheduleExposure();
		}
	}

	/**
	 * Each call observes a new LiveData with this fragment as lifecycle owner. Both observers
	 * dismiss the progress dialog, re-enable adapter load-more, stop the refresh animation and
	 * pass the result to showData. Only the category-0 branch clears loadingData and runs the
	 * first-load hook.
	 */
	private void loadData(boolean needToast) {
		loadingData = true;
		LogUtils.v("HomeContentFragment ----- getData");
		if (categoryId == 0) {
			viewModel.loadHomeContent(needToast).observe(this, new Observer<HomeItem>() {
				@Override
				public void onChanged(@Nullable HomeItem homeItem) {
					DialogHelper.dismissProgress();
					loadingData = false;
					goodsAdapter.setEnableLoadMore(true);
					showContent();
					LogUtils.v("HomeContentFragment ----- onChanged");
					if (firstLoad) {
						CommonUtils2.onHomeFirstLoad(host);
					}
					firstLoad = false;
					binding.refreshLayout.finishRefresh();
					showData(homeItem, categoryId == 0);
				}
			});
		} else {
			// Category tabs pass the current page number; the home tab's request takes only
			// needToast.
			viewModel.loadCategoryTwo(String.valueOf(categoryId), viewModel.state, needToast).observe(this, new Observer<HomeItem>() {
				@Override
				public void onChanged(@Nullable HomeItem homeItem) {
					DialogHelper.dismissProgress();
					goodsAdapter.setEnableLoadMore(true);
					showContent();
					firstLoad = false;
					binding.refreshLayout.finishRefresh();
					LogUtils.v("HomeContentFragment ----- onChanged");
					showData(homeItem, categoryId == 0);
				}
			});
		}

	}

	/**
	 * Waits exposureInterval seconds, for example 1.5 F becomes 1500 ms, then reports exposure for
	 * the current layout manager. Nothing is scheduled before host is set, or when the interval is
	 * 0 or less.
	 */
	private void scheduleExposure() {
		LogUtils.v("exposureInfosssss ==exposurePos" + categoryName);
		if (host == null) {
			return;
		}
		if (exposureInterval > 0.0F) {
			// A TimerTask can be scheduled only once, so a fresh one is built on every call. The
			// delay runs on the Timer's background thread; the check and the report run on the main
			// thread.
			if (exposureTask != null) {
				exposureTask.cancel();
			}
			exposureTask = new TimerTask() {
				public void run() {
					// The delay elapses on the Timer thread, so the view work is posted back to
					// the RecyclerView's thread.
					binding.recyclerView.post(() -> {
						MainActivity mainActivity = (MainActivity) host;
						// The report is skipped unless the host activity is on the home tab,
						// active and not finishing.
						if (mainActivity == null || !mainActivity.isHomeTab() || !mainActivity.isActive || host.isFinishing()) {
							return;
						}
						if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
							// The report runs only when the tracker's scroll offset equals its
							// scroll distance.
							if (exposureHelper != null && exposureHelper.getScrollOffset() == exposureHelper.getScrollDistance()) {
								LogUtils.v("tag_exposure exposure 执行中");
								exposureHelper.reportExposure((binding.recyclerView.getLayoutManager()));
							}
						}
					});
				}
			};
			exposureTimer.schedule(exposureTask, (long) (exposureInterval * 1000.0F));
		}
	}

	/**
	 * Page 1 rebuilds the header before the goods are checked, so the header updates even when the
	 * goods list is empty. needToast is only logged here.
	 */
	private void showData(HomeItem homeItem, boolean needToast) {
		if (viewModel.state == 1) {
			bindHomeData(homeItem);
		}
		// A failed result check ends load-more, and on page 1 it also shows the error view.
		if (CommonUtils2.checkResult(host, homeItem)) {
			HomeItem.ResultEntity resultEntity = homeItem.getResult();
			if (resultEntity == null || resultEntity.getGoodsInfo() == null || resultEntity.getGoodsInfo().size() < 1) {
				binding.refreshLayout.finishLoadMoreWithNoMoreData();
				// An empty later page rolls the counter back. For example, state 3 becomes 2, so
				// the next load-more asks for page 3 again.
				if (viewModel.state > 1) {
					viewModel.state = (viewModel.state - 1);
					goodsAdapter.loadMoreEnd(true);
					return;
				}
				// An empty page 1 on the first load falls back to the cached content for this id.
				// If that cache is also empty, the empty view is shown instead.
				hasCache = ConfigCache.isHomeContentCacheValid(categoryId) && !TextUtils.isEmpty(categoryName);
				if (hasCache && firstLoad) {
					homeItem = ConfigCache.getHomeContent(categoryId);
					if (homeItem == null || homeItem.getResult() == null || homeItem.getResult().getGoodsInfo() == null || homeItem.getResult().getGoodsInfo().size() < 1) {
						setEmptyView2(goodsAdapter, R.layout.layout_empty);
						firstLoad = false;
					} else {
						// Both homeItem and resultEntity now point at cached data, and the rest of
						// the method renders them as page 1.
						resultEntity = homeItem.getResult();
					}
				}
				if (resultEntity == null) {
					goodsAdapter.loadMoreEnd(true);
					firstLoad = false;
					return;
				}
			}
			showContent();
			binding.refreshLayout.resetNoMoreData();
			// Only a non-empty page 1 is cached, so the cache always holds first-page content.
			if (viewModel.getState() == 1 && resultEntity.getGoodsInfo() != null && resultEntity.getGoodsInfo().size() > 0) {
				ConfigCache.saveHomeContent(homeItem, categoryId);
			}
			// progress is updated only when there is more than one page and otherwise keeps its
			// previous value.
			if (resultEntity.getAll_page() > 1) {
				viewModel.progress = resultEntity.getAll_page();
			}
			viewModel.title = resultEntity.getNext_page();
			if (TextUtils.isEmpty(viewModel.title)) {
				goodsAdapter.loadMoreEnd(true);
			} else {
				goodsAdapter.loadMoreComplete();
			}
			List<ItemInfo> itemInfoList = resultEntity.getGoodsInfo();
			scheduleExposure();
			LogUtils.v("HomeContentFragment ----- exposure" + needToast);
			// Pages after 1 append to the list; page 1 replaces it.
			if (viewModel.state > 1) {
				goodsAdapter.addData(itemInfoList);
			} else {
				goodsAdapter.setNewData(itemInfoList);
			}
			// A flag value of "1" makes the view model fetch its init data again.
			if ("1".equals(resultEntity.getZhuijia_flag())) {
				viewModel.fetchInitData();
			}
		} else {
			goodsAdapter.loadMoreEnd(true);
			LogUtils.v("HomeContentFragment ----- error" + viewModel.state);
			if (viewModel.state == 1) {
				showError();
			}
		}

		// Reached on every path except the two early returns, and the second of those sets the
		// flag itself.
		firstLoad = false;
	}

	/**
	 * A missing result hides the whole header. Otherwise each block decides its own visibility
	 * from its part of the result.
	 */
	private void bindHomeData(HomeItem data) {
		if (data == null || data.getResult() == null) {
			binding2.getRoot().setVisibility(View.GONE);
			return;
		}
		binding2.getRoot().setVisibility(View.VISIBLE);
		HomeItem.ResultEntity resultEntity = data.getResult();
		bindSeckill(resultEntity.getSeckillInfo());
		bindTopActivityOne(resultEntity.getTop_activity_type_one());
		bindTopBanner(resultEntity.getTopBanner());
		bindBanner(resultEntity.getBanner());
		bindEditRecommend(data);
		bindNotice(resultEntity);
		bindNewUserActivity(resultEntity);
		bindActivity4(resultEntity.getActivity4());
		bindAuction(resultEntity.getAuction());
	}

	/**
	 * Returns a one-element array holding the smallest entry; for example {3, 1} gives {1}. raw
	 * must have at least one element.
	 */
	private int[] minOf(int[] raw) {
		int min = raw[0];
		for (int i = 1; i < raw.length; i++) {
			if (min > raw[i]) min = raw[i];
		}
		return new int[]{min};
	}

	/**
	 * Returns true when the staggered manager is missing or its smallest first-visible position is
	 * 0. Otherwise it starts a smooth scroll to the top and returns false.
	 */
	public boolean isScrolledToTop() {
		if (staggeredLayoutManager == null) return true;
		int[] first = new int[staggeredLayoutManager.getSpanCount()];
		staggeredLayoutManager.findFirstVisibleItemPositions(first);
		int[] firstPositions = minOf(first);
		boolean isFirst = true;
		if (firstPositions != null && firstPositions.length >= 1) {
			isFirst = firstPositions[0] == 0;
			if (!isFirst) {
				binding.recyclerView.smoothScrollToPosition(0);
			}
		}
		return isFirst;
	}

	/**
	 * A reload needs both a stored cache time for this id and needUpdate. For example, the first
	 * onVisible after creation only sets needUpdate; a later one with a saved cache time reloads
	 * without a toast.
	 */
	public void refreshIfNeeded() {
		LogUtils.v("HomeContentFragment ----- isUpdate" + needUpdate);
		long homeTime = ConfigCache.getHomeContentTime(categoryId);
		if (homeTime != 0 && needUpdate) {
			if (binding.refreshLayout != null) {
				binding.refreshLayout.finishRefresh();
			}
			LogUtils.v("HomeContentFragment ----- onUpdate" + needUpdate);
			loadData(false);
		} else {
			needUpdate = true;
		}
	}

	/**
	 * getPosition is used as a data index. An index past the end appends the item and redraws
	 * everything; an index inside the list inserts it at that spot.
	 */
	public void insertItem(ItemInfo itemInfo) {
		if (itemInfo == null) {
			return;
		}
		if (itemInfo.getPosition() > goodsAdapter.getData().size()) {
			goodsAdapter.addData(itemInfo);
			goodsAdapter.notifyDataSetChanged();
		} else {
			goodsAdapter.getData().add(itemInfo.getPosition(), itemInfo);
			try {
				// +1 for the header view
				goodsAdapter.notifyItemInserted(itemInfo.getPosition() + 1);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * When not at the top, isScrolledToTop has already started scrolling up and no refresh is
	 * triggered; a later call at the top will trigger it.
	 */
	public void refreshList() {
		LogUtils.v("HomeContentFragment ----- refresh");
		if (!isScrolledToTop()) {
			return;
		}
		if (binding != null && binding.refreshLayout != null) {
			binding.refreshLayout.autoRefresh();
		}
	}

	/**
	 * Scrolls so that adapter position 1, the first item after the header, sits 27 dp below the
	 * top. Both manager types need their own cast because each declares scrollToPositionWithOffset
	 * separately.
	 */
	public void setItemSpacing() {
		RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		if (layoutManager instanceof StaggeredGridLayoutManager) {
			((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(1, CommonUtils2.dp2px(27f));
		} else if (layoutManager instanceof LinearLayoutManager) {
			((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(1, CommonUtils2.dp2px(27f));
		}
	}

	public void setCallback(HomeFragment.IndexCallback callback) {
		this.callback = callback;
	}

	/**
	 * singleMode true is paired with the linear manager and the stagger icon. toggleLayoutMode
	 * and restoreLayoutMode keep that same pairing.
	 */
	private void initView() {
		// The arguments are read again here, so the id and name are set even before loadData()
		// runs.
		Bundle bundle = getArguments();
		categoryName = bundle.getString("name");
		categoryId = bundle.getInt("id");
		goodsAdapter = new GoodsAdapter();
		goodsAdapter.setFeedbackEnabled(true);
		goodsAdapter.openLoadAnimation();
		// The footer is a spacer inflated from layout_space.
		goodsAdapter.setFooterView(View.inflate(host, R.layout.layout_space, null));
		singleMode = AppConfig.isItemMode();
		linearLayoutManager = new XgLinearLayoutManager(host);
		staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		// GAP_HANDLING_NONE stops the staggered grid from moving items between spans to fill gaps.
		staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		itemDecoration = new GridSpaceDecoration(host, 12, true);
		binding.recyclerView.addItemDecoration(itemDecoration);
		if (singleMode) {
			// The icon shows the mode a tap would switch to.
			binding.searchIcon.setImageResource(R.mipmap.item_mode_stagger);
			binding.recyclerView.setLayoutManager(linearLayoutManager);
		} else {
			binding.searchIcon.setImageResource(R.mipmap.item_mode_single);
			binding.recyclerView.setLayoutManager(staggeredLayoutManager);
		}
		binding.recyclerView.setAdapter(goodsAdapter);
		binding.refreshLayout.setNestedScrollingEnabled(true);
		// The refresh layout's own load-more is off; paging goes through the adapter's load-more
		// listener instead.
		binding.refreshLayout.setEnableLoadMore(false);
		exposureInterval = AppConfig.getExposureSeconds();
		if (exposureInterval > 0) {
			// The tracker is created only for a positive interval, the same condition
			// scheduleExposure checks, so an exposure task exists only when the tracker does.
			exposureHelper = new ExposureTracker(goodsAdapter, AppConfig.getExposureSeconds(), "首页-" + categoryName);
			exposureHelper.bindBackToTop(binding.backIcon, binding.recyclerView);
			binding.recyclerView.addOnScrollListener(exposureHelper);
		}
		binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				onSwipeRefresh();
			}
		});
		binding.searchIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toggleLayoutMode(true);
			}
		});
		goodsAdapter.setOnItemClickListener(this);
		goodsAdapter.setEnableLoadMore(true);
		// Load-more is requested while 10 items still remain below the visible ones.
		goodsAdapter.setPreLoadNumber(10);
		goodsAdapter.setOnLoadMoreListener(this, binding.recyclerView);
		// Each scroll-state change is forwarded to the index callback and closes any open
		// feedback-reason panel, resetting the adapter's marker to -1.
		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (callback != null) {
					callback.onIndexSelected(newState);
				}
				if (goodsAdapter.clickedFeedbackPosition != -1) {
					View parent = goodsAdapter.getViewByPosition(binding.recyclerView, goodsAdapter.clickedFeedbackPosition, R.id.rv_feed_reason);
					if (parent != null) {
						parent.setVisibility(View.GONE);
					}
					goodsAdapter.clickedFeedbackPosition = -1;
				}

			}

		});
		// The header stays hidden until bindHomeData receives a result.
		binding2 = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.layout_header_home, null, false);
		binding2.getRoot().setVisibility(View.GONE);
		goodsAdapter.setHeaderView(binding2.getRoot());
		// Keeps the header visible while the adapter shows its empty view.
		goodsAdapter.setHeaderAndEmpty(true);
	}

	/**
	 * Shows the items in a five-column grid; a new adapter is built on every bind.
	 */
	private void bindTopActivityOne(List<GoodsEntity.Huodong> huodongs) {
		if (huodongs == null || huodongs.size() < 1) {
			binding2.brandList.setVisibility(View.GONE);
			return;
		}
		binding2.brandList.setVisibility(View.VISIBLE);

		XgGridLayoutManager brandLayoutManager = new XgGridLayoutManager(host, 5);
		binding2.brandList.setLayoutManager(brandLayoutManager);
		HomeHorAdapter brandAdapter = new HomeHorAdapter(huodongs);
		brandAdapter.setOnItemClickListener((adapter, view, position) -> {
			GoodsEntity.Huodong huodong = (GoodsEntity.Huodong) (adapter.getData().get(position));
			String pageName = "首页-" + categoryName + "-专题";
			PageNavigator.handleHuodongClick(host, huodong, pageName, position);
		});
		binding2.brandList.setAdapter(brandAdapter);
	}

	/**
	 * An empty notice hides the notice row.
	 */
	private void bindNotice(HomeItem.ResultEntity resultEntity) {
		if (CommonUtils2.isEmpty(resultEntity.getNotice())) {
			binding2.searchLayout.setVisibility(View.GONE);
		} else {
			binding2.searchLayout.setVisibility(View.VISIBLE);
			binding2.noticeText.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Selecting the TextView after 500 ms is what starts marquee scrolling, if the
					// layout uses marquee ellipsizing.
					binding2.noticeText.setSelected(true);
				}
			}, 500);
			binding2.noticeText.setText(resultEntity.getNotice());
		}
	}

	/**
	 * The featured title shows only when it is non-empty and the main goods list has items. The
	 * edit-goods list block shows only when there are edit goods.
	 */
	private void bindEditRecommend(HomeItem item) {
		HomeItem.ResultEntity resultEntity = item.getResult();
		HomeItem.EditRecommend editRecommend = resultEntity.getEdit_recommend();
		if (editRecommend == null || CommonUtils2.isEmpty(editRecommend.getJingxuanTitle()) || item.getResult() == null || item.getResult().getGoodsInfo() == null || item.getResult().getGoodsInfo().size() <= 0) {
			binding2.priceText.setVisibility(View.GONE);
		} else {
			binding2.priceText.setText(editRecommend.getJingxuanTitle());
			binding2.priceText.setVisibility(View.VISIBLE);
		}
		if (resultEntity == null || editRecommend == null || editRecommend.getEditGoods() == null || editRecommend.getEditGoods().size() < 1) {
			binding2.dividerView.setVisibility(View.GONE);
			binding2.nameText.setVisibility(View.GONE);
			binding2.couponList.setVisibility(View.GONE);
			return;
		}
		binding2.dividerView.setVisibility(View.VISIBLE);
		binding2.nameText.setVisibility(View.VISIBLE);
		binding2.couponList.setVisibility(View.VISIBLE);

		binding2.nameText.setText(editRecommend.getEditTitle());
		// The adapter and its layout manager are set up once; later binds only replace its data.
		if (editAdapter == null) {
			editAdapter = new HomeEditAdapter();
			editAdapter.setOnItemClickListener((adapter, view, position) -> {
				ItemInfo info = (ItemInfo) (adapter.getData().get(position));
				info.setPage("首页-" + categoryName + "-编辑精选");
				info.setPosition(position);
				StatsReporter.trackItemWithCallback(info, null);
				PageNavigator.handleHuodongItemClick(host, info, view);
			});
			binding2.couponList.setLayoutManager(new XgLinearLayoutManager(host));
			binding2.couponList.setAdapter(editAdapter);
		}
		editAdapter.setNewData(editRecommend.getEditGoods());
	}

	/**
	 * The card and each of its goods open the same web page, the link with the activity type added
	 * as a query parameter, after reporting the category.
	 */
	private void bindNewUserActivity(HomeItem.ResultEntity resultEntity) {
		HomeItem.NewUserActivity newUserActivity = resultEntity.getnNewUserActivity();
		if (newUserActivity == null || newUserActivity.getGoodsInfo() == null) {
			binding2.cardView.setVisibility(View.GONE);
		} else {
			binding2.cardView.setVisibility(View.VISIBLE);
			binding2.subtitleText.setText(newUserActivity.getLabel());
			binding2.hotList.setLayoutManager(new XgGridLayoutManager(host, 3));
			BaseQuickAdapter<ItemInfo, BaseViewHolder> hotAdapter = new NewUserGoodsAdapter(R.layout.item_newgoods, newUserActivity.getGoodsInfo(), newUserActivity.getType());
			binding2.hotList.setAdapter(hotAdapter);
			binding2.cardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewModel.submitCategory("首页-" + categoryName, "0001", 0);
					PageNavigator.openSonicWebView(host, "", newUserActivity.getLink_url() + "?type=" + newUserActivity.getType());
				}
			});
			hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					viewModel.submitCategory("首页-" + categoryName, "0001", 0);
					PageNavigator.openSonicWebView(host, "", newUserActivity.getLink_url() + "?type=" + newUserActivity.getType());
				}
			});
		}
	}

	/**
	 * Pull-to-refresh restarts at page 1 and also asks MainActivity to reload its floating info.
	 */
	private void onSwipeRefresh() {
		viewModel.setState(1);
		loadData(false);
		((MainActivity) host).loadFloatInfo();
		LogUtils.v("HomeContentFragment ----- swipeRefresh");
	}

	/**
	 * The tracker is notified only when a task was actually pending.
	 */
	public void cancelExposureTask() {
		if (exposureTask != null) {
			exposureTask.cancel();
			LogUtils.v("cancel task == " + categoryName);
			exposureTask = null;
			exposureHelper.onAppBackground();
		}
	}

	/**
	 * Carries the first visible item across the switch so the list stays in place, then flips
	 * singleMode. The new mode is written to the static HomeFragment.isSingleMode, and it is
	 * persisted only when needRelayout is true.
	 */
	public void toggleLayoutMode(boolean needRelayout) {
		if (singleMode) {
			int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
			binding.recyclerView.setLayoutManager(staggeredLayoutManager);
			staggeredLayoutManager.scrollToPositionWithOffset(position, 0);
			binding.searchIcon.setImageResource(R.mipmap.item_mode_single);
		} else {
			// Only the first span's first-visible position is used as the scroll target in the
			// linear list.
			int[] posArray = CommonUtils2.findFirstVisiblePositions(staggeredLayoutManager);
			binding.recyclerView.setLayoutManager(linearLayoutManager);
			linearLayoutManager.scrollToPositionWithOffset(posArray[0], 0);
			binding.searchIcon.setImageResource(R.mipmap.item_mode_stagger);
		}
		singleMode = !singleMode;
		HomeFragment.isSingleMode = singleMode;
		goodsAdapter.setFourColumn(singleMode);
		if (needRelayout) {
			AppConfig.setItemMode(singleMode);
		}
	}

	/**
	 * Re-attaches the manager that matches the current singleMode without flipping it, and always
	 * saves the mode.
	 */
	public void restoreLayoutMode() {
		if (singleMode) {
			// The scroll position is taken from the staggered manager before the linear manager is
			// attached.
			int[] posArray = CommonUtils2.findFirstVisiblePositions(staggeredLayoutManager);
			binding.searchIcon.setImageResource(R.mipmap.item_mode_stagger);
			linearLayoutManager.scrollToPositionWithOffset(posArray[0], 0);
			binding.recyclerView.setLayoutManager(linearLayoutManager);
		} else {
			int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
			binding.searchIcon.setImageResource(R.mipmap.item_mode_single);
			binding.recyclerView.setLayoutManager(staggeredLayoutManager);
			staggeredLayoutManager.scrollToPositionWithOffset(position, 0);
		}
		goodsAdapter.setFourColumn(singleMode);
		AppConfig.setItemMode(singleMode);
	}

	/**
	 * The top image height is (screen width − 20 dp) × 0.19. For example, a 1080 px screen at 3×
	 * density gives (1080 − 60) × 0.19 = 193.8, stored as 193. The card and every item open the
	 * auction page with argument 0.
	 */
	private void bindAuction(HomeItem.Auction auction) {
		if (auction == null || auction.getActionItem() == null || auction.getActionItem().size() < 1) {
			binding2.bannerCard.setVisibility(View.GONE);
		} else {
			binding2.bannerCard.setVisibility(View.VISIBLE);
			final List<HomeItem.Auction.ActionItem> actionItems = auction.getActionItem();
			ViewGroup.LayoutParams layoutParams = binding2.iconImage.getLayoutParams();
			double scaleHeight = (CommonUtils2.screenWidth - CommonUtils2.dp2px(20)) * 0.19D;
			layoutParams.height = (int) scaleHeight;
			ImageLoader2.loadCenterCrop(host, auction.getTop_background_img(), binding2.iconImage);

			binding2.categoryList.setLayoutManager(new XgGridLayoutManager(host, 3));
			final HomeAuctionAdapter auctionAdapter = new HomeAuctionAdapter(actionItems);
			binding2.categoryList.setAdapter(auctionAdapter);
			binding2.bannerCard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PageNavigator.openAuction(host, 0);
				}
			});
			auctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					PageNavigator.openAuction(host, 0);
				}
			});
		}
	}

	/**
	 * Glide sets the block's background image when it loads. The child views are removed before
	 * rebuilding, so a rebind does not duplicate the sub-blocks.
	 */
	private void bindActivity4(HomeItem.TopActivityTypeFourEntity entity) {
		if (entity == null || entity.getSub_block() == null || entity.getSub_block().size() < 1) {
			binding2.tagLayout.setVisibility(View.GONE);
		} else {
			binding2.tagLayout.setVisibility(View.VISIBLE);
			if (!CommonUtils2.isEmpty(entity.getImage())) {
				com.bumptech.glide.Glide.with(host).load(entity.getImage()).into(new CustomTarget<Drawable>() {
					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {

					}

					@Override
					public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
						binding2.tagLayout.setBackground(drawable);
					}
				});
			}
			LayoutInflater inflater = LayoutInflater.from(host);
			binding2.tagLayout.removeAllViews();

			for (final HomeItem.TopActivityTypeFourEntity.SubBlockEntity subBlock : entity.getSub_block()) {
				HeaderActivity4Binding itemBinding = DataBindingUtil.inflate(inflater, R.layout.header_activity4, null, false);
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemBinding.image.getLayoutParams();
				// Two tiles share the width left after 44 dp. On a 1080 px screen at 3×, (1080 −
				// 132) / 2 = 474 px wide and 474 × 0.44 = 208 px high.
				layoutParams.width = (CommonUtils2.screenWidth - CommonUtils2.dp2px(44)) / 2;
				layoutParams.height = (int) (layoutParams.width * 0.44D);
				ImageLoader2.loadCenterCrop(host, subBlock.getImg_url(), itemBinding.image);
				binding2.tagLayout.addView(itemBinding.getRoot());
				itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PageNavigator.handleSubBlockLink(host, subBlock);
					}
				});
			}

		}
	}

	/**
	 * Banner height is 0.4 × screen width, for example 432 px on a 1080 px screen.
	 */
	private void bindTopBanner(List<GoodsEntity.Huodong> huodongs) {
		if (huodongs == null || huodongs.size() < 1) {
			binding2.secondBanner.setVisibility(View.GONE);
		} else {
			binding2.secondBanner.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams layoutParams = binding2.secondBanner.getLayoutParams();
			layoutParams.height = (int) (CommonUtils2.screenWidth * 0.4D);
			binding2.secondBanner.setLayoutParams(layoutParams);
			binding2.secondBanner.setVisibility(View.VISIBLE);
			binding2.secondBanner.setOnBannerListener((position) -> {
				GoodsEntity.Huodong huodong = huodongs.get(position);
				String pageName = "首页-" + categoryName + "-活动3";
				PageNavigator.handleHuodongClick(host, huodong, pageName, position);
			});
			binding2.secondBanner.setImages(huodongs).setImageLoader(new ImageLoader() {
				@Override
				public void displayImage(Context context, Object path, ImageView imageView, View rootView, int position, boolean isDefaultPath, String substituteUrl) {
					GoodsEntity.Huodong huodong = (GoodsEntity.Huodong) path;
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					ImageLoader2.loadCenterCrop(host, huodong.getImage(), imageView);
				}
			}).start();

		}
	}

	/**
	 * Hidden when there are no nav entries. A positive countdown, in seconds, runs a timer that
	 * ticks every second; when it finishes, data reloads for the current viewModel.state. A
	 * countdown of 0 or less shows all zeros.
	 */
	private void bindSeckill(final HomeItem.SeckillInfo seckillInfo) {
		if (seckillInfo == null || seckillInfo.getNav() == null || seckillInfo.getNav().size() < 1) {
			binding2.roundLayout.setVisibility(View.GONE);
		} else {
			binding2.roundLayout.setVisibility(View.VISIBLE);
			LogUtils.v("countdown ==" + seckillInfo.getCount_down());
			if (seckillInfo.getCount_down() > 0) {
				// The earlier countdown is cancelled first, so only one timer updates the view.
				if (countDownTimer != null) {
					countDownTimer.cancel();
					countDownTimer = null;
				}
				if (null != countDownTimer) {
					countDownTimer.cancel();
					countDownTimer = null;
				}
				countDownTimer = new CountDownTimer(seckillInfo.getCount_down() * 1000, 1000) {
					@Override
					public void onFinish() {
						loadData(false);
					}

					@Override
					public void onTick(long millisUntilFinished) {
						binding2.countdownView.updateShow(millisUntilFinished);
					}
				}.start();
			} else {
				binding2.countdownView.allShowZero();
			}

			final List<HomeItem.SeckillNav> nav = seckillInfo.getNav();
			HomeLoopAdapter homeLoopAdapter = new HomeLoopAdapter(host, nav, false);
			binding2.loopPager.setAdapter(homeLoopAdapter);
			CommonNavigator commonNavigator = new CommonNavigator(host);
			commonNavigator.setAdjustMode(true);
			commonNavigator.setSkimOver(true);
			commonNavigator.setAdapter(new CommonNavigatorAdapter() {
				@Override
				public int getCount() {
					return nav == null ? 0 : nav.size();
				}

				@Override
				public IPagerIndicator getIndicator(Context context) {
					return CommonUtils2.createPagerIndicator(context);
				}

				// Each tab shows the nav's label and time. Tapping a tab moves the pager to that
				// index.
				@Override
				public IPagerTitleView getTitleView(Context context, final int index) {
					final HomeItem.SeckillNav seckillNav = nav.get(index);
					CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(host);
					commonPagerTitleView.setContentView(R.layout.home_seckill_indicator);
					final TextView titleText = commonPagerTitleView.findViewById(R.id.tv_title);
					final TextView timeText = commonPagerTitleView.findViewById(R.id.tv_time);
					titleText.setText(seckillNav.getLabel());
					timeText.setText(seckillNav.getTime());

					commonPagerTitleView.setOnClickListener((view) -> {
						LogUtils.v("index ===" + index);
						binding2.loopPager.setCurrentItem(index);
					});
					commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
						@Override
						public void onDeselected(int index, int totalCount) {
							// When deselected, a nav whose label equals this literal uses the
							// lighter grey; all others use the darker grey.
							if ("已结束".equals(seckillNav.getLabel())) {
								titleText.setTextColor(CommonUtils2.getColor(R.color.bbbbbb));
								timeText.setBackgroundResource(R.color.white);
								timeText.setTextColor(CommonUtils2.getColor(R.color.bbbbbb));
							} else {
								titleText.setTextColor(CommonUtils2.getColor(R.color.gray_666666));
								timeText.setBackgroundResource(R.color.white);
								timeText.setTextColor(CommonUtils2.getColor(R.color.gray_666666));
							}
						}

						@Override
						public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
						}

						@Override
						public void onSelected(int index, int totalCount) {
							titleText.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
							timeText.setBackgroundResource(R.drawable.shape_common_bg_larger);
							timeText.setTextColor(Color.WHITE);
						}

						@Override
						public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
						}
					});

					return commonPagerTitleView;

				}
			});
			// Binding the indicator to the pager keeps the tab highlight in sync with page swipes.
			binding2.tabIndicator.setNavigator(commonNavigator);
			ViewPagerHelper.bind(binding2.tabIndicator, binding2.loopPager);
			// The pager opens at the first nav whose status is "1"; if none matches, it stays on
			// the first page.
			for (int i = 0; i < nav.size(); i++) {
				if ("1".equals(nav.get(i).getStatus())) {
					binding2.loopPager.setCurrentItem(i);
					break;
				}
			}
		}
	}

	/**
	 * Banner height is 0.27 × screen width, for example 291 px on a 1080 px screen. A click opens
	 * the matching item's activity, labelled as the banner for this tab.
	 */
	private void bindBanner(List<GoodsEntity.Huodong> huodongs) {
		if (huodongs == null || huodongs.size() < 1) {
			binding2.topBanner.setVisibility(View.GONE);
		} else {
			ViewGroup.LayoutParams layoutParams = binding2.topBanner.getLayoutParams();
			layoutParams.height = (int) (CommonUtils2.screenWidth * 0.27D);
			binding2.topBanner.setLayoutParams(layoutParams);
			binding2.topBanner.setVisibility(View.VISIBLE);
			binding2.topBanner.setOnBannerListener((position) -> {
				GoodsEntity.Huodong huodong = huodongs.get(position);
				String pageName = "首页-" + categoryName + "-banner";
				PageNavigator.handleHuodongClick(host, huodong, pageName, position);
			});
			binding2.topBanner.setImages(huodongs).setImageLoader(new ImageLoader() {
				@Override
				public void displayImage(Context context, Object path, ImageView imageView, View rootView, int position, boolean isDefaultPath, String substituteUrl) {
					GoodsEntity.Huodong huodong = (GoodsEntity.Huodong) path;
					ImageLoader2.loadCenterCrop(host, huodong.getImage(), imageView);
				}
			}).start();
		}
	}

}
