/*
 * Shows a paged goods list for one category, with an optional four-column grid of third-level
 * categories as a header and a button that switches between a single-column linear layout and a
 * two-column staggered layout. onActivityCreated builds the views, reads the arguments in
 * onPrepare and then calls loadLazily; first load, pull-to-refresh, retry, sort changes and
 * load-more all go through fetchPage, which observes the view model's response and either replaces
 * or appends the adapter data. The view model's state field serves as the current page number and
 * its title field holds the next-page marker, where an empty marker means no further pages. After
 * a load, a one-shot task on a shared Timer waits the configured seconds and asks the exposure
 * tracker to report visible items if scrolling has settled.
 */
package app.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.ui.activity.CategoryTwoListActivity;
import com.xg.shopmall.ui.adapter.CategoryTwoHeaderAdapter;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.view.ScreenView;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.manager.StickyHeadersStaggeredGridLayoutManager;

import app.databinding.PageNavigator;
import app.callback.ExposureTracker;
import app.callback.SuccessCallback;
import app.databinding2.CategoryListBinding;
import app.settings.AppConfig;
import app.sonic.base.BaseActivity;
import app.sonic.base.BaseVmFragment;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.ui.widget.decoration.GridSpaceDecoration;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.HomeViewModel;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the goods adapter's item-click and load-more listener.
 */
