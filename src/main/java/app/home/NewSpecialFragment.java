/*
 * Shows a two-column staggered list of goods for one navigation id and activity id, with a header
 * card for a recommended item and paged loading. newInstance packs the ids, header colours and
 * page tag into arguments. onActivityCreated reads the colours, builds the views and starts a
 * fresh Timer, and loadData reads the ids and requests the first page. Every request goes through
 * loadSpecialGoods, whose observer fills the header and then appends to or replaces the list
 * depending on viewModel.state, the page counter shared by refresh, retry and load-more.
 * viewModel.title carries the next-page marker that decides whether load-more continues.
 */
package app.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.NewSpecialEntity;
import com.xg.shopmall.ui.adapter.GoodsAdapter;

import lib.net.NetworkUtils;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.sonic.base.BaseVmFragment;
import app.callback.ExposureTracker;
import app.databinding2.FragmentNewSpecialBinding;
import app.databinding2.HeaderNewSpecialBinding;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.SpecialViewModel;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.ui.widget.decoration.GridSpaceDecoration;
import app.shop.core.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewSpecialFragment extends BaseVmFragment<SpecialViewModel, FragmentNewSpecialBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page tag attached to clicked items; initViews reads it from the arguments only when exposure
     * tracking is enabled, so otherwise it stays null.
     */
    public String page;
    public String navId, activityId;
    public GoodsAdapter goodsAdapter;
    public ExposureTracker scrollTracker;
    /**
     * Exposure delay in seconds from AppConfig; zero or less disables both the scroll tracker and
     * the delayed exposure report.
     */
    public float refreshInterval;
    /**
     * Recreated in onActivityCreated and cancelled in onDestroy; startAutoRefresh schedules on it,
     * so it must exist before the first result arrives.
     */
    public Timer timer;
    /**
     * Holds the most recently scheduled exposure task; each new result replaces the reference, and
     * onDestroy cancels it before cancelling the whole timer.
     */
    public TimerTask refreshTask;
    /**
     * Header divider colours as strings in the form Color.parseColor accepts.
     */
    public ArrayList<String> gradientColors;
    public StaggeredGridLayoutManager layoutManager;
    public HeaderNewSpecialBinding headerBinding7;
    /**
     * Gate for startAutoRefresh: a delayed report is scheduled only while this is false.
     */
    public boolean initialized = true;

    @Override
    public void loadData() {
        // The keys match those written by newInstance, and getArguments() must be non-null here.
        Bundle bundle = getArguments();
        navId = bundle.getString("navId");
        activityId = bundle.getString("activityId");
        loadSpecialGoods();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onRetry() {
        // Resets to the first page so the response replaces the list instead of appending to it.
        viewModel.state = 1;
        hideStatusViews();
        loadSpecialGoods();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cancelling an earlier Timer drops its pending tasks, so they do not fire against the
        // newly built views.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        gradientColors = getArguments().getStringArrayList("colors");
        initViews();
        loadLazily();
    }

    private void initViews() {
        goodsAdapter = new GoodsAdapter();
        goodsAdapter.setFourColumn(false);
        final View footerView = View.inflate(host, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(footerView);
        footerView.setVisibility(View.GONE);

        // Two vertical columns; gap strategy 0 is GAP_HANDLING_NONE, so items are not moved
        // between spans to fill gaps.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(0);
        binding.listView.setLayoutManager(layoutManager);
        GridSpaceDecoration spaceItemDecoration = new GridSpaceDecoration(host, 12, true);
        binding.listView.addItemDecoration(spaceItemDecoration);
        binding.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        binding.refreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        binding.listView.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setEnableLoadMore(true);
        // Load-more fires once the user scrolls within 10 items of the end, which calls
        // onLoadMoreRequested.
        goodsAdapter.setPreLoadNumber(10);
        goodsAdapter.setLoadMoreView(new SimpleLoadMoreView());
        goodsAdapter.setHeaderAndEmpty(true);
        goodsAdapter.setOnLoadMoreListener(this, binding.listView);

        // The header is inflated without a parent and handed to the adapter, which places it above
        // the goods; setHeaderAndEmpty keeps it shown alongside the empty view.
        headerBinding7 = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.header_new_special, null, false);
        goodsAdapter.setHeaderView(headerBinding7.getRoot());
        goodsAdapter.setHeaderAndEmpty(true);

        try {
            // With no colours the divider keeps its layout background. One colour gives a solid
            // fill, and two or more give a left-to-right linear gradient, so ["#FF0000",
            // "#0000FF"] runs from red to blue.
            if (this.gradientColors != null && this.gradientColors.size() > 0) {
                if (this.gradientColors.size() == 1) {
                    String colorsString = this.gradientColors.get(0);
                    headerBinding7.divider.setBackgroundColor(Color.parseColor(colorsString));
                } else {
                    int[] colors = new int[gradientColors.size()];
                    for (int i = 0; i < gradientColors.size(); i++) {
                        colors[i] = Color.parseColor(gradientColors.get(i));
                    }
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    headerBinding7.divider.setBackground(gradientDrawable);
                }
            }
        } catch (Exception e) {
            // Color.parseColor throws on a string it cannot parse, so any bad entry falls back to
            // this fixed two-colour gradient.
            int[] colors = {Color.parseColor("#CA6FFF"), Color.parseColor("#BA40FF")};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            headerBinding7.divider.setBackground(gradientDrawable);
        }
        final View footerView1 = View.inflate(host, R.layout.common_footer_view, null);
        goodsAdapter.setFooterView(footerView1);
        footerView1.setVisibility(View.GONE);
        // Exposure tracking is set up only for a positive delay; the tracker is bound to
        // emptyImage and the staggered layout manager and then listens to list scrolling.
        refreshInterval = AppConfig.getExposureSeconds();
        if (this.refreshInterval > 0) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                page = bundle.getString("page");
            }
            this.scrollTracker = new ExposureTracker(goodsAdapter, AppConfig.getExposureSeconds(), page);
            scrollTracker.bindBackToTopStaggered(binding.emptyImage, layoutManager);
            binding.listView.addOnScrollListener(this.scrollTracker);
        }
    }

    /**
     * The argument keys here must match those read in loadData, onActivityCreated and initViews;
     * colours may be null, which leaves the divider unchanged.
     */
    public static NewSpecialFragment newInstance(String navId, String activityId, ArrayList<String> colors, String page) {
        NewSpecialFragment fragment = new NewSpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("navId", navId);
        bundle.putString("activityId", activityId);
        bundle.putString("page", page);
        bundle.putStringArrayList("colors", colors);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onSwipeRefresh() {
        // Pull-to-refresh restarts at page 1 so the response replaces the list; the observer stops
        // the spinner.
        viewModel.setState(1);
        loadSpecialGoods();
        LogUtils.i("HomeContentFragment ----- swipeRefresh");

    }

    private void loadSpecialGoods() {
        LogUtils.i("NewSpecialFragment -- " + navId);
        // Each call observes the view model's result for the current viewModel.state; the same
        // observer handles both first-page and load-more responses.
        viewModel.fetchSpecialNew(navId, activityId).observe(this, specialEntity -> {
            showContent();
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            boolean valid = CommonUtils2.checkResult(host, specialEntity);
            if (valid) {
                NewSpecialEntity.ResultEntity resultEntity = specialEntity.getResult();
                showRecommend(resultEntity);
                // The empty layout is shown only when the first page, judged by
                // viewModel.getProgress() == 1, has no favList entries; showGoods later raises
                // progress to the page total.
                if ((resultEntity == null || resultEntity.getFavList() == null || resultEntity.getFavList().size() < 1) && viewModel.getProgress() == 1) {
                    setEmptyView2(goodsAdapter, R.layout.layout_empty);
                }
                showGoods(resultEntity);
            } else {
                // A failed first page shows the error view. A failed later page rolls the counter
                // back so the next load-more retries it: if state 3 fails, it drops to 2, and the
                // next request raises it to 3 again.
                if (viewModel.state == 1) {
                    showError();
                } else {
                    viewModel.state = viewModel.state - 1;
                    goodsAdapter.loadMoreFail();
                }
            }

        });
    }

    private void showRecommend(NewSpecialEntity.ResultEntity resultEntity) {
        // The header is shown only when a recommended item exists; otherwise the whole header root
        // is hidden.
        if (resultEntity.getRecommend_goods() != null) {
            headerBinding7.getRoot().setVisibility(View.VISIBLE);
            headerBinding7.buttonLayout.setVisibility(View.VISIBLE);
            ItemInfo bean = resultEntity.getRecommend_goods();
            headerBinding7.cardView.setOnClickListener(v -> {
                PageNavigator.handleHuodongItemClick(host, bean, null);
            });

            // The white-background image is used when AppConfig allows it and its URL contains
            // jpg. Otherwise the regular image is used if it contains jpg or png, or else
            // whichever of white or regular is non-empty, preferring white. Every case loads with
            // 10dp rounded corners and a default placeholder.
            if (AppConfig.isWhiteImg() && !TextUtils.isEmpty(bean.getWhiteImg()) && bean.getWhiteImg().contains("jpg")) {
                ImageLoader2.loadRoundedSized(host, bean.getWhiteImg(), CommonUtils2.dp2px(10), R.mipmap.ico_default_img, 0, headerBinding7.iconImage);
            } else if (!TextUtils.isEmpty(bean.getImg()) && bean.getImg().contains("jpg")) {
                ImageLoader2.loadRoundedSized(host, bean.getImg(), CommonUtils2.dp2px(10), R.mipmap.ico_default_img, 0, headerBinding7.iconImage);
            } else if (!TextUtils.isEmpty(bean.getImg()) && bean.getImg().contains("png")) {
                ImageLoader2.loadRoundedSized(host, bean.getImg(), CommonUtils2.dp2px(10), R.mipmap.ico_default_img, 0, headerBinding7.iconImage);
            } else {
                ImageLoader2.loadRoundedSized(host, TextUtils.isEmpty(bean.getWhiteImg()) ? bean.getImg() : bean.getWhiteImg(), CommonUtils2.dp2px(10), R.mipmap.ico_default_img, 0, headerBinding7.iconImage);
            }
            // The short title is used when present, with the full title as fallback.
            headerBinding7.footerText.setText(TextUtils.isEmpty(bean.getShort_title()) ? bean.getTitle() : bean.getShort_title());

            List<String> recommend_goods_label = resultEntity.getRecommend_goods_label();
            // Labels map to buttons by index in reverse order: label 0 to thirdButton, 1 to
            // secondButton and 2 to firstButton. Labels past index 2 are ignored, and an empty
            // label leaves its button untouched without shifting the others.
            if (recommend_goods_label == null || recommend_goods_label.size() < 1) {
                headerBinding7.thirdButton.setVisibility(View.GONE);
                headerBinding7.secondButton.setVisibility(View.GONE);
                headerBinding7.firstButton.setVisibility(View.GONE);
            } else {
                // Running character count of the first two labels, capped at 10, used to trim the
                // third label so the three stay near 12 characters in total.
                int textLength = 0;
                for (int i = 0; i < recommend_goods_label.size(); i++) {
                    String s = recommend_goods_label.get(i);
                    if (TextUtils.isEmpty(s) || s.length() < 1) {
                        continue;
                    }
                    if (i == 0) {
                        headerBinding7.thirdButton.setText(s);
                        textLength += s.length();
                        headerBinding7.thirdButton.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        headerBinding7.secondButton.setText(s);
                        textLength += s.length();
                        if (textLength > 10) {
                            textLength = 10;
                        }
                        headerBinding7.secondButton.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        if (!TextUtils.isEmpty(s)) {
                            int sLength = s.length();
                            // Labels of 6 and 8 characters give 14, which is capped to 10, so the
                            // third label keeps max(0, 12 - 10) = 2 characters; with only a
                            // 6-character first label it could keep 6.
                            int subLength = Math.max(0, 12 - textLength);
                            if (sLength > subLength) {
                                s = s.substring(0, subLength);
                            }
                        }
                        headerBinding7.firstButton.setText(s);
                        headerBinding7.firstButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            headerBinding7.getRoot().setVisibility(View.GONE);
        }
    }

    private void showGoods(NewSpecialEntity.ResultEntity resultEntity) {
        showContent();
        // The page total is stored only when it is above 1, so a single-page result leaves the
        // previous progress value in place.
        if (resultEntity.getAll_page() > 1) {
            viewModel.progress = resultEntity.getAll_page();
        }
        // An empty next-page marker ends load-more, and onLoadMoreRequested checks the same field
        // before requesting.
        viewModel.title = resultEntity.getNext_page();


        if (TextUtils.isEmpty(viewModel.title)) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
        }
        List<ItemInfo> goods = resultEntity.getFavList();
        // Called on every result, so each response can queue one delayed exposure report.
        startAutoRefresh();

        // Later pages append non-null goods, while the first page replaces the adapter data.
        if (viewModel.state > 1) {
            if (goods != null) {
                goodsAdapter.addData(goods);
            }
        } else {
            goodsAdapter.setNewData(goods);

        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_special;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending task is cancelled first and then the Timer, so no queued report runs after
        // the fragment is destroyed.
        if (this.refreshTask != null) {
            this.refreshTask.cancel();
            this.refreshTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds ItemInfo; an item without a source id shows a toast
        // and is not opened.
        ItemInfo bean = (ItemInfo) adapter.getData().get(position);
        if (bean == null || TextUtils.isEmpty(bean.getSource_id())) {
            ToastUtils.show(getString(R.string.goods_Invalid_tips));
            return;
        }
        // Tags the item with this list's page before tracking and navigation; the tracking
        // callback does nothing.
        bean.setPage(this.page);
        StatsReporter.trackItemWithCallback(bean, () -> {

        });
        PageNavigator.handleHuodongItemClick(host, bean, view);
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the load is marked failed and the page counter is left unchanged, so
        // the adapter's retry asks for the same page.
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            goodsAdapter.loadMoreFail();
            return;
        }
        if (TextUtils.isEmpty(viewModel.title)) {
            goodsAdapter.loadMoreEnd();
        } else {
            // The page counter advances before loading so the observer appends instead of
            // replacing.
            viewModel.state = viewModel.state + 1;
            loadSpecialGoods();
        }
    }

    private void startAutoRefresh() {
        // Requires a positive delay and initialized set to false; each call overwrites refreshTask
        // with a new one-shot task.
        if (this.refreshInterval > 0.0f && !this.initialized) {
            this.refreshTask = new TimerTask() {
                @Override
                public void run() {
                    binding.listView.post(() -> {
                        // Runs once. The delay runs on the Timer's background thread; the check and
                        // the report run on the main thread. It reports exposure only when the list has
                        // items and the tracker's offset equals its distance.
                        if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
                            ExposureTracker scrollTracker = NewSpecialFragment.this.scrollTracker;
                            if (scrollTracker != null && scrollTracker.getScrollOffset() == scrollTracker.getScrollDistance()) {
                                scrollTracker.reportExposure(binding.listView.getLayoutManager());
                            }
                        }
                    });
                }
            };
            // The delay is converted from seconds to milliseconds, so 1.5 s becomes 1500 ms.
            this.timer.schedule(refreshTask, (long) (refreshInterval * 1000.0F));
        }
    }
}
