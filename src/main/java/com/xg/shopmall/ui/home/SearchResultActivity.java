/*
 * Shows product search results for a keyword passed in the intent, with a three-entry channel tab
 * bar, a sort header, an optional shop carousel and type-ahead suggestions. Searches go through
 * doSearch2 or requestGoods, which reset or advance viewModel.state as the page number and observe
 * viewModel.searchGoods. The single response handler then either replaces the list (state 1) or
 * appends a page (state above 1). Shared flags such as associativeEnabled, awaitingAuth and
 * pendingPurchaseLogin carry decisions between the text watcher, the auth and login flows and
 * onResume. Item clicks either open a detail page or, for channel 2, fetch a promotion link and
 * open it after a delay.
 */
package com.xg.shopmall.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import com.xg.shopmall.R;
import app.sonic.base.BaseActivity;
import app.settings.AppConfig;
import app.settings.SearchHistoryStore;
import app.settings.UserPrefs;
import app.databinding2.ActivitySearchResultBinding;
import app.databinding2.HeaderSearchResultBinding;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.JDURL;
import com.xg.shopmall.entity.ResponseEntity;
import com.xg.shopmall.entity.SearchAssociative;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import app.callback.ExposureTracker;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import com.xg.shopmall.ui.adapter.GoodsAdapter;
import com.xg.shopmall.ui.adapter.SearchAssociativeAdapter;
import com.xg.shopmall.ui.adapter.SearchShopAdapter;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.util.WebSocketManager;
import com.xg.shopmall.view.ClearableEditText;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.view.manager.StickyHeadersLinearLayoutManager;
import com.xg.shopmall.view.manager.StickyHeadersStaggeredGridLayoutManager;
import app.viewmodel2.SearchViewModel;
import ui.effect.ViewAnimations;
import app.shop.core.widget.toast.ToastUtils;
import app.ui.widget.decoration.GridSpaceDecoration;

