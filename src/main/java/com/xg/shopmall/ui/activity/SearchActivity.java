/*
 * Runs the goods search screen: a keyword typed, picked from history or tapped in the hot-search
 * list goes through doSearch, which validates it and asks SearchPresenter for page 1. The
 * presenter answers through the SearchView callbacks, which switch the screen between history, the
 * goods list, the no-result QQ guide and the no-network state. Paging state (pageNum, hasMore,
 * loading) is shared between the load-more callback, which increments pageNum before asking for
 * the next page, and showSuccessView, which tells the adapter whether a page is the first one.
 * initViews uses searchPresenter and historyCache, so initAppState has to run before it.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.R;
import com.xg.shopmall.contract.search.SearchBasePresenter;
import com.xg.shopmall.contract.search.SearchView;
import com.xg.shopmall.adapter.SearchGoodsAdapter;
import com.xg.shopmall.cache.SearchHistoryCache;
import com.xg.shopmall.bean.HotSearchBean;
import com.xg.shopmall.bean.SearchGoodsInfo;
import com.xg.shopmall.presenter.SearchPresenter;
import com.xg.shopmall.sdk.AnalyticsUtils;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.service.XgService;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.util.CommonUtil;
import com.xg.shopmall.util.PageNavigator;
import app.util.MmkvUtils;
import com.xg.shopmall.util.StatisticsUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.ListSortView;
import com.classic.common.MultipleStatusView;
import com.xg.shopmall.widget.PercentProgressBar;
import com.xg.shopmall.widget.WrapLayout;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.widget.list.PullCallback;
import com.xg.shopmall.widget.list.PullToLoadView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements
        View.OnClickListener, TextView.OnEditorActionListener, SearchView, PtrHandler {
    @Bind(R.id.edit_input)
    EditText editInput;
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @Bind(R.id.content_view)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.status_view)
    MultipleStatusView statusView;
    @Bind(R.id.not_goods_guide_root)
    RelativeLayout notGoodsGuideRoot;
    @Bind(R.id.tv_insert_qq)
    TextView tvJoinQQ;
    @Bind(R.id.wenan2)
    TextView wenan2;
    @Bind(R.id.search_history_content)
    WrapLayout mSearchHistoryContent;
    @Bind(R.id.fl_everyong_search_content)
    FlexboxLayout mHotSearchLayout;
    @Bind(R.id.search_history_root_view)
    RelativeLayout mSearchHistoryRoot;
    @Bind(R.id.btn_delete)
    TextView mBtnDeleteHistory;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.circle_iv_top)
    CircleImageView mIvtop;
    @Bind(R.id.progress_text_bar)
    PercentProgressBar mProgressTextBar;
    @Bind(R.id.list_sort)
    ListSortView mListSortView;
    @Bind(R.id.layout_homepage_app_bar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.search_history_root)
    RelativeLayout mLayoutHistory;
    @Bind(R.id.tv_everoyong_in_search)
    TextView tv_everoyong_in_search;
    @Bind(R.id.iv_switch_view)
    ImageView mIvSwitchView;

    /**
     * Singleton cache fetched in initAppState. It is shared with the presenter and read by
     * initSearchHistory to decide whether the history block starts visible.
     */
    private SearchHistoryCache historyCache = null;
    SearchPresenter searchPresenter;
    SearchGoodsAdapter goodsAdapter;
    /**
     * Keeps the last history list the presenter delivered through sorthistory.
     */
    ArrayList<String> sortHistoryList;
    private RecyclerView recyclerView;

    /**
     * Set when onLoadMore fires a request and cleared by either result callback or by the offline
     * branch; PullToLoadView reads it through isLoading.
     */
    boolean loading = false;
    /**
     * Starts false and is recomputed only on a non-empty successful page, so an empty or failed
     * page leaves the previous value in place.
     */
    boolean hasMore = false;
    /**
     * Page of the most recent request. doSearch and a sort change reset it to 1 and load-more
     * pre-increments it, so the result callbacks compare against the page that was actually
     * requested.
     */
    int pageNum = 1;
    /**
     * Copy of all_page from the last non-empty result.
     */
    int totalPages = 0;
    /**
     * Two-column grid that setSpanSize configures. It is reused, together with
     * linearLayoutManager, whenever the layout switch is toggled.
     */
    GridLayoutManager gridLayoutManager;
    private XgLinearLayoutManager linearLayoutManager;
    /**
     * Replaced in initAppState by the intent extra "channel", which defaults to 1 when the extra
     * is absent. It is passed on to the adapter statistics and to BaiChuanSdk.
     */
    private int channel = 0;

    /**
     * Group link taken from a page-1 empty result. It stays null until such a result arrives and
     * is passed to startQQGroupChat when tvJoinQQ is tapped.
     */
    private String qqUrl;

    @Override
    public int getLayoutId() {
        return R.layout.act_search_content;
    }

    @Override
    protected void initViews() {
        // The stored layout mode defaults to true when nothing has been saved. true means the grid
        // and the switch_single icon, the same mapping onClick uses when it saves the toggle.
        boolean status = MmkvUtils.getBoolean(this, "switch_view_state", true, "config");
        mIvSwitchView.setImageResource(status ? R.mipmap.switch_single : R.mipmap.switch_double);
        editInput.setFocusable(true);
        editInput.requestFocus();
        // Opens the soft keyboard for the field after a 300 ms delay. This runs on top of the
        // immediate openInput call made further down.
        editInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtil.openInput(editInput);
            }
        }, 300);
        editInput.addTextChangedListener(searchTextWatcher);
        // Tapping the field resets the clear icon to close_button, the same icon the text watcher
        // uses for an empty field.
        editInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeButton.setImageResource(R.mipmap.close_button);
            }
        });
        editInput.setOnEditorActionListener(this);
        initNoticeView();
        // Retry from the status view repeats doSearch with whatever text is currently in the
        // field.
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        CommonUtil.openInput(editInput);
        // ptr
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // checkCanDoRefresh returns false, so the frame never starts a refresh and onRefreshBegin
        // has nothing to do; only the header is wired up.
        ptrFrame.setPtrHandler(this);

        gridLayoutManager = new XgGridLayoutManager(this, 2);
        linearLayoutManager = new XgLinearLayoutManager(this);


        // The initial manager follows the saved mode. Both manager instances are kept in fields so
        // the toggle in onClick can swap between them without rebuilding anything.
        pullToLoadView.setLayoutManager(status ? gridLayoutManager : linearLayoutManager);
        recyclerView = pullToLoadView.getRecyclerView();
        // This listener drives the back-to-top button. onDestroy removes it again.
        recyclerView.addOnScrollListener(scrollListener);

        ptrFrame.disableWhenHorizontalMove(true);

        // The adapter receives searchPresenter at construction, so the presenter must already
        // exist at this point.
        goodsAdapter = new SearchGoodsAdapter(this, searchPresenter);
        // The span lookup reads goodsAdapter whenever it is called, so it relies on the adapter
        // having been created on the line above.
        setSpanSize();

        pullToLoadView.setAdapter(goodsAdapter);

        // A sort change restarts paging at page 1 through requestGoods. Unlike doSearch,
        // requestGoods neither checks isSearchContent nor shows the loading view.
        mListSortView.setOnClickSortListener(new ListSortView.OnClickSortListener() {
            @Override
            public void onClickSort(String sortKey, int value) {
                MobclickAgent.onEvent(SearchActivity.this,"ev_list_sort");
                pageNum = 1;
                requestGoods(1);
            }
        });
        initSearchHistory();
        initLoadMore();
    }


    /**
     * The hot-search header and its flex layout are shown together only when XgService returns at
     * least one entry; a null or empty list hides both.
     */
    private void initNoticeView() {
        List<HotSearchBean> hotDatas = XgService.getHotSearchDatas();
        if (hotDatas != null && hotDatas.size() >= 1) {
            tv_everoyong_in_search.setVisibility(View.VISIBLE);
            mHotSearchLayout.setVisibility(View.VISIBLE);
            renderHotSearch(hotDatas);
        } else {
            tv_everoyong_in_search.setVisibility(View.GONE);
            mHotSearchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one inflated TextView per entry to the flex layout. Only whether getColor is non-empty
     * matters here: such entries get the mainColor text and the stroke background instead of the
     * default style.
     */
    private void renderHotSearch(final List<HotSearchBean> hotDatas) {
        for (int i = 0; i < hotDatas.size(); i++) {
            TextView searchView = (TextView) View.inflate(this, R.layout.search_list_item_view, null);
            HotSearchBean bean = hotDatas.get(i);
            String name = bean.getName();
            if (!TextUtils.isEmpty(bean.getColor())) {
                searchView.setTextColor(getResources().getColor(R.color.mainColor));
                searchView.setBackgroundResource(R.drawable.shape_main_color_stroke);
            }
            searchView.setText(name);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each chip gets a 20 dp gap on its right and 12 dp below, with the dip values
            // converted to pixels for this context.
            params.setMargins(0, 0, CommonUtil.dipToPx(this, 20), CommonUtil.dipToPx(this, 12));
            searchView.setLayoutParams(params);
            // A final copy of the loop index lets each listener look up its own entry from
            // hotDatas when it is clicked.
            final int postion = i;
            searchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHotSearchClick(postion, hotDatas);
                }
            });
            mHotSearchLayout.addView(searchView);
        }
    }

    /**
     * Dispatches on the entry's type. Type 1 uses its activity's linkType when an activity is
     * present; without one, bean text serves both as the parsed int banner id and as the
     * special-detail id. Type 2 opens bean text as a web page titled by the activity title or,
     * failing that, the name. Any other type is searched for as a keyword.
     */
    private void onHotSearchClick(int position, List<HotSearchBean> hotDatas) {
        HotSearchBean bean = hotDatas.get(position);
        if (bean != null) {
            MobclickAgent.onEvent(this, "ev_hot_words");
            int type = bean.getType();
            HotSearchBean.ActivityEntity entity = bean.getActivity();
            if (type == 1) {
                if (entity != null) {
                    // For linkType 1 this counting is skipped because that branch records the
                    // click itself. The id is parsed as an int, so it is expected to hold digits.
                    if (entity.getLinkType() != 1 && !CommonUtil.isEmpty(entity.getId())) {
                        StatisticsUtils.statisticsBannerClick(1, 0, Integer.parseInt(entity.getId()));
                    }
                    // linkType 0 opens a special detail page, 1 opens the link URL through
                    // BaiChuanSdk, and 2 opens bean text as a web page. Any other linkType does
                    // nothing after the click is counted.
                    if (entity.getLinkType() == 0) {
                        PageNavigator.showSpecialDetail(this, bean.getText(), entity.getTitle(), 4, 0, 0, 1);
                    } else if (entity.getLinkType() == 1) {
                        if (entity != null && !CommonUtil.isEmpty(entity.getId())) {
                            StatisticsUtils.statisticsBannerClick(1, 0, Integer.parseInt(entity.getId()));
                        }
                        BaiChuanSdk.openTaobaoUrl(this, entity.getLinkUrl());
                    } else if (entity.getLinkType() == 2) {
                        String url = bean.getText();
                        String name = entity.getTitle();
                        if (CommonUtil.isEmpty(name))
                            name = bean.getName();
                        if (!CommonUtil.isEmpty(url))
                            PageNavigator.showWebViewPage(this, name, url);
                    }
                } else {
                    StatisticsUtils.statisticsBannerClick(1, 0, Integer.parseInt(bean.getText()));
                    PageNavigator.showSpecialDetail(this, bean.getText(), bean.getName(), 4, 0, 0, 1);
                }
            } else if (type == 2) {
                String url = bean.getText();
                String name = entity == null ? null : entity.getTitle();
                if (CommonUtil.isEmpty(name))
                    name = bean.getName();
                if (!CommonUtil.isEmpty(url))
                    PageNavigator.showWebViewPage(this, name, url);
            } else {
                // Fills the field, moves the cursor to the end and searches. An entry with an
                // empty name does nothing beyond the event recorded above.
                String text = bean.getName();
                if (!TextUtils.isEmpty(text)) {
                    editInput.setText(text);
                    editInput.setSelection(text.length());
                    doSearch();
                }
            }
        }
    }

    @Override
    protected void initAppState() {
        // The cache is created first because the presenter receives it at construction.
        historyCache = SearchHistoryCache.getInstance(getApplicationContext());
        searchPresenter = new SearchPresenter(this, historyCache);
        searchPresenter.sortHistory();
         // Falls back to 1 when the intent carries no channel extra. The value is later passed to
         // setStatisticsParams.
         channel = getIntent().getIntExtra("channel",1);
    }

    /**
     * One handler serves seven ids. The binder also forwards every one of those clicks here, and
     * the switch below picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.close_button, R.id.tv_search, R.id.circle_iv_top, R.id.btn_delete, R.id.tv_insert_qq, R.id.iv_switch_view})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The adapter flips its mode first. Its new status (true means grid) then picks the
            // manager, is saved under switch_view_state and chooses the icon, so all three stay in
            // step.
            case R.id.iv_switch_view:
                goodsAdapter.switchLayoutMode();
                pullToLoadView.switchLayoutManager(goodsAdapter.getSwitchStatus() ? gridLayoutManager : linearLayoutManager);
                MmkvUtils.putBoolean(this, "switch_view_state", goodsAdapter.getSwitchStatus(), "config");
                mIvSwitchView.setImageResource(goodsAdapter.getSwitchStatus() ? R.mipmap.switch_single : R.mipmap.switch_double);
                break;
            // Jumps to the first item and hides the button. The scroll listener shows the button
            // again once the list rests away from the top.
            case R.id.circle_iv_top:
                RecyclerView recyclerView = pullToLoadView.getRecyclerView();
                if (recyclerView != null)
                    recyclerView.scrollToPosition(0);
                if (mIvtop != null)
                    mIvtop.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.close_button:
                if (editInput != null)
                    editInput.setText("");
                break;
            case R.id.tv_search:
                doSearch();
                break;
            // The confirmation dialog opens only when the presenter's isShowClearAlert returns
            // true.
            case R.id.btn_delete:
                if (searchPresenter.isShowClearAlert())
                    dismissShareDialog();
                break;
            case R.id.tv_insert_qq:
                CommonUtil.startQQGroupChat(this, qqUrl);
                StatisticsUtils.normalClick(this, "searh_qq");
                break;
        }
    }

    /**
     * Shows the clear-history confirmation in the dialog that prepareDialog sets up. The left
     * button asks the presenter to clean the history and closes the dialog; the right button only
     * closes it.
     */
    private void dismissShareDialog() {
        prepareDialog(true);
        dialog.setContentView(R.layout.dialog_clear_history);
        dialog.show();
        TextView Ok = (TextView) dialog.findViewById(R.id.textview_btn_left);
        TextView no = (TextView) dialog.findViewById(R.id.textview_btn_right);
        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPresenter.cleanHistory();
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true when the requested page has reached the reported page count: pageNum 3 with
     * all_page 3 gives true, pageNum 2 gives false. A null result counts as not last.
     */
    private boolean isLastPage(SearchGoodsInfo news) {
        return news != null && pageNum >= news.getAll_page();
    }

    private void expandAppBar() {
        if (mAppBarLayout != null)
            mAppBarLayout.setExpanded(true, true);
    }

    /**
     * The history block starts visible only when the cache reports sorted history. Tapping a
     * history mark fills the field with it and searches, just like a hot-search keyword.
     */
    private void initSearchHistory() {
        boolean hasHistory = historyCache.hasSortHistory();
        mLayoutHistory.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
        mSearchHistoryContent.setMarkClickListener(new WrapLayout.OnMarkClickListener() {
            @Override
            public void onMarkClick(View view, int position, String text) {
                editInput.setText(text);
                editInput.setSelection(text.length());
                doSearch();
            }
        });
    }


    /**
     * Results are ignored once the activity is finishing. A non-empty page shows the list and
     * recomputes hasMore. For example, page 1 of 3 gives hasMore true and finishLoad(false), while
     * page 3 of 3 gives finishLoad(true).
     */
    @Override
    public void showSuccessView(SearchGoodsInfo searchGoodsInfo, String message) {
        if (!isFinishing()) {
            if (ptrFrame != null)
                ptrFrame.refreshComplete();
            loading = false;
            if (searchGoodsInfo != null && searchGoodsInfo.getData() != null && searchGoodsInfo.getData().size() >= 1) {
                mIvSwitchView.setVisibility(View.VISIBLE);
                notGoodsGuideRoot.setVisibility(View.GONE);
                mSearchHistoryRoot.setVisibility(View.GONE);
                if (statusView != null)
                    statusView.showContent();
                pullToLoadView.isLoadMoreEnabled(true);
                hasMore = !isLastPage(searchGoodsInfo);
                totalPages = searchGoodsInfo.getAll_page();
                finishLoad(!hasMore);
                mListSortView.setVisibility(View.VISIBLE);
                mProgressTextBar.setTotalCount(searchGoodsInfo.getTotal());
                String sortKey = mListSortView.getSortKeyState();
                goodsAdapter.setSortKey(sortKey);
                goodsAdapter.setStatisticsParams(channel,0,4,0);
                // The second argument is true for every page after the first, which tells the
                // adapter whether these items follow earlier pages.
                goodsAdapter.setSrcData(searchGoodsInfo.getData(), this.pageNum > 1);
                // A new first page jumps back to the top of the list and re-expands the app bar.
                if (this.pageNum == 1 && recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    expandAppBar();
                }
            } else {
                // An empty later page only sets the footer text. hasMore is left as it was.
                if (this.pageNum > 1)
                    goodsAdapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
                else if (searchGoodsInfo != null) {
                    if (statusView != null)
                        statusView.hideGifLoading();
                    int qq = searchGoodsInfo.getQq();
                    qqUrl = searchGoodsInfo.getUrl();
                    wenan2.setText("加入QQ群：" + qq + "\n" + "管理员会帮你手动查询");
                    notGoodsGuideRoot.setVisibility(View.VISIBLE);
                    mListSortView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A failed load-more disables further loading and shows the footer text. A failed first page
     * switches the status view to its no-network state instead.
     */
    @Override
    public void showErrorView(String error) {
        if (!isFinishing()) {
            loading = false;
            if (this.pageNum > 1) {
                pullToLoadView.isLoadMoreEnabled(false);
                goodsAdapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
            } else {
                if (statusView != null)
                    statusView.showNoNetwork();
            }
        }
    }

    /**
     * Makes the history block visible when the list is non-empty but does not hide it for an empty
     * list. The list is handed to the wrap layout either way.
     */
    @Override
    public void sorthistory(ArrayList<String> sortHistory) {
        sortHistoryList = sortHistory;
        if (sortHistoryList != null && sortHistoryList.size() > 0)
            mLayoutHistory.setVisibility(View.VISIBLE);
        mSearchHistoryContent.setData(sortHistoryList, this, 14, 0, 0, 0, 0, 10, 10, 10, 10);
    }

    /**
     * Empties the history marks and hides the whole block. The outer check keeps this from
     * touching views that are no longer bound.
     */
    @Override
    public void clearHistory() {
        if (mSearchHistoryContent != null) {
            mSearchHistoryContent.removeAllViews();
            if (mLayoutHistory != null)
                mLayoutHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the trimmed text, or null when the field is not bound.
     */
    @Override
    public String getSearchText() {
        return editInput == null ? null : editInput.getText().toString().trim();
    }

    @Override
    public void showHotSearch(List<HotSearchBean> list) {

    }

    @Override
    public void setPresenter(SearchBasePresenter presenter) {

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    /**
     * Every editor action from the keyboard starts a search, and returning true marks the action
     * as handled.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        doSearch();
        return true;
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        // Shows the history block and the close_button icon while the field is empty, and hides
        // the block with the grey icon once there is text, so typing hides history before any
        // search is made.
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(editInput.getText())) {
                closeButton.setImageResource(R.mipmap.close_button);
                mSearchHistoryRoot.setVisibility(View.VISIBLE);

            } else {
                closeButton.setImageResource(R.mipmap.search_close_grey);
                mSearchHistoryRoot.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Validates the trimmed text in the same way as doSearch, then asks for the given page with
     * the current sort key and value.
     */
    private void requestGoods(int page) {
        String keyword = editInput.getText().toString().trim();
        boolean isEmpty = CommonUtil.isEmpty(keyword);
        if (isEmpty || keyword.length() < 1)
            CommonUtil.showToast(this, getString(R.string.search_empty_tips));
        else {
            searchPresenter.searchGoods(keyword, page, mListSortView.getSortKeyState(), mListSortView.getSortValueState());
        }
    }

    /**
     * Hides the keyboard, the back-to-top button and the history block before validation, so they
     * are hidden even when the keyword is rejected. Empty text and text that fails isSearchContent
     * each show a toast; otherwise paging restarts at page 1 behind the loading view.
     */
    final void doSearch() {
        CommonUtil.hideKeyboard(this);
        if (mIvtop != null)
            mIvtop.setVisibility(View.GONE);
        if (mSearchHistoryRoot != null)
            mSearchHistoryRoot.setVisibility(View.GONE);
        String keyword = editInput.getText().toString().trim();
        boolean isEmpty = CommonUtil.isEmpty(keyword);
        if (isEmpty || keyword.length() < 1) {
            CommonUtil.showToast(this, getString(R.string.search_empty_tips));
        } else {
            boolean isSearchContent = CommonUtil.isSearchContent(keyword);
            if (isSearchContent) {
                AnalyticsUtils.onEvent(this, "ev_search");
                if (statusView != null)
                    statusView.showLoading();
                this.pageNum = 1;
                searchPresenter.searchGoods(keyword, this.pageNum, mListSortView.getSortKeyState(), mListSortView.getSortValueState());
                statusView.setVisibility(View.VISIBLE);
            } else {
                CommonUtil.showToast(this, getString(R.string.search_normal_tips));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CommonUtil.Log('i', "XG--->SearchActivity,onSaveInstanceState");
    }

    /**
     * Releases the adapter and the presenter and detaches the scroll listener before the
     * superclass teardown, then nulls each field so later code can test for it.
     */
    @Override
    protected void onDestroy() {
        if (goodsAdapter != null) {
            goodsAdapter.destroy();
            goodsAdapter = null;
        }

        if (searchPresenter != null) {
            searchPresenter.destroy();
            searchPresenter = null;
        }
        if (scrollListener != null) {//解绑scrollListener对象
            pullToLoadView.getRecyclerView().removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroy();
    }

    /**
     * Every position takes one span except the adapter's last one, which takes the full span
     * count. For example, with getItemCount 11, position 10 gets 2 spans and positions 0 to 9 get
     * 1 each.
     */
    public void setSpanSize() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the footer row spans the whole width
                int spansize = 1;
                if (position == goodsAdapter.getItemCount() - 1)
                    spansize = gridLayoutManager.getSpanCount();
                return spansize;
            }
        });
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a move into the idle state is handled. The inner switch checks the list's
            // current scroll state once more before acting on it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                switch (recyclerView.getScrollState()) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // show the back-to-top button once the list is scrolled down
                        boolean enable = recyclerView.canScrollVertically(-1);
                        if (mIvtop != null)
                            mIvtop.setVisibility(enable ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
    };


    /**
     * Load-more fires only while hasMore is true. It reuses the presenter's keyword rather than
     * the field, so text edited without a new search does not change the next page's query. Empty
     * sort values are sent as "".
     */
    private void initLoadMore() {
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    loading = true;
                    String sortKey = mListSortView.getSortKeyState();
                    String sortValue = mListSortView.getSortValueState();
                    // The pre-increment requests the next page and stores it, for example pageNum
                    // 1 asks for page 2. When offline, pageNum is not advanced and loading is
                    // reset at once.
                    if (CommonUtil.isNetworkAvailable(SearchActivity.this))
                        searchPresenter.searchGoods(searchPresenter.keyword, ++pageNum, CommonUtil.isEmpty(sortKey) ? "" : sortKey, CommonUtil.isEmpty(sortValue) ? "" : sortValue);
                    else {
                        loading = false;
                        finishLoad(true);
                    }
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore;
            }
        });
    }


    /**
     * Passing true calls setCompleted and false calls setComplete. showSuccessView passes
     * !hasMore, and the offline branch of load-more passes true.
     */
    private void finishLoad(boolean hasMore) {
        if (hasMore) {
            pullToLoadView.setCompleted();
        } else {
            pullToLoadView.setComplete();
        }
    }
}
