/*
 * Shows a second-level category as a tabbed pager: a "全部" (all) tab plus one CategoryListFragment
 * per third-level category, with a MagicIndicator tab strip bound to the pager. initViews reads
 * the category from either a parcelable "data" extra or individual string extras, then builds the
 * tabs through setupViewPager and addFragments. loadData can rebuild the same tabs from a server
 * fetch. Page changes and onResume move the exposure timer between fragments, using
 * currentPosition to find the page that was running. A message passed to SocketListener is parsed
 * into pendingResponse, and onResume inserts its content into the visible fragment after a 500 ms
 * delay.
 */
package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.ResponseEntity;
import com.xg.shopmall.entity.SortBean;

import androidx.lifecycle.LifecycleObserver;

import app.sonic.base.BaseActivity;
import app.databinding2.ActivityCommonList2Binding;
import app.share.AuctionPagerAdapter;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.DialogHelper;
import app.util.WebSocketManager;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.viewmodel2.HomeViewModel;
import app.databinding.PageNavigator;
import app.events.RxBus;
import app.events.BusEvent;
import app.category.CategoryListFragment;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 此页面是两级分类的展示页面
 */
public class CategoryTwoListActivity extends BaseActivity<HomeViewModel, ActivityCommonList2Binding>
        implements BaseQuickAdapter.OnItemClickListener, LifecycleObserver, View.OnClickListener, ViewPager.OnPageChangeListener {

    public boolean hasLoaded;
    /**
     * Passed to fetchHomeItems as the requested page; subscribeEvents resets it to 0.
     */
    public int page = 0;
    public String sortStr;

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public ArrayList<HomeItem.Cat3Info> cat3Infos;
    public String title;
    /**
     * Set by parseResponse and consumed by the delayed task in onResume, which clears it once the
     * content has been inserted.
     */
    public ResponseEntity pendingResponse;
    public String parentId;
    public String categoryId;
    public String cat3Id;
    public String catName;
    /**
     * True when no third-level entry has a category image; addFragments then builds only the "全部"
     * tab.
     */
    public boolean noCatImg;
    public SortBean.CategoryOneArrayBean.CategoryTwoArrayBean categoryTwo;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Index of the page whose exposure timer is running, so onPageSelected can cancel it; reset to
     * 0 whenever the tabs are rebuilt.
     */
    public int currentPosition;
    public boolean firstLoad = true;

    /**
     * Empty input keeps any earlier pendingResponse. Otherwise the field is cleared first, so a
     * parse failure (swallowed below) leaves null rather than a stale response. The response-level
     * position is copied into its content item.
     */
    private void parseResponse(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        pendingResponse = null;
        try {
            pendingResponse = JsonUtil.parseObject(data, ResponseEntity.class);
        } catch (Exception e) {
        }
        if (pendingResponse != null && pendingResponse.getContent() != null) {
            pendingResponse.getContent().setPosition(pendingResponse.getPosition());
        }
    }

    /**
     * Only onMessage acts; the other callbacks do nothing and onPong reports false.
     */
    public class SocketListener implements WebSocketManager.ConnectionListener {

        @Override
        public void onOpen() {

        }

        @Override
        public boolean onPong() {
            return false;
        }

        @Override
        public void onClose(int code) {

        }

        @Override
        public void onMessage(String s) {
            LogUtils.w("oksocket", "onTextMessage or CategoryTwo --" + s);
            parseResponse(s);
        }
    }

    private void checkLoadMore(List<HomeItem.Cat3Info> data) {
        if (data != null && data.size() >= 1 && viewModel.getState() > 1) {
        }
    }

    /**
     * Fetches with the current ids, sort and page. The observer stops the refresh spinner and
     * progress dialog, then rebuilds the tabs from the returned third-level list, or with just the
     * "全部" tab when the result check fails.
     */
    private void loadData() {
        viewModel.fetchHomeItems("false", parentId, categoryId, cat3Id, sortStr, page, "1")
                .observe(this, item -> {
                    firstLoad = false;
                    if (bindingView.refreshLayout.isRefreshing()) {
                        bindingView.refreshLayout.setRefreshing(false);
                    }
                    DialogHelper.dismissProgress();
                    showContentView();
                    if (CommonUtils2.checkResult(this, item)) {
                        List<HomeItem.Cat3Info> cat3Info = item.getResult().getCat3Infos();
                        boolean noCatImg = isCatImgEmpty(cat3Info);
                        setupViewPager(cat3Info, noCatImg);
                        checkLoadMore(cat3Info);
                    } else {
                        setupViewPager(null, false);
                    }
                });
    }

    /**
     * Sets the view model state to 1 before fetching, so the request starts again from the first
     * page.
     */
    private void resetAndLoad() {
        viewModel.setState(1);
        loadData();
    }

    /**
     * Clears fragments and titles together so index i of each refers to the same tab. A null or
     * empty list yields only the "全部" tab. currentPosition returns to 0 because the new adapter
     * starts on the first page.
     */
    private void setupViewPager(List<HomeItem.Cat3Info> cat3Infos, boolean noCatImg) {
        fragments.clear();
        titles.clear();
        currentPosition = 0;
        addFragments(cat3Infos == null || cat3Infos.size() < 1 ? new ArrayList<>() : cat3Infos, noCatImg);
        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), this.fragments, this.titles);
        bindingView.viewPager.setAdapter(adapter);
        // An offscreen limit equal to the tab count keeps every tab's fragment alive while swiping
        // instead of recreating it.
        bindingView.viewPager.setOffscreenPageLimit(this.fragments.size());
        bindingView.viewPager.addOnPageChangeListener(this);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // With fewer than 6 tabs, adjust mode spreads the titles across the width with no padding.
        // With 6 or more the strip scrolls and each title gets 20 dp side padding (see
        // getTitleView).
        commonNavigator.setAdjustMode(fragments.size() < 6);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10.0f));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(CategoryTwoListActivity.this, R.color.main_toolbar_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20.0f));
                indicator.setLineHeight(CommonUtils2.dp2px(2.0f));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                int textPadding = CommonUtils2.dp2px(20.0f);
                if (fragments.size() < 6) {
                    titleView.setPadding(0, 0, 0, 0);
                } else {
                    titleView.setPadding(textPadding, 0, textPadding, 0);
                }
                titleView.setNormalColor(androidx.core.content.ContextCompat.getColor(CategoryTwoListActivity.this, R.color.g353535));
                titleView.setSelectedColor(androidx.core.content.ContextCompat.getColor(CategoryTwoListActivity.this, R.color.main_toolbar_color));
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Tapping a title jumps the pager to that tab; the indicator then follows through
                // ViewPagerHelper.bind.
                titleView.setOnClickListener(v -> bindingView.viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        bindingView.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);
        // A lone "全部" tab needs no strip, so it is hidden.
        if (fragments.size() == 1) {
            bindingView.indicator.setVisibility(View.GONE);
        } else {
            bindingView.indicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The "全部" tab always comes first and uses the cat3Id from the intent. One tab per third-level
     * entry follows unless noCatImg is true. Each extra tab's page label is the second-level page
     * plus "-" plus the entry name, for example "女装" and "连衣裙" give "女装-连衣裙". When categoryTwo is
     * null the label is "".
     */
    private void addFragments(List<HomeItem.Cat3Info> cat3Infos, boolean noCatImg) {
        titles.add("全部");
        fragments.add(CategoryListFragment.newInstance(parentId, categoryId, cat3Id, categoryTwo==null?"":categoryTwo.getPage(), title, noCatImg));
        if (cat3Infos != null && !noCatImg){
            for (HomeItem.Cat3Info cat3Info : cat3Infos) {
                fragments.add(CategoryListFragment.newInstance(parentId, categoryId, cat3Info.getId(), categoryTwo==null?"":categoryTwo.getPage()+"-"+cat3Info.getName(), title, noCatImg));
                titles.add(cat3Info.getName());
            }
        }
    }

    /**
     * Returns false at the first entry with a non-empty catImg. A null or empty list returns true.
     */
    private boolean isCatImgEmpty(List<HomeItem.Cat3Info> cat3Infos) {
        if (cat3Infos != null && cat3Infos.size() > 0) {
            for (int i = 0; i < cat3Infos.size(); i++) {
                if (!CommonUtils2.isEmpty(cat3Infos.get(i).getCatImg())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * For bus events tagged 6, the payload string is appended to the title to open the
     * CategoryXixuanList page with the event's icon, link and hint. A progress dialog is then
     * shown.
     */
    private void subscribeEvents() {
        addSubscription(RxBus.getInstance().observeTagged(6, BusEvent.class).subscribe(event -> {
            String tag = (String) event.getPayload();
            ItemInfo info = new ItemInfo();
            info.itemType = 2;
            page = 0;
            info.sort_type = 0;
            info.sortStr = sortStr;
            PageNavigator.openCategoryXixuanList(this, event.getIconUrl(), event.getTitle(), tag, title + tag, event.getLinkUrl(), event.getHint());
            DialogHelper.showProgress(this);
        }));
    }

    @Override
    public void initImmersionBar() {
        // 设置共同沉浸式样式
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }

    /**
     * A parcelable "data" extra takes precedence; without it the ids and title come from string
     * extras. cat3Infos is set only for a non-empty list, so otherwise the pager shows just "全部".
     * Tabs are built from intent data here without a fetch.
     */
    @Override
    public void initViews() {
        timer = new Timer();
        Intent intent = getIntent();
        categoryTwo = intent.getParcelableExtra("data");
        if (categoryTwo == null) {
            parentId = intent.getStringExtra("parent_id");
            categoryId = intent.getStringExtra("id");
            cat3Id = intent.getStringExtra("cat3_id");
            title = intent.getStringExtra("title");
            catName = intent.getStringExtra("cat_name");
            title = intent.getStringExtra("title");
            ArrayList<HomeItem.Cat3Info> list = intent.getParcelableArrayListExtra("cat3_info");
            if (list != null && list.size() > 0) {
                cat3Infos = list;
                noCatImg = isCatImgEmpty(list);
            }
        } else {
            parentId = categoryTwo.getFid();
            categoryId = categoryTwo.getId();
            title = categoryTwo.getName();
            ArrayList<HomeItem.Cat3Info> cat3 = categoryTwo.getCat3();
            if (cat3 != null && cat3.size() > 0) {
                cat3Infos = cat3;
                noCatImg = isCatImgEmpty(cat3);
            }
        }
        setTitle(title, true);
        subscribeEvents();
        setupViewPager(cat3Infos, noCatImg);
        showContentView();
    }

    /**
     * Cancels before starting so the visible page never keeps two exposure timers.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 重新开始当前页面的曝光计时
        if (fragments != null && fragments.size() > 0) {
            CategoryListFragment fragment = (CategoryListFragment) fragments.get(bindingView.viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.cancelExposureTimer();
                fragment.startExposureTimer();
            }
        }
        if (pendingResponse != null && pendingResponse.getContent() != null) {
            // The lambda reads pendingResponse when it runs, 500 ms later. If the current fragment
            // is null it returns before clearing the field, so the content is retried on the next
            // resume.
            bindingView.list.postDelayed(() -> {
                ItemInfo content = pendingResponse.getContent();
                if (content != null) {
                    // Copies response-level fields into the item before insertion, because
                    // insertItem receives only the content.
                    content.setCat_id2(pendingResponse.getCat_id2());
                    content.setType(pendingResponse.getType());
                    content.setSub_title(pendingResponse.getSub_title());
                    content.setTopTitle(pendingResponse.getTitle());
                    content.setActivity_sid(pendingResponse.getActivity_sid());
                }
                if (fragments != null && fragments.size() > 0) {
                    CategoryListFragment fragment = (CategoryListFragment) fragments.get(bindingView.viewPager.getCurrentItem());
                    if (fragment == null) {
                        return;
                    }
                    fragment.insertItem(content);
                }
                pendingResponse = null;
            }, 500);
        }
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
    }

    /**
     * Records a "二级分类" event with parentId, then cancels the timer so no task runs after the page
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.v("CategoryTwoActivity -- onDestroy");
        viewModel.recordEvent("二级分类", parentId);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Items without a source id are ignored. The page label is catName-title, for example
     * "女装-连衣裙", or "推送" when no cat_name extra was given, as when the page is opened with the
     * parcelable extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ItemInfo info = (ItemInfo) baseQuickAdapter.getData().get(i);
        if (info == null || TextUtils.isEmpty(info.getSource_id())) {
            return;
        }
        info.setPage(TextUtils.isEmpty(catName) ? "推送" : (catName + "-" + title));
        StatsReporter.trackItemWithCallback(info, () -> {

        });
        PageNavigator.handleHuodongItemClick(this, info, view);
    }

    /**
     * Refetches with the current page and sort without resetting the view model state.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Stops the exposure timer of the previously selected page before starting the new one, then
     * records the new index for the next change.
     */
    @Override
    public void onPageSelected(int position) {
        CategoryListFragment fragment = (CategoryListFragment) fragments.get(currentPosition);
        fragment.cancelExposureTimer();
        fragment = (CategoryListFragment) fragments.get(position);
        if (fragment != null) {
            fragment.startExposureTimer();
        }
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Cancels the pending timer task, if any, when the page leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

}