public class CategoryListFragment extends BaseVmFragment<HomeViewModel, CategoryListBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Second footer inflated in initView; fetchPage hides it once the last page is reached.
     */
    public View footerView;
    public boolean loading = false;
    public GoodsAdapter goodsAdapter;
    public CategoryTwoHeaderAdapter categoryAdapter;
    ///参数：父id, id, 三级分类id, 页面标记, 页面标题
    public String parentId, id, cat3Id, page, title;
    /**
     * When false, showCategories never fills the header grid.
     */
    public boolean isShowImg;
    /**
     * Set by a sort change so that the next successful load scrolls the first goods item to the
     * top; fetchPage clears it after scrolling once.
     */
    public boolean needScroll;
    /**
     * True selects the linear manager; the toggle button flips it and persists it through
     * AppConfig.
     */
    public boolean singleMode;
    /**
     * Cleared after the first response; for lists opened with a cat3Id, the exposure timer starts
     * only from the second load on.
     */
    public boolean isFirstLoad = true;
    /**
     * Both managers are kept alive so the toggle can swap them without rebuilding.
     */
    public XgLinearLayoutManager linearLayoutManager;
    public StickyHeadersStaggeredGridLayoutManager staggeredLayoutManager;

    public String sortStr;//筛选
    public int sortType; // 排序方式

    public boolean exposureEnabled = true;
    // 曝光倒计时器
    public Timer exposureTimer;//曝光埋点倒计时器
    public TimerTask exposureTask;//曝光埋点任务
    /**
     * Seconds from AppConfig; zero or less disables both the tracker and the exposure timer.
     */
    public float exposureDelay = 0;  // s
    public ExposureTracker exposureHelper;
    /**
     * Set by a sort change; onDestroy then clears the network cache.
     */
    public boolean exposureDirty;

    public boolean hasPendingLoad;


    /**
     * Skipped for empty lists and for pages after the first (state > 1), so appending pages never
     * resets the header grid.
     */
    private void showCategories(List<HomeItem.Cat3Info> infos) {
        if (infos == null || infos.size() < 1 || viewModel.getState() > 1)
            return;
        if (!isShowImg) return;
        categoryAdapter.setNewData(infos);
    }


    /**
     * cacheHeader is passed through unchanged. A sort change sends "true" and every other caller
     * sends "false".
     */
    private void fetchPage(String cacheHeader) {
        loading = true;
        // The request carries the category ids and the sort fields, so callers must set sortType,
        // sortStr and the view model state before calling.
        viewModel.fetchHomeItems(cacheHeader, parentId, id, cat3Id, sortStr, sortType, null).observe(this, new Observer<HomeItem>() {
            @Override
            public void onChanged(HomeItem data) {
                // Stops the pull-to-refresh spinner whichever path started the load.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }

                // Closes the progress dialog that a sort change opens.
                DialogHelper.dismissProgress();
                showContent();
                // Any response rejected here falls through to the empty layout.
                if (CommonUtils2.checkResult(host, data)) {
                    HomeItem.ResultEntity result = data.getResult();
                    //处理分页总数
                    if (result.getAll_page() > 1) {
                        viewModel.setProgress(result.getAll_page());
                    }
                    // Next-page marker; onLoadMoreRequested reads it, and an empty value means the
                    // last page was reached.
                    viewModel.title = result.getNext_page();
                    if (result == null || result.getGoodsInfo() == null || result.getGoodsInfo().size() < 1) {
                        //非第一页且还有下一页时按加载失败处理，否则显示空布局
                        if (viewModel.state > 1 && (!TextUtils.isEmpty(viewModel.title))) {
                            viewModel.state = viewModel.state - 1;
                            goodsAdapter.loadMoreFail();
                        } else {
                            setEmptyView2(goodsAdapter, R.layout.layout_empty);
                        }
                        return;
                    }
                    List<HomeItem.Cat3Info> infos = result.getCat3Infos();
                    showCategories(infos);
                    if (footerView != null) {
                        // Example: state 5 with progress 5 hides the footer.
                        if (viewModel.getState() >= viewModel.getProgress()) {
                            footerView.setVisibility(View.GONE);
                        }
                    }

                    // loadMoreEnd stops further requests; loadMoreComplete re-arms the load-more
                    // trigger for the next page.
                    if (TextUtils.isEmpty(viewModel.title)) {
                        goodsAdapter.loadMoreEnd();
                        footerView.setVisibility(View.GONE);
                    } else {
                        goodsAdapter.loadMoreComplete();
                    }

                    List<ItemInfo> infoList = result.getGoodsInfo();
                    // Top-level lists (no cat3Id) start the timer on every load; third-level lists
                    // start it only after their first load.
                    if (CommonUtils2.isEmpty(cat3Id) || (!isFirstLoad)) {
                        startExposureTimer();
                    }
                    // Later pages append; page one replaces the data and prepends an itemType 2
                    // entry carrying the current sort and filter, so the goods themselves start at
                    // position 1.
                    if (viewModel.getState() > 1) {
                        goodsAdapter.addData(infoList);
                    } else {
                        ItemInfo itemInfo = new ItemInfo();
                        itemInfo.itemType = 2;
                        itemInfo.sort_type = sortType;//设置排序
                        itemInfo.sortStr = sortStr;//设置筛选
                        LogUtils.v("sortStr =" + sortStr);
                        infoList.add(0, itemInfo);
                        LogUtils.v("scrollToPositionWithOffset");
                        goodsAdapter.setNewData(infoList);
                    }
                    if ("1".equals(result.getZhuijia_flag())) {
                        viewModel.recordExposure(parentId, id);
                    }

                    // Position 1 is the first goods item after the sort entry; the active manager
                    // does the scroll and needScroll is cleared first so it happens once.
                    if (needScroll) {
                        needScroll = !needScroll;
                        if (singleMode) {
                            linearLayoutManager.scrollToPositionWithOffset(1, 0);
                        } else {
                            staggeredLayoutManager.scrollToPositionWithOffset(1, 0);
                        }
                    }

                } else {
                    setEmptyView2(goodsAdapter, R.layout.layout_empty);
                }
                // Reached on success and on a rejected response, but not after the empty-goods
                // return above.
                isFirstLoad = false;
            }
        });
    }

    private void initView() {
        goodsAdapter = new GoodsAdapter();
        // Inflated hidden; fetchPage toggles the later footerView, not this one.
        View firstFooterView = View.inflate(host, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(firstFooterView);
        firstFooterView.setVisibility(View.GONE);

        binding.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        binding.refreshLayout.setOnRefreshListener(() -> onRefreshData());

        // Two vertical columns; GAP_HANDLING_NONE stops the manager from reshuffling items between
        // columns to fill gaps.
        staggeredLayoutManager = new StickyHeadersStaggeredGridLayoutManager<>(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(host, 12, true));

        binding.recyclerView.setAdapter(goodsAdapter);
        // singleMode true selects the linear manager, and false selects the two-column staggered
        // one.
        singleMode = AppConfig.isItemMode();

        // Created regardless of mode so the toggle can switch to it at any time.
        linearLayoutManager = new XgLinearLayoutManager(host);
        if (singleMode) {
            binding.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            binding.bottomImage.setImageResource(R.mipmap.item_mode_single);
            binding.recyclerView.setLayoutManager(staggeredLayoutManager);
        }
        // Reads the first visible position from the current manager, swaps managers and scrolls
        // the new one to that position so the same goods stay in view; for the staggered manager
        // only the first span's position is used. Example: linear showing item 7 fully → staggered
        // scrolls to 7.
        binding.bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleMode) {
                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    binding.recyclerView.setLayoutManager(staggeredLayoutManager);
                    staggeredLayoutManager.scrollToPositionWithOffset(firstPosition, 0);
                    binding.bottomImage.setImageResource(R.mipmap.item_mode_single);
                } else {
                    int[] viewPosition = CommonUtils2.findFirstVisiblePositions(staggeredLayoutManager);
                    binding.recyclerView.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.scrollToPositionWithOffset(viewPosition[0], 0);
                    binding.bottomImage.setImageResource(R.mipmap.item_mode_stagger);
                }
                // Flipped after the swap, then passed to the adapter and persisted for the next
                // list opened.
                singleMode = !singleMode;
                goodsAdapter.setFourColumn(singleMode);
                AppConfig.setItemMode(singleMode);
            }
        });

        goodsAdapter.setFirstItemFullSpan(true);
        goodsAdapter.setOnItemClickListener(this);
        // Load-more fires ten items before the end and calls onLoadMoreRequested.
        goodsAdapter.setEnableLoadMore(true);
        goodsAdapter.setPreLoadNumber(10);
        goodsAdapter.setLoadMoreView(new SimpleLoadMoreView());
        goodsAdapter.setOnLoadMoreListener(this, binding.recyclerView);

        // Header grid of third-level categories in four columns; a tap opens a third-level list
        // for the tapped entry's id and name, keeping this list's id, parentId and page.
        final View headerCategory = View.inflate(host, R.layout.header_category_two, null);
        RecyclerView recyclerView = headerCategory.findViewById(R.id.recycler_header);
        final GridLayoutManager manager = new GridLayoutManager(host, 4);
        recyclerView.setLayoutManager(manager);
        categoryAdapter = new CategoryTwoHeaderAdapter(null);
        recyclerView.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeItem.Cat3Info info = (HomeItem.Cat3Info) adapter.getData().get(position);
                PageNavigator.openCategoryTwoListWithCat3(host, id, info.getName(), parentId, info.getId(), page);
            }
        });

        goodsAdapter.setHeaderView(headerCategory);
        goodsAdapter.setCategoryIds(id, parentId, page);

        footerView = View.inflate(host, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(footerView);
        footerView.setVisibility(View.GONE);

        // page is read from the arguments here because onPrepare only runs after initView.
        exposureDelay = AppConfig.getExposureSeconds();
        if (exposureDelay > 0) {
            Bundle args = getArguments();
            if (args != null) {
                page = args.getString("page");
            }
            // The tracker is also the scroll listener, which gives it the scroll values
            // startExposureTimer compares.
            exposureHelper = new ExposureTracker(goodsAdapter, AppConfig.getExposureSeconds(), page);
            exposureHelper.bindBackToTop(binding.topImage, binding.recyclerView);
            binding.recyclerView.addOnScrollListener(exposureHelper);
        }

        // A sort change restarts at page 1, stores the new sort, marks the list for scrolling and
        // cache clearing, shows progress and fetches with "true".
        goodsAdapter.setScreenListener(new ScreenView.OnSortChangeListener() {
            @Override
            public void onSortChanged(int sort, String type) {
                exposureDirty = true;
                binding.topImage.setVisibility(View.GONE);
                viewModel.setState(1);
                sortType = sort;
                sortStr = type;
                needScroll = true;
                DialogHelper.showProgress(host);
                fetchPage("true");
            }
        });

        initExtra();
    }

    /**
     * The bundle keys must match those onPrepare reads.
     */
    public static Fragment newInstance(String parentId, String id, String cat3Id, String page, String title, boolean isShowImg) {
        Fragment fragment = new CategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parent_id", parentId);
        bundle.putString("id", id);
        bundle.putString("cat3_id", cat3Id);
        bundle.putString("page", page);
        bundle.putString("title", title);
        bundle.putBoolean("isShowImg", isShowImg);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pull-to-refresh restarts at page 1.
     */
    private void onRefreshData() {
        /**初始化下拉起始状态**/
        viewModel.setState(1);
        fetchPage("false");
        LogUtils.v("HomeContentFragment ----- swipeRefresh");
    }

    /**
     * Each call schedules a new one-shot task on exposureTimer and stores it in exposureTask. The
     * task runs on the Timer thread, so it posts to the RecyclerView to work on the main thread,
     * and does nothing if the activity is inactive or finishing or the adapter is empty.
     */
    public void startExposureTimer() {
        if (host == null) {
            return;
        }
        if (exposureDelay > 0) {
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    binding.recyclerView.post(() -> {
                        BaseActivity activity = (CategoryTwoListActivity) host;
                        if (activity == null || !activity.isActive || host.isFinishing()) {
                            return;
                        }

                        if (goodsAdapter != null && goodsAdapter.getData().size() > 0 && exposureHelper != null) {
                            // Reports only when the tracker's scroll offset equals its scroll
                            // distance; otherwise this run is dropped.
                            if (exposureHelper.getScrollOffset() != exposureHelper.getScrollDistance()) {
                                return;
                            }
                            LogUtils.v("tag_exposure exposure 执行中");
                            exposureHelper.reportExposure(binding.recyclerView.getLayoutManager());
                        }
                    });
                }
            };
            // Seconds to milliseconds, e.g. 1.5 → 1500.
            exposureTimer.schedule(exposureTask, (long) (exposureDelay * 1000));
        }
    }

    /**
     * 在 position + 1 处插入数据
     */
    public void insertItem(ItemInfo itemInfo) {
        if (itemInfo == null)
            return;

        // Positions past the end append; otherwise the item goes into data index position + 1 and
        // the notification adds the header count. Example: position 4, one header → data index 5,
        // adapter position 6.
        if (itemInfo.getPosition() + 1 > goodsAdapter.getData().size()){
            goodsAdapter.addData(itemInfo);
            goodsAdapter.notifyDataSetChanged();
        }else {
            goodsAdapter.getData().add(itemInfo.getPosition() + 1,itemInfo);
            goodsAdapter.notifyItemInserted(itemInfo.getPosition() + 1 + goodsAdapter.getHeaderLayoutCount());
        }

    }

    public void cancelExposureTimer() {
        // exposureTask is only set when exposureDelay > 0, which is also the only case where
        // exposureHelper is created.
        if (exposureTask != null) {
            exposureEnabled = true;
            exposureTask.cancel();
            exposureTask = null;
            exposureHelper.onAppBackground();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_list;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        LogUtils.v("CategoryListFragment -- FirstVisible");
        final Bundle args = getArguments();
        parentId = args.getString("parent_id");
        id = args.getString("id");
        cat3Id = args.getString("cat3_id");
        page = args.getString("page");
        title = args.getString("title");
        isShowImg = args.getBoolean("isShowImg", false);
    }

    @Override
    public void loadData() {
        fetchPage("false");
    }

    @Override
    public void onRetry() {
        // Resets to page 1 and hides the status views before fetching again.
        viewModel.state = 1;
        hideStatusViews();
        fetchPage("false");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        exposureTimer = new Timer();
        initView();
        onPrepare();
        loadLazily();
    }

    private void initExtra() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the shared Timer and any task still scheduled on it.
        if (exposureTimer != null) {
            exposureTimer.cancel();
        }
        try {
            // Cache is cleared only if a sort change happened; exceptions are printed and not
            // rethrown.
            if (exposureDirty) {
                lib.net.ApiManager.getInstance().clearCache(host);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemInfo itemInfo = (ItemInfo) adapter.getData().get(position);
        // When page is empty the label becomes "推送-" plus the title; the adapter position is
        // stored on the item before reporting, and the report's callback ignores the result.
        itemInfo.setPage(TextUtils.isEmpty(page) ? ("推送-" + title) : page);
        itemInfo.setPosition(position);
        StatsReporter.trackItemWithCallback(itemInfo, new SuccessCallback() {
            @Override
            public void onSuccess() {
            }
        });

        PageNavigator.handleHuodongItemClick(host, itemInfo, view);
    }

    @Override
    public void onLoadMoreRequested() {
        if (loading) {
            LogUtils.v("HomeContentFragment ----- onLoadMoreRequested");
        }

        // No network marks the load as failed without changing the page.
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            goodsAdapter.loadMoreFail();
            return;
        }

        if (TextUtils.isEmpty(viewModel.title)) {
            goodsAdapter.loadMoreEnd();
            return;
        }
        // Example: state 2 becomes 3 and that page is fetched.
        viewModel.state++;
        fetchPage("false");
    }
}