import androidx.lifecycle.LifecycleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import per.goweii.anylayer.DialogLayer;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity<SearchViewModel, ActivitySearchResultBinding>
        implements QMUIKeyboardHelper.KeyboardVisibilityEventListener, BaseQuickAdapter.OnItemClickListener, TextWatcher, View.OnClickListener, LifecycleObserver, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Both managers are created once and swapped on the same RecyclerView by the layout toggle;
     * keeping both lets the toggle read the old manager's first visible position before switching.
     */
    public StickyHeadersStaggeredGridLayoutManager staggeredLayoutManager;
    public StickyHeadersLinearLayoutManager linearLayoutManager;
    public GoodsAdapter goodsAdapter;
    public ClearableEditText searchEdit;
    /**
     * sortType and sortStr come from the adapter's sort header and are sent with every goods
     * request; the sort item built in the response handler carries them back so the header
     * reflects the current choice.
     */
    public int sortType = 0;
    public String sortStr;
    /**
     * Tab titles by index. The index is tabIndex, which onItemClick also uses to label clicked
     * items, so setupTabs must fill this list before any item click.
     */
    public ArrayList<String> mDatas2;
    public CommonNavigator commonNavigator;
    /**
     * Selected channel tab, read from the intent "index" extra with default 0; requestGoods and
     * onItemClick map it to searchChannel (0 to 1, 1 to 3, 2 to 2).
     */
    public int tabIndex;
    /**
     * Shops from the latest first-page response; read by ShopPagerAdapter and setupShopTabsView,
     * and replaced only when viewModel.state is 1.
     */
    public List<GoodsEntity.ShopData> shopDataList;
    public HeaderSearchResultBinding headerBinding;
    public SearchAssociativeAdapter associativeAdapter;
    public GridSpaceDecoration spacingDecoration;
    /**
     * Mirrors AppConfig.isItemMode and is written back on each toggle, so the chosen layout
     * persists.
     */
    public boolean staggerLayout = true;
    /**
     * keyword is the text sent to searchGoods and saved to history. It is set only from the
     * intent, the IME search action and a suggestion pick; other edits of searchEdit leave it
     * unchanged.
     */
    public String lastSearch, keyword;
    public boolean contentVisible;
    /**
     * Tag events chosen so far; requestGoods joins their payload, link, hint and target into four
     * parallel strings. onTextChanged clears it when the text changes while the keyboard is
     * visible, and the delete listener trims it.
     */
    public ArrayList<BusEvent> selectTagNames = new ArrayList<>();
    /**
     * Second-level category names of clicked items, counted in onItemClick and cleared after a
     * keyword report fires.
     */
    public ArrayList<String> categoryHistory = new ArrayList<>();
    public SearchHistoryStore trackHelper;
    public int tabPosition = 0;
    /**
     * hasSorted makes onDestroy clear the API cache. awaitingAuth is set after the auth schema
     * opens and makes onResume rerun the search. pendingPurchaseLogin is set by a sticky tag-7 bus
     * event and makes onResume retry handleBuyClick once.
     */
    public boolean hasSorted, awaitingAuth, pendingPurchaseLogin;
    public SearchShopAdapter shopAdapter;
    /**
     * Channel code derived from tabIndex, kept as a field so onResume can retry handleBuyClick
     * with the channel of the last click.
     */
    public int searchChannel;
    /**
     * Gate for fetching suggestions in onTextChanged. It becomes true after each goods response
     * and false just before code sets searchEdit text itself (a suggestion or tag pick), so that
     * text does not trigger a suggestion request.
     */
    public boolean associativeEnabled;
    public long jumpStartTime;
    /**
     * Loading dialog shown while the promotion link opens. While it reports isShow() true, further
     * channel-2 clicks are ignored. scheduleJump or onResume dismisses it.
     */
    public DialogLayer jdAuthDialog;
    /**
     * Last clicked item, kept so onResume can replay handleBuyClick after login.
     */
    public ItemInfo clickedItem;
    /**
     * Parsed socket message waiting for onResume to insert its content into the list; null when
     * nothing is pending.
     */
    public ResponseEntity pendingResponse;

    /**
     * Registering the text watcher here, after initDatas has already called
     * searchEdit.setText(keyword), keeps that first setText from reaching onTextChanged.
     */
    private void bindSearchListeners() {
        getChooseView().setOnChooseEditTextListener(text -> {
            // Clearing the tag view's text closes the screen, using the transition finish where
            // the API level allows it.
            if (TextUtils.isEmpty(text)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });

        getChooseView().setDeleteListener(tags -> {
            LogUtils.v("Searchdelte 0 - --   onDelete");
            // A null or empty tag list does nothing. Otherwise the first selected tag whose
            // payload is no longer in the list is removed. The break right after the removal means
            // at most one tag goes per callback, and the for-each loop does not continue over the
            // changed list.
            if (tags != null && tags.size() > 0) {
                for (BusEvent objTag : selectTagNames) {
                    String sName = (String) objTag.getPayload();
                    boolean isExist = tags.contains(sName);
                    if (!isExist) {
                        selectTagNames.remove(objTag);
                        break;
                    } else {
                        LogUtils.v("contains " + sName + " ? =" + isExist);
                    }
                }
                // Hide suggestions and reload page 1 with the remaining tags.
                if (bindingView.resultRecyclerView != null) {
                    bindingView.resultRecyclerView.setVisibility(View.GONE);
                }
                DialogHelper.showProgress(SearchResultActivity.this);
                viewModel.setState(1);
                requestGoods("false");
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled, and returning false leaves the event unconsumed.
            // An empty box shows a toast instead of searching.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = searchEdit.getText().toString();
                LogUtils.v("setListener ---");
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入商品名称或粘贴淘宝商品标题");
                } else {
                    showLoading();
                    keyword = searchEdit.getText().toString();
                    doSearch2();
                }
            }
            return false;
        });
        searchEdit.addTextChangedListener(this);
    }

    @Override
    public boolean onVisibilityChanged(boolean isShowKeyboard, int keyboardHeight) {
        // The cursor shows only while the keyboard is up; hiding the keyboard is forwarded to the
        // tag view.
        searchEdit.setCursorVisible(isShowKeyboard);
        if (!isShowKeyboard) {
            getChooseView().onKeyboardHidden();
        } else {
            bindingView.backButton.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    /**
     * The argument is only stored in contentVisible; whatever its value, the content view and the
     * goods list are made visible.
     */
    private void showLoadingState(boolean isShow) {
        contentVisible = isShow;
        showContentView();
        bindingView.suggestRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        // The timer is created here and cancelled in onDestroy; scheduleExposure adds one-shot
        // tasks to it.
        exposureTimer = new Timer();
        searchEdit = getSearchView();
        // An empty configured tip keeps the layout's hint.
        if (!TextUtils.isEmpty(AppConfig.getSearchTip())) {
            searchEdit.setHint(AppConfig.getSearchTip());
        }
        QMUIKeyboardHelper.setVisibilityEventListener(this, this);
        goodsAdapter = new GoodsAdapter();
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from re-laying items to fill
        // column gaps.
        staggeredLayoutManager = new StickyHeadersStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        staggerLayout = AppConfig.isItemMode();
        linearLayoutManager = new StickyHeadersLinearLayoutManager(this);
        // The decoration is added once and stays attached through layout toggles.
        spacingDecoration = new GridSpaceDecoration(this, 12, true);
        bindingView.suggestRecyclerView.addItemDecoration(spacingDecoration);

        // A true staggerLayout means the linear manager is attached, and
        // goodsAdapter.setFourColumn receives the same flag.
        if (staggerLayout) {
            bindingView.searchButton.setImageResource(R.mipmap.item_mode_stagger);
            bindingView.suggestRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            bindingView.searchButton.setImageResource(R.mipmap.item_mode_single);
            bindingView.suggestRecyclerView.setLayoutManager(staggeredLayoutManager);
        }

        bindingView.suggestRecyclerView.setAdapter(goodsAdapter);
        // The header holds the shop carousel and its indicator. It is inflated without a parent
        // and handed to the adapter, which places it ahead of the data items.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_search_result, null, false);
        goodsAdapter.setHeaderView(headerBinding.getRoot());
        // Pages get a 15 dp gap, up to three are kept on each side of the current one, and
        // ScaleInTransformer is applied while scrolling.
        headerBinding.viewPager.setPageMargin(CommonUtils2.dp2px(15));
        headerBinding.viewPager.setOffscreenPageLimit(3);
        headerBinding.viewPager.setVisibility(View.VISIBLE);
        headerBinding.viewPager.setPageTransformer(true, new com.zhy.magicviewpager.transformer.ScaleInTransformer());
        goodsAdapter.setFirstItemFullSpan(true);
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setEnableLoadMore(true);
        // Load more starts when the list is within 10 items of its end and calls
        // onLoadMoreRequested.
        goodsAdapter.setPreLoadNumber(10);
        goodsAdapter.setOnLoadMoreListener(this, bindingView.suggestRecyclerView);
        // A sort choice from the header restarts at page 1 with the new trend and sort string. It
        // repeats doSearch2's steps but sends isJump "true" and sets hasSorted, which later makes
        // onDestroy clear the API cache.
        goodsAdapter.setScreenListener((trend, sort) -> {
            hasSorted = true;
            bindingView.backButton.setVisibility(View.GONE);
            viewModel.state = 1;
            this.sortType = trend;
            this.sortStr = sort;
            isTop = true;
            isTop = true;
            DialogHelper.showProgress(SearchResultActivity.this);
            showLoadingState(true);
            trackHelper.saveSearch(keyword);
            QMUIKeyboardHelper.hideKeyboard(searchEdit);
            requestGoods("true");
            Intent intent = new Intent(PageNavigator.ACTION_RE_SEARCH);
            intent.putExtra("data", searchEdit.getText().toString());
            sendBroadcast(intent);
        });
        // Suggestions are listed in resultRecyclerView, separate from the goods list.
        associativeAdapter = new SearchAssociativeAdapter(R.layout.item_search_associative);
        bindingView.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.resultRecyclerView.setAdapter(associativeAdapter);
        // Each suggestion row is a list of strings, and its first string becomes the search term.
        // associativeEnabled is cleared before setText so the change does not fetch new
        // suggestions.
        associativeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogHelper.showProgress(SearchResultActivity.this);
            List<String> strings = (List<String>) adapter.getData().get(position);
            if (null != associativeAdapter) {
                bindingView.resultRecyclerView.setVisibility(View.GONE);
            }
            associativeEnabled = false;
            searchEdit.setText(strings.get(0));
            QMUIKeyboardHelper.hideKeyboard(searchEdit);
            showLoading();
            keyword = strings.get(0);
            doSearch2();
        });

        bindingView.refreshLayout.setEnabled(false);//禁用下拉刷新
        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // refreshSearch repeats the current search from page 1.
        bindingView.refreshLayout.setOnRefreshListener(() -> refreshSearch());
        ViewAnimations.fadeIn(bindingView.coordinatorLayout, 200);
        // A positive exposure interval in seconds enables the tracker, which also drives the back
        // button and listens to scrolling. Zero or less leaves exposureHelper null;
        // scheduleExposure checks the interval and its task checks for null.
        exposureInterval = AppConfig.getExposureSeconds();
        if (exposureInterval > 0) {
            exposureHelper = new ExposureTracker(goodsAdapter, AppConfig.getExposureSeconds(), "搜索");
            exposureHelper.bindBackToTop(bindingView.backButton, bindingView.suggestRecyclerView);
            bindingView.suggestRecyclerView.addOnScrollListener(exposureHelper);
        }

        // Bus tag 4 turns each event into a socket text via ApiParams.generateJddUrl.
        addSubscription(RxBus.getInstance().observeTagged(4, BusEvent.class).subscribe((BusEvent busEvent) ->
                WebSocketManager.sendText(ApiParams.generateJddUrl(busEvent))));
        //监听标签点击
        addSubscription(RxBus.getInstance().observeTagged(6, BusEvent.class).subscribe((BusEvent busEvent) -> {
            // A tag from bus tag 6 is stored for requestGoods, shown in the tag view and appended
            // to the search text before a page-1 search. keyword is not changed here, so the
            // request sends the previous keyword plus the joined tag strings.
            String title = (String) busEvent.getPayload();
            selectTagNames.add(busEvent);
            getChooseView().addTag(title);
            getChooseView().notifyTagsChanged();
            associativeEnabled = false;
            LogUtils.v("sortStr -" + sortStr);
            viewModel.state = 1;
            DialogHelper.showProgress(SearchResultActivity.this);
            searchEdit.setText(searchEdit.getText() + title);
            doSearch2();
        }));
        addSubscription(RxBus.getInstance().observeTagged(7, BusEvent.class).subscribe((BusEvent busEvent) -> {
            // Only sticky tag-7 events arm the post-login retry in onResume.
            if (busEvent.isSticky()) {
                pendingPurchaseLogin = true;
            }
        }));
    }

    @Override
    public void initDatas() {
        // The "data" extra must be present, because its length is read right away. The first
        // request goes out before listeners and tabs are set up and uses tabIndex from the "index"
        // extra.
        Intent intent = getIntent();
        keyword = intent.getStringExtra("data");
        tabIndex = intent.getIntExtra("index", 0);
        searchEdit.setText(keyword);
        searchEdit.setSelection(keyword.length());
        searchEdit.setCursorVisible(false);
        getChooseView().addTag(keyword);
        searchEdit.setClearIconVisible(true);
        requestGoods("false");
        bindSearchListeners();
        // setupTabs marks tabIndex on the navigator without a ViewPager by calling onPageSelected
        // and onPageScrolled directly.
        setupTabs();
    }

    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    private void setupShopTabsView() {
        // With fewer than two shops the indicator is hidden. A single shop still shows in the
        // pager, because the response handler shows the header row whenever the shop list is not
        // empty.
        if (shopDataList == null || shopDataList.size() < 2) {
            headerBinding.magicIndicator.setVisibility(View.GONE);
        } else {
            headerBinding.magicIndicator.setVisibility(View.VISIBLE);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the titles across the width.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return shopDataList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    /** 自定义指示器 */
                    CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                    // Each title's only content is an image, and the listener below shows
                    // selection by switching it between the selected and unselected drawables.
                    View indicator = LayoutInflater.from(context).inflate(R.layout.search_header_indicator, null);
                    ImageView ivIndicator = indicator.findViewById(R.id.iv_indicator);
                    ivIndicator.setImageResource(R.drawable.home_indicator_selected);
                    pagerTitleView.setContentView(indicator);
                    pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onDeselected(int index, int totalCount) {
                            ivIndicator.setImageResource(R.drawable.home_indicator_unselected);
                        }

                        @Override
                        public void onSelected(int index, int totalCount) {
                            ivIndicator.setImageResource(R.drawable.home_indicator_selected);
                        }

                        @Override
                        public void onLeave(int i, int i1, float v, boolean b) {

                        }

                        @Override
                        public void onEnter(int i, int i1, float v, boolean b) {

                        }
                    });
                    pagerTitleView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Clicking a title moves the pager; ViewPagerHelper.bind below keeps
                            // the navigator in step when the pager is swiped.
                            headerBinding.viewPager.setCurrentItem(index);
                        }
                    });
                    return pagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // There is no line indicator. Selection is shown by onDeselected, which sets
                    // the unselected image, and onSelected, which sets the selected image.
                    return null;
                }
            });

            headerBinding.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(headerBinding.magicIndicator, headerBinding.viewPager);
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_result);
        trackHelper = SearchHistoryStore.getInstance(this);
        // The toggle listener below reads bindingView, so it is attached after setContentView and
        // showSearchResult.
        showSearchResult();
        // 切换单列/双列布局，并尽量保持当前滚动位置
        bindingView.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling takes the first fully visible position from the linear manager, or the
                // first entry of the staggered manager's first visible positions. It then swaps
                // managers and scrolls there with zero offset; if item 14 is at the top of the
                // linear list, the grid opens with item 14 at the top. The new flag goes to the
                // adapter and into AppConfig.
                if (staggerLayout) {
                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    bindingView.suggestRecyclerView.setLayoutManager(staggeredLayoutManager);
                    staggeredLayoutManager.scrollToPositionWithOffset(firstPosition, 0);
                    bindingView.searchButton.setImageResource(R.mipmap.item_mode_single);
                } else {
                    int[] positions = CommonUtils2.findFirstVisiblePositions(staggeredLayoutManager);
                    bindingView.suggestRecyclerView.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.scrollToPositionWithOffset(positions[0], 0);
                    bindingView.searchButton.setImageResource(R.mipmap.item_mode_stagger);
                }
                staggerLayout = !staggerLayout;
                goodsAdapter.setFourColumn(staggerLayout);
                AppConfig.setItemMode(staggerLayout);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // reportSearch gets the tag view's text at destroy time. The timer is cancelled
        // unconditionally, but the task and timer fields are cleared only when a task exists.
        viewModel.reportSearch(getChooseView().getText());
        exposureTimer.cancel();
        if (exposureTask != null) {
            exposureTask.cancel();
            exposureTask = null;
            exposureTimer = null;
        }
        // The cache is cleared only after a sort was chosen, and any exception from it is printed
        // rather than propagated out of onDestroy.
        try {
            if (hasSorted)
                lib.net.ApiManager.getInstance().clearCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshSearch() {
        showLoading();
        doSearch2();
    }

    private void setupTabs() {
        // Fixed titles in tab order; their indexes are the tabIndex values that requestGoods maps
        // to channels.
        mDatas2 = new ArrayList<>();
        mDatas2.add("淘宝/天猫");
        mDatas2.add("拼多多");
        mDatas2.add("京东");

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return null == mDatas2 ? 0 : mDatas2.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10));
                indicator.setColors(ContextCompat.getColor(SearchResultActivity.this, R.color.main_toolbar_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20));
                indicator.setLineHeight(CommonUtils2.dp2px(2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView categoryTitle = new ColorTransitionPagerTitleView(context);
                categoryTitle.setNormalColor(ContextCompat.getColor(SearchResultActivity.this, R.color.g424242));
                categoryTitle.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                categoryTitle.setText(mDatas2.get(index));
                categoryTitle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // tabPosition keeps the tab that was selected before the click;
                        // selectTabIndex then updates tabIndex.
                        tabPosition = tabIndex;
                        selectTabIndex(index);
                    }
                });
                return categoryTitle;
            }
        });
        bindingView.indicator.setNavigator(commonNavigator);
        commonNavigator.onPageSelected(tabIndex);
        commonNavigator.onPageScrolled(tabIndex, 0, 0);
    }

    private void selectTabIndex(int index) {
        tabIndex = index;
        // With no pager bound, the navigator is moved by hand. The page-1 search uses the new
        // tabIndex, and the index is then posted on bus tag 20.
        commonNavigator.onPageSelected(index);
        commonNavigator.onPageScrolled(index, 0, 0);
        DialogHelper.showProgress(this);
        viewModel.state = 1;
        doSearch2();
        RxBus.getInstance().postTagged(20, tabIndex);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.topbar_back) {
            // Result code 999 is set before finishing.
            setResult(999);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    private void requestGoods(String isJump) {
        // The four strings are built in step: each tag contributes its payload, link, hint and
        // target, with "^*" between tags and none after the last. Tags with payloads "A" and "B"
        // give tags = "A^*B", because (size - i) > 1 is false only at the last index. With no tags
        // all four stay empty.
        String tags = "";
        String tagLinks = "";
        String tagTitles = "";
        String tagTargets = "";
        if (selectTagNames != null && selectTagNames.size() > 0) {
            for (int i = 0; i < selectTagNames.size(); i++) {
                BusEvent busEvent = selectTagNames.get(i);
                tags = tags + (String) busEvent.getPayload();
                tagLinks = tagLinks + busEvent.getLinkUrl();
                tagTitles = tagTitles + busEvent.getHint();
                tagTargets = tagTargets + busEvent.getTarget();
                if ((selectTagNames.size() - i) > 1) {
                    tags = tags + "^*";
                    tagLinks = tagLinks + "^*";
                    tagTitles = tagTitles + "^*";
                    tagTargets = tagTargets + "^*";
                }
            }
        }
        // The channel defaults to 1 for tab 0; tab 1 gives 3 and tab 2 gives 2, and any other
        // index keeps 1.
        searchChannel = 1;
        switch (tabIndex) { // 1-淘宝天猫 ，2-京东，3-拼多多
            case 1:
                searchChannel = 3;
                break;
            case 2:
                searchChannel = 2;
                break;
        }

        // Each call observes the returned LiveData with this activity as lifecycle owner. The
        // handler treats viewModel.state as the page number, with 1 meaning a fresh list.
        viewModel.searchGoods(keyword, sortType, sortStr, tags, tagLinks, tagTitles, tagTargets, isJump, searchChannel)
                .observe(this, new Observer<GoodsEntity>() {
                    @Override
                    public void onChanged(final GoodsEntity goodsEntity) {
                        // Every response, success or not, closes the progress dialog, re-enables
                        // suggestions, lets scheduleExposure run and hides the suggestion list.
                        DialogHelper.dismissProgress();
                        associativeEnabled = true;
                        exposureEnabled = false;
                        if (bindingView.refreshLayout.isRefreshing()) {
                            bindingView.refreshLayout.setRefreshing(false);
                        }

                        if (null != associativeAdapter) {
                            bindingView.resultRecyclerView.setVisibility(View.GONE);
                        }
                        showContentView();
                        if (CommonUtils2.checkResult(SearchResultActivity.this, goodsEntity)) {
                            // If the search reruns after a return from authorization and the
                            // response still carries an auth list, the goods list is emptied and
                            // the empty view reopens the authorization flow on click. This return
                            // and the two below skip the awaitingAuth reset at the end.
                            if (awaitingAuth && null != goodsEntity.getResult() && null != goodsEntity.getResult().getAuth_list()) {
                                goodsAdapter.setNewData(null);
                                showAdapterEmptyText(goodsAdapter, R.layout.layout_empty, "未获取拼多多授权，点我跳转授权");
                                goodsAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        JDURL.Result auth_list = goodsEntity.getResult().getAuth_list();
                                        handleAuthResult(auth_list);
                                    }
                                });
                                return;
                            }
                            // A first auth list starts handleAuthResult, which sets awaitingAuth
                            // after its delay.
                            if (goodsEntity.getResult() != null) {
                                JDURL.Result auth_list = goodsEntity.getResult().getAuth_list();
                                if (auth_list != null) {
                                    handleAuthResult(auth_list);
                                    return;
                                }
                            }
                            // Goods count as present only when the result has at least one
                            // goodsInfo entry; exposure is then scheduled and the paging fields
                            // updated.
                            if (goodsEntity.getResult() != null && goodsEntity.getResult().getGoodsInfo() != null && goodsEntity.getResult().getGoodsInfo().size() >= 1) {
                                GoodsEntity.ResultEntity data = goodsEntity.getResult();
                                scheduleExposure();
                                // all_page is stored in viewModel.progress only when it exceeds 1,
                                // and next_page goes into viewModel.title.
                                if (data.getAll_page() > 1) {
                                    viewModel.progress = data.getAll_page();
                                }
                                viewModel.title = data.getNext_page();
                                // An empty next_page ends paging. Any non-empty value lets
                                // onLoadMoreRequested advance viewModel.state.
                                if (TextUtils.isEmpty(viewModel.title)) {
                                    goodsAdapter.loadMoreEnd();
                                } else
                                    goodsAdapter.loadMoreComplete();

                                // A state above 1 appends this page. Otherwise the shop header is
                                // rebuilt, a sort item built from sortType and sortStr goes in at
                                // index 0, the list is replaced and scrolled to the top; 20 goods
                                // on page 1 become 21 entries with the sort item first.
                                if (viewModel.state > 1) {
                                    goodsAdapter.addData(data.getGoodsInfo());

                                } else {
                                    shopDataList = data.getShopData();
                                    if (null != shopDataList && shopDataList.size() > 0) {

                                        headerBinding.linearLayout.setVisibility(View.VISIBLE);
                                        headerBinding.viewPager.setAdapter(new ShopPagerAdapter());
                                        setupShopTabsView();//tabs切换
                                    } else {
                                        headerBinding.linearLayout.setVisibility(View.GONE);
                                    }
                                    ItemInfo itemInfo = new ItemInfo();
                                    itemInfo.itemType = GoodsAdapter.ITEM_TYPE_SORT;
                                    itemInfo.sort_type = sortType;
                                    itemInfo.sortStr = sortStr;
                                    LogUtils.v("sortStr -" + sortStr);
                                    data.getGoodsInfo().add(0, itemInfo);
                                    goodsAdapter.setNewData(data.getGoodsInfo());
                                    bindingView.suggestRecyclerView.scrollToPosition(0);
                                }
                            } else if (viewModel.state > 1) {
                                goodsAdapter.loadMoreEnd();
                            } else {
                                goodsAdapter.setNewData(null);
                                showAdapterEmpty(goodsAdapter, R.layout.layout_empty);
                                return;
                            }
                        } else if (viewModel.state > 1) {
                            viewModel.state--;
                            goodsAdapter.loadMoreFail();
                        } else {
                            showContentView();
                            ItemInfo itemInfo = new ItemInfo();
                            itemInfo.itemType = GoodsAdapter.ITEM_TYPE_SORT;
                            itemInfo.sort_type = sortType;
                            itemInfo.sortStr = sortStr;
                            ArrayList<ItemInfo> itemInfos = new ArrayList<>();
                            itemInfos.add(itemInfo);
                            goodsAdapter.setNewData(itemInfos);
                            showAdapterEmpty(goodsAdapter, R.layout.layout_empty);
                        }
                        awaitingAuth = false;
                    }


                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // The item is the adapter's data entry at the clicked position.
        clickedItem = (ItemInfo) adapter.getData().get(position);
        int keywordNum = AppConfig.getSearchKeywordClickCount();
        // Category counting applies only to an item's first click and only when the configured
        // count is positive. The first recorded name that reaches the count triggers one keyword
        // report with the clicked item's categories, then the history is cleared. With a count of
        // 3 and history X, Y, X, clicking another X item gives X three times at index 0, so the
        // report fires.
        if (!clickedItem.isClick() && keywordNum > 0) {
            if (!TextUtils.isEmpty(clickedItem.getNew_cat_name2()))
                categoryHistory.add(clickedItem.getNew_cat_name2());
            for (int i = 0; i < categoryHistory.size(); i++) {
                String s = categoryHistory.get(i);
                int num = Collections.frequency(categoryHistory, s);
                if (num >= keywordNum) {
                    viewModel.reportKeyword(clickedItem.getNew_cat_name(), clickedItem.getNew_cat_name2(), keyword);
                    categoryHistory.clear();
                    break;
                }
                LogUtils.v(s + "position =" + position + "frequency =" + num);
            }
        }
        // The item is marked clicked and labelled with the tab title, position and channel before
        // tracking; the tracking callback is empty.
        clickedItem.setClick(true);
        clickedItem.setPage("搜索-" + mDatas2.get(tabIndex));
        clickedItem.setPosition(position);
        searchChannel = 1;
        switch (tabIndex) { // 1-淘宝天猫 ，2-京东，3-拼多多
            case 1:
                searchChannel = 3;
                break;
            case 2:
                searchChannel = 2;
                break;

        }
        clickedItem.setSearch_channel(searchChannel);
        StatsReporter.trackItemWithCallback(clickedItem, () -> {
        });
        // Channel 2 clicks are handled by handleBuyClick; all others open the detail page with the
        // clicked view.
        if (handleBuyClick(clickedItem, searchChannel)) return;
        PageNavigator.openItemDetailWithLoad(this, clickedItem, view);
    }

    /**
     * Returns true when the click was handled here. That happens on the login prompt, while
     * jdAuthDialog reports isShow() as true, and after starting the generatePddUrl request.
     */
    private boolean handleBuyClick(final ItemInfo itemInfo, final int searchChannel) {
        // Only channel 2 is handled. Without login, the login page opens with request code 100; a
        // later sticky tag-7 event then lets onResume replay the click. An open jdAuthDialog
        // swallows repeat clicks. Otherwise the promotion link is requested on the IO scheduler
        // and handled on the main thread.
        if (searchChannel == 2) {
            if (!UserPrefs.isLoggedIn()) {
                ToastUtils.show("登录后跳转购买");
                PageNavigator.openLoginWithCode(SearchResultActivity.this, 100);
                return true;
            }
            if (jdAuthDialog != null && jdAuthDialog.isShow()) {
                return true;
            }
            ApiFactory.getApi().generatePddUrl(ApiParams.couponParams(itemInfo.getMaterialId(), itemInfo.getCouponUrl(), itemInfo.getCommission()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JDURL>() {
                        @Override
                        public void accept(JDURL result) throws Exception {
                            // When the result passes the check, its buy layer, if any, is stamped
                            // with the channel before applyJdUrl shows it.
                            if (CommonUtils2.checkResult(SearchResultActivity.this, result)) {
                                if (result.getResult() != null && result.getResult().getBuy_layer() != null) {
                                    TaobaoDetailEntity.ResultEntity.BuyLayer buy_layer = result.getResult().getBuy_layer();
                                    buy_layer.setSearchChannel(searchChannel);
                                }
                                applyJdUrl(result, CommonUtils2.isEmpty(itemInfo.getCouponUrl()), itemInfo);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any request error only shows the generic error toast.
                            ToastUtils.show(getString(R.string.error_tips));
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        // No network marks the load as failed, and the adapter offers a retry. An empty next-page
        // token ends loading. Otherwise the page number advances before the request, and the
        // response handler steps it back if the check fails.
        if (lib.net.NetworkUtils.getNetworkType(this) == lib.net.NetworkUtils.NETWORK_NONE) {
            goodsAdapter.loadMoreFail();
            return;
        }
        if (TextUtils.isEmpty(viewModel.title)) {
            goodsAdapter.loadMoreEnd();
        } else {
            viewModel.state++;
            requestGoods("false");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LogUtils.v("Searchdelte 0 - --   onTextChanged");
        // Text that changes while the keyboard is visible drops all selected tags, so the next
        // request sends empty tag strings; changes made while the keyboard is hidden keep them.
        if (selectTagNames.size() > 0) {
            if (QMUIKeyboardHelper.isKeyboardVisible(this)) {
                selectTagNames.clear();
            }
        }
        // Emptying the box closes the screen. Non-empty text fetches suggestions only when
        // associativeEnabled is true. The result is applied only if the box is still non-empty
        // when it arrives, and a null response clears the suggestion list.
        if (TextUtils.isEmpty(charSequence)) {
            if (null != associativeAdapter) {
                bindingView.resultRecyclerView.setVisibility(View.GONE);
                showLoadingState(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        } else {
            if (associativeEnabled)
                viewModel.fetchTaobaoSuggest(charSequence.toString()).observe(this, new Observer<SearchAssociative>() {
                    @Override
                    public void onChanged(SearchAssociative searchAssociative) {
                        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                            associativeAdapter.setNewData(searchAssociative == null ? null : searchAssociative.getResult());
                            associativeAdapter.setKeyword(searchEdit.getText().toString());
                            bindingView.resultRecyclerView.setVisibility(View.VISIBLE);
                            showLoadingState(false);
                        }
                    }
                });
        }
    }

    /**
     * Socket callback in which only onMessage acts: it logs the text and hands it to
     * parseResponse, which stores the content for onResume.
     */
    public class SocketMessageListener implements WebSocketManager.ConnectionListener {

        @Override
        public void onClose(int code) {

        }

        @Override
        public void onMessage(String text) {
            LogUtils.w("oksocket", "onTextMessage or SearchResult --" + text);
            parseResponse(text);

        }

        @Override
        public void onOpen() {

        }

        @Override
        public boolean onPong() {
            return false;
        }

    }

    /**
     * Empty text leaves any pending response untouched. Otherwise pendingResponse is cleared
     * first, so a parse exception leaves it null. The top-level position is then copied onto the
     * content item, where insertResponseItem reads it.
     */
    private void parseResponse(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        pendingResponse = null;
        try {
            pendingResponse = JsonUtil.parseObject(text, ResponseEntity.class);
        } catch (Exception e) {
        }
        if (pendingResponse != null && pendingResponse.getContent() != null) {
            pendingResponse.getContent().setPosition(pendingResponse.getPosition());
        }
    }

    /**
     * The item goes one past its position. With 10 entries, position 3 inserts at index 4 with a
     * single insert notification; position 10 or more (10 + 1 > 10) appends and refreshes the
     * whole list.
     */
    public void insertResponseItem(ItemInfo itemInfo) {
        if (itemInfo == null) {
            return;
        }
        if (itemInfo.getPosition() + 1 > goodsAdapter.getData().size()) {
            goodsAdapter.addData(itemInfo);
            goodsAdapter.notifyDataSetChanged();
        } else {
            goodsAdapter.getData().add(itemInfo.getPosition() + 1, itemInfo);
            goodsAdapter.notifyItemInserted(itemInfo.getPosition() + 1);
        }
    }

    /**
     * One page per shop in shopDataList. instantiateItem adds the view to the container and
     * returns that view as the page key, which isViewFromObject compares by identity.
     */
    public class ShopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return shopDataList == null ? 0 : shopDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final GoodsEntity.ShopData shopData = shopDataList.get(position);
            View shopView = View.inflate(SearchResultActivity.this, R.layout.item_search_shop, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerBinding.viewPager.getLayoutParams();

            LogUtils.v("position =" + position);
            shopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card and each grid item open the same shop list; both first create a
                    // ShopItemEntity when missing and fill it with the shop's name and logo.
                    if (shopData.getShop_item() == null) {
                        shopData.setShop_item(new TaobaoDetailEntity.ResultEntity.ShopItemEntity());
                    }
                    shopData.getShop_item().setTitle(shopData.getShopName());
                    shopData.getShop_item().setPic_path(shopData.getShopLogo());
                    shopData.getShop_item().setFromResult(true);
                    PageNavigator.openShopList(SearchResultActivity.this, shopData.getShopId(), shopData.getSource(), shopData.getShop_item());
                }
            });
            ImageView ivLogo = shopView.findViewById(R.id.iv_logo);
            TextView tvTitle = shopView.findViewById(R.id.tv_title);
            TextView desc = shopView.findViewById(R.id.tv_desc);
            RecyclerView recyclerView = shopView.findViewById(R.id.recycler);
            tvTitle.setText(shopData.getShopName());
            // The description embeds the shop's item count. The logo is loaded only when
            // non-empty; otherwise the layout's image stays.
            desc.setText("为你精选优惠商品" + shopData.getNum() + "个");
            if (!CommonUtils2.isEmpty(shopData.getShopLogo())) {
                ImageLoader2.loadWithPlaceholderSize(SearchResultActivity.this, shopData.getShopLogo(), R.mipmap.shop_default, R.mipmap.shop_default, ivLogo);
            }
            recyclerView.setLayoutManager(new XgGridLayoutManager(getBaseContext(), 3));
            // Three-column grid of the shop's goods.
            BaseQuickAdapter<ItemInfo, BaseViewHolder> shopItemAdapter = new SearchShopAdapter.ShopItemAdater(R.layout.item_shop, shopData.getGoodsList());
            recyclerView.setLayoutManager(new XgGridLayoutManager(SearchResultActivity.this, 3));
            recyclerView.setAdapter(shopItemAdapter);

            shopItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    if (shopData.getShop_item() == null) {
                        shopData.setShop_item(new TaobaoDetailEntity.ResultEntity.ShopItemEntity());
                    }
                    shopData.getShop_item().setTitle(shopData.getShopName());
                    shopData.getShop_item().setPic_path(shopData.getShopLogo());
                    shopData.getShop_item().setFromResult(true);
                    PageNavigator.openShopList(SearchResultActivity.this, shopData.getShopId(), shopData.getSource(), shopData.getShop_item());
                }
            });
            container.addView(shopView);
            return shopView;
        }
    }

    /**
     * The helper exists only for a positive interval. exposureEnabled starts true and is set false
     * by each goods response, and scheduleExposure acts only while it is false.
     */
    public ExposureTracker exposureHelper;
    public float exposureInterval;
    public Timer exposureTimer;
    public TimerTask exposureTask;
    public boolean exposureEnabled = true;

    /**
     * Schedules one delayed check at interval seconds times 1000 ms, so 1.5 becomes 1500 ms. The
     * task runs on the timer thread and posts to the list so the adapter and tracker are read on
     * the main thread. It reports only while the activity is active, the list is non-empty and the
     * tracker's scroll offset equals its scroll distance.
     */
    private void scheduleExposure() {
        if (exposureInterval > 0 && !exposureEnabled) {
            exposureTask = new TimerTask() {
                @Override
                public void run() {
                    bindingView.suggestRecyclerView.post(() -> {
                        if (!isActive) {
                            LogUtils.v("tag_exposure退到后台，取消本次曝光");
                            return;
                        }
                        if (goodsAdapter != null && goodsAdapter.getData().size() > 0) {
                            if (exposureHelper != null && exposureHelper.getScrollOffset() == exposureHelper.getScrollDistance()) {
                                exposureHelper.reportExposure(bindingView.suggestRecyclerView.getLayoutManager());
                            }
                        }
                    });
                }
            };
            exposureTimer.schedule(exposureTask, (long) (exposureInterval * 1000));
        }
    }

    /**
     * Restarts at page 1: shows content, saves keyword to history, hides the keyboard and requests
     * goods with isJump "false". It then broadcasts ACTION_RE_SEARCH carrying the box text, which
     * can differ from keyword after a tag was appended.
     */
    private void doSearch2() {
        viewModel.state = 1;
        showLoadingState(true);
        trackHelper.saveSearch(keyword);
        QMUIKeyboardHelper.hideKeyboard(searchEdit);
        requestGoods("false");
        Intent intent = new Intent(PageNavigator.ACTION_RE_SEARCH);
        intent.putExtra("data", searchEdit.getText().toString());
        sendBroadcast(intent);
    }

    private void openSchema(String schemaUrl, ItemInfo model) {
        PageNavigator.openKeplerWebView(this, schemaUrl, model);
    }

    /**
     * The dialog built from the buy layer is kept in jdAuthDialog, so handleBuyClick can ignore
     * clicks and scheduleJump or onResume can dismiss it.
     */
    private void applyJdUrl(JDURL jdUrl, final boolean isH5, ItemInfo model) {
        JDURL.Result data = jdUrl.getResult();
        jdAuthDialog = DialogHelper.showLoadingDialog(this, data.getBuy_layer());
        jumpToGoods(data.getGoods_promotion(), model);
    }

    /**
     * Shows a fixed authorization dialog. After 1800 ms on the UI thread, unless the activity is
     * finishing or destroyed, it opens the schema URL, sets awaitingAuth and dismisses the dialog.
     * onResume then reruns the search.
     */
    private void handleAuthResult(JDURL.Result result) {
        DialogLayer authDialog = DialogHelper.showLoadingDialog(this, new TaobaoDetailEntity.ResultEntity.BuyLayer("跳转拼多多授权", "授权成功返回示例商城下单", 3));
        bolts.Task.delay(1800L).continueWith(task -> {
            if (null != authDialog && !isFinishing() && !isDestroyed()) {
                PageNavigator.openUrl(SearchResultActivity.this, result.getSchema_url());
                awaitingAuth = true;
                authDialog.dismiss();
            }
            return null;
        }, bolts.Task.UI_THREAD_EXECUTOR);
    }

    private void jumpToGoods(String goodsPromotion, ItemInfo model) {
        // When the check passes, the start time is recorded and the schema opens after the full
        // 1800 ms delay. Otherwise the link opens in the web view at once, and the dialog stays
        // until onResume dismisses it.
        if (CommonUtils2.isJdInstalled()) {
            jumpStartTime = System.currentTimeMillis();
            scheduleJump(goodsPromotion, 0, model);
        } else {
            PageNavigator.openSonicWebView(this, "", goodsPromotion);
        }
    }

    /**
     * The delay is 1800 ms minus elapsed, and jumpToGoods passes 0. The schema opens and the
     * dialog is dismissed on the UI thread only if the link is non-null and the activity is still
     * alive.
     */
    private void scheduleJump(final String goodsPromotion, long elapsed, ItemInfo model) {
        bolts.Task.delay(1800L - elapsed).continueWith(task -> {
            if (goodsPromotion != null && !isFinishing() && !isDestroyed()) {
                LogUtils.v("jumpjd --- webView ==  finishied");
                openSchema(goodsPromotion, model);
                jdAuthDialog.dismiss();
            }
            return null;
        }, bolts.Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An auth return reruns the search, and a pending login replays the buy click with the
        // saved item and channel. Any jump dialog is then closed and exposure rescheduled. A
        // pending socket item is inserted 500 ms later and then cleared.
        if (awaitingAuth) {
            doSearch2();
        }
        if (pendingPurchaseLogin) {
            pendingPurchaseLogin = false;
            handleBuyClick(clickedItem, searchChannel);
        }
        if (jdAuthDialog != null) {
            jdAuthDialog.dismiss();
        }
        scheduleExposure();
        if (pendingResponse != null && pendingResponse.getContent() != null) {
            bindingView.suggestRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ItemInfo itemInfo = pendingResponse.getContent();
                    if (null != itemInfo) {
                        itemInfo.setCat_id2(pendingResponse.getCat_id2());
                        itemInfo.setType(pendingResponse.getType());
                        itemInfo.setSub_title(pendingResponse.getSub_title());
                        itemInfo.setTopTitle(pendingResponse.getTitle());
                        itemInfo.setActivity_sid(pendingResponse.getActivity_sid());
                    }
                    insertResponseItem(itemInfo);
                    pendingResponse = null;
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending exposure check is cancelled so it cannot report while paused; onResume may
        // schedule a new one.
        if (exposureTask != null) {
            exposureTask.cancel();
        }
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }
}
