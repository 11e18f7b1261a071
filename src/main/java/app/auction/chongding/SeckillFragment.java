/*
 * Shows a paged list of flash-sale items for one navigation entry, fetched through
 * SpecialViewModel and drawn by a SeckillAdapter inside a pull-to-refresh layout.
 * onActivityCreated creates the timer, builds the views, reads navInfo from the arguments and
 * requests the first page. Later pages come from onLoadMoreRequested, which raises viewModel.state
 * as the page number; refresh and retry set it back to 1. Each usable response passes through
 * renderResult, which stores the next-page marker in viewModel.title and schedules a one-shot
 * exposure report once data has arrived. Scrolling slides the arc header up by at most 90 dp, and
 * the back-to-top button resets it.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.SeckillInfo;
import com.xg.shopmall.ui.adapter.SeckillAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.databinding.PageNavigator;
import app.callback.ExposureTracker;
import app.callback.SuccessCallback;
import app.databinding2.FragmentSeckillBinding;
import app.settings.AppConfig;
import app.sonic.base.BaseVmFragment;
import app.shop.core.widget.toast.ToastUtils;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.SpecialViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SeckillFragment extends BaseVmFragment<SpecialViewModel, FragmentSeckillBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    public XgLinearLayoutManager layoutManager;
    public ExposureTracker exposureHelper;
    /**
     * Starts true so startAutoRefresh does nothing until renderResult clears it after the first
     * successful page.
     */
    public boolean isFirstLoad = true;
    /**
     * Read from AppConfig.getExposureSeconds in initViews; zero or below disables both the
     * ExposureTracker and the scheduled report.
     */
    public float autoRefreshSeconds;
    public SeckillAdapter adapter;
    /**
     * Created in onActivityCreated before any request, and cancelled and nulled in onDestroy.
     */
    public Timer timer;
    public TimerTask timerTask;
    public SeckillInfo.NavInfo navInfo;
    /**
     * Accumulated vertical scroll in pixels, clamped to the range 0 to totalDy and used as the
     * header's upward translation.
     */
    public int scrollOffset;
    public String pageName;


    /**
     * Left empty; the first request is issued from onActivityCreated.
     */
    @Override
    public void loadData() {

    }

    /**
     * Called from renderResult after every successful page, so each load replaces timerTask and
     * schedules a new one-shot task on the shared timer.
     */
    private void startAutoRefresh() {
        if (autoRefreshSeconds > 0 && !isFirstLoad) {

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    binding.recyclerView.post(() -> {
                        if (adapter != null && adapter.getData().size() > 0) {
                            // The report is made only when the tracker's getScrollOffset equals
                            // its getScrollDistance, both as ExposureTracker computes them.
                            if (exposureHelper != null && exposureHelper.getScrollOffset() == exposureHelper.getScrollDistance()) {
                                exposureHelper.reportExposure(binding.recyclerView.getLayoutManager());
                            }
                        }
                    });
                }
            };
            // The seconds are converted to whole milliseconds, so 2.5 s becomes 2500 ms. The task
            // runs once. The delay runs on the Timer's background thread; the check and the report
            // run on the main thread. timer must already exist, which onActivityCreated ensures.
            timer.schedule(timerTask, (long) (autoRefreshSeconds * 1000));
        }

    }

    /**
     * Stores only navInfo, so initViews finds no "page" argument and pageName stays null.
     */
    public static Fragment newInstance(SeckillInfo.NavInfo navInfo) {
        Fragment f = new SeckillFragment();
        Bundle args = new Bundle();
        args.putParcelable("navInfo", navInfo);
        f.setArguments(args);
        return f;
    }

    /**
     * navId becomes the id of the navInfo that onActivityCreated reads back. "page" is read in
     * initViews, where it becomes the exposure page name.
     */
    public static Fragment newInstance(String navId, String activityId, String page) {
        Fragment f = new SeckillFragment();
        Bundle args = new Bundle();
        SeckillInfo.NavInfo navInfo = new SeckillInfo.NavInfo();
        navInfo.setId(navId);
        args.putParcelable("navInfo", navInfo);
        args.putString("navId", navId);
        args.putString("activityId", activityId);
        args.putString("page", page);
        f.setArguments(args);
        return f;
    }

    /**
     * State 1 makes loadFavList fetch the first page, and renderResult then replaces the list
     * through setNewData.
     */
    private void onSwipeRefresh() {
        viewModel.setState(1);
        loadFavList();

        LogUtils.v("HomeContentFragment ----- swipeRefresh");
    }

    /**
     * Sets the page directly and hides status views before reloading the first page.
     */
    @Override
    public void onRetry() {
        viewModel.state = 1;
        hideStatusViews();
        loadFavList();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // Must exist before loadFavList can reach renderResult, which schedules on it.
        timer = new Timer();
        initViews();
        loadLazily();
        // Has to be read before loadFavList, which dereferences navInfo for its id.
        navInfo = getArguments().getParcelable("navInfo");
        loadFavList();
    }

    private void loadFavList() {

        // Each call observes a new LiveData for the current page, bound to this fragment's
        // lifecycle.
        viewModel.fetchFavorites(navInfo.getId(), viewModel.getState()).observe(this, new Observer<FavEntity>() {
            @Override
            public void onChanged(FavEntity favEntity) {
                showContent();
                // Runs for every response, so the pull-to-refresh spinner stops on both success
                // and failure.
                binding.smartRefreshLayout.finishRefresh();
                if (CommonUtils2.checkResult(host, favEntity)) {
                    FavEntity.ResultEntity result = favEntity.getResult();
                    // The empty view is only set for the first page; an empty later page leaves
                    // the items already shown.
                    if (result == null || result.getFavList() == null || result.getFavList().size() < 1) {
                        if (viewModel.getState() == 1) {
                            View emptyView = View.inflate(host, R.layout.layout_empty, null);
                            emptyView.setBackgroundResource(R.color.trans);
                            adapter.setEmptyView(emptyView);

                        }

                    }

                    // A non-null result with an empty list still goes through renderResult, so
                    // page one is replaced by the empty list and the empty view above appears.
                    if (result != null) {
                        renderResult(result);
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // On page one an error view with a retry button replaces the list; on later
                    // pages the page number is rolled back.
                    if (viewModel.state == 1) {
                        View emptyView = View.inflate(host, R.layout.layout_loading_error, null);
                        if (emptyView != null) {
                            View errorView = emptyView.findViewById(R.id.no_network_retry_view);
                            if (errorView != null) {
                                errorView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hideStatusViews();
                                        onRetry();
                                    }
                                });
                            }
                        }

                        emptyView.setBackgroundResource(R.color.trans);
                        adapter.setEmptyView(emptyView);
                    } else {
                        // Example: a failed load of page 3 leaves state at 2, so the next
                        // onLoadMoreRequested raises it to 3 and asks for the same page again.
                        viewModel.state = viewModel.state - 1;
                        adapter.loadMoreFail();
                    }

                }


            }
        });
    }

    private void renderResult(FavEntity.ResultEntity result) {
        showContent();
        // progress is only updated when the server reports more than one page.
        if (result.getAll_page() > 1) {
            viewModel.progress = result.getAll_page();
        }
        // An empty next_page marks the last page; onLoadMoreRequested checks the same field before
        // asking for more.
        viewModel.title = result.getNext_page();
        if (TextUtils.isEmpty(viewModel.title)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }


        final List<ItemInfo> goodsList = result.getFavList();

        // Cleared before startAutoRefresh so that call actually schedules the report.
        isFirstLoad = false;
        startAutoRefresh();
        // Pages after the first are appended; page one replaces the whole list.
        if (viewModel.state > 1) {
            adapter.addData(goodsList);
        } else {
            adapter.setNewData(goodsList);
        }


    }

    private void initViews() {

        adapter = new SeckillAdapter();

        View footView = View.inflate(host, R.layout.common_footer_view, null);
        adapter.setFooterView(footView);
        footView.setVisibility(View.GONE);

        layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The refresh layout's own load-more is off; paging comes from the adapter's load-more,
        // which asks for the next page 10 items before the end.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableOverScrollDrag(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setHeaderAndEmpty(true);

        View footerView = View.inflate(host, R.layout.common_footer_view, null);
        adapter.setFooterView(footerView);
        footerView.setVisibility(View.GONE);


        // 90 dp in pixels, the furthest the arc header is pushed up.
        int totalDy = CommonUtils2.dp2px(90);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With totalDy at 270 px, offset 250 plus dy 40 gives 290, clamped to 270; then dy
                // -300 gives -30, clamped to 0.
                scrollOffset += dy;
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }

                if (scrollOffset >= totalDy) {
                    scrollOffset = totalDy;
                }
                binding.arcLayout.setTranslationY(-scrollOffset);

            }
        });


        // Exposure tracking is wired only when the configured seconds are positive; pageName comes
        // from the "page" argument set by the three-argument newInstance.
        autoRefreshSeconds = AppConfig.getExposureSeconds();
        if (autoRefreshSeconds > 0) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                pageName = arguments.getString("page");
            }
            exposureHelper = new ExposureTracker(adapter, AppConfig.getExposureSeconds(), pageName);
            exposureHelper.bindBackToTopLinear(binding.imageView, layoutManager);
            binding.recyclerView.addOnScrollListener(exposureHelper);
        }

        // Runs last so the back-to-top button starts invisible.
        setupBackToTop();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seckill;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and timer stops any pending report from posting to the list after
        // the fragment is destroyed.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemInfo data = (ItemInfo) adapter.getData().get(position);

        // Items without a source id only show a toast; items with buy status 1 are silently
        // ignored.
        if (data == null || TextUtils.isEmpty(data.getSource_id())) {
            ToastUtils.show(getString(R.string.goods_Invalid_tips));
            return;
        }
        if (data.getGoods_buy_status() == 1) {
            return;
        }
        // The item is tagged with a page label made of a fixed prefix and navInfo.getTime() before
        // stats reporting and navigation.
        data.setPage("限时秒杀-" + navInfo.getTime());
        StatsReporter.trackItemWithCallback(data, new SuccessCallback() {
            @Override
            public void onSuccess() {

            }
        });
        PageNavigator.handleHuodongItemClick(host, data, view);//活动商品详情
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the page number is left unchanged, so a later retry asks for the same
        // page.
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }
        if (TextUtils.isEmpty(viewModel.title)) {
            adapter.loadMoreEnd();
        } else {
            // Raises the page number before loading; loadFavList lowers it again if the request
            // fails.
            viewModel.state = 1 + viewModel.state;
            loadFavList();
        }
    }

    @Override
    public void initImmersionBar() {

    }

    public void setupBackToTop() {

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回顶部
                layoutManager.scrollToPositionWithOffset(0, 0);
                // The header translation is reset to 0 to match the list being back at the top.
                binding.imageView.setVisibility(View.INVISIBLE);
                binding.arcLayout.setTranslationY(0);
            }
        });

        binding.imageView.setVisibility(View.INVISIBLE);

    }


    /**
     * Refresh callback from OnRefreshListener; it starts a first-page reload.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onSwipeRefresh();
    }


}
