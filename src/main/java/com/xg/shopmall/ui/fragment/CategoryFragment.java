/*
 * Shows a category screen made of a tab list and a three-column goods grid, fed by
 * CategoryPresenterImpl through the CategoryView callbacks. initData asks the presenter for the
 * categories. On success the tab adapter gets the tabs, a cache with one empty slot per tab is
 * built, and content for the selected tab is requested. Tapping a tab updates selectedIndex,
 * scrolls the tab list and requests that tab's content, which is served from the cache once
 * filled. Content replies are matched to requests in arrival order through requestedIndexes,
 * cached under the requested tab and shown only if that tab is still selected.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import com.xg.shopmall.base.BaseAdapter;
import com.xg.shopmall.base.BaseViewHolder;
import com.xg.shopmall.bean.CategoryContentBean;
import com.xg.shopmall.bean.CategoryGoodsBean;
import com.xg.shopmall.bean.CategoryHeaderBean;
import com.xg.shopmall.bean.CategoryMenuBean;
import com.xg.shopmall.contract.category.CategoryPresenter;
import com.xg.shopmall.contract.category.CategoryView;
import com.xg.shopmall.presenter.CategoryPresenterImpl;
import app.databinding.ImageLoader2;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import com.xg.shopmall.util.CommonUtil;
import com.xg.shopmall.util.PageNavigator;
import app.util.MmkvUtils;
import com.xg.shopmall.util.StatisticsUtils;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements View.OnClickListener, CategoryView {

    @Bind(R.id.list_category_tab)
    RecyclerView mListTab;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.list_category_content)
    RecyclerView mListContent;

    @Bind(R.id.edit_category_search)
    EditText mEditText;

    /**
     * Stub for the loading indicator over the content area, separate from the inherited
     * loadingStub used while the category list loads.
     */
    private ViewStub layoutLoadingView;

    /**
     * Image inside the content loading layout, always passed to setLoadingView together with
     * layoutLoadingView.
     */
    private ImageView loadingImage;

    /**
     * Position of the highlighted tab; TabAdapter reads it for highlighting and the cache uses it
     * as the slot index. It starts at 0, so the first tab counts as selected before any tap.
     */
    public int selectedIndex;

    private TabAdapter tabAdapter;
    GoodsAdapter goodsAdapter;

    private CategoryPresenterImpl presenter;

    /**
     * One slot per tab, null until that tab's content arrives; initContentCache sets the size and
     * cacheContent keeps it.
     */
    private ArrayList<CategoryContentBean> contentCache;

    /**
     * Tab index of each content request still in flight, oldest first. Each response is cached
     * under the index it was requested for.
     */
    private final List<Integer> requestedIndexes = new ArrayList<>();

    /**
     * Kept so getCurrentScrollY can ask which tab is the first visible one.
     */
    private XgLinearLayoutManager tabLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initParams() {
        super.initParams();
        presenter = new CategoryPresenterImpl(this);
    }

    /**
     * The argument is ignored; the presenter is created in initParams instead.
     */
    @Override
    public void setPresenter(CategoryPresenter presenter) {
        return;
    }

    /**
     * The capacity passed to the constructor does not create elements, so nulls are added to give
     * each tab a real slot for get and remove by index; e.g. 5 tabs give 5 null slots.
     */
    private void initContentCache(int cacheSize) {
        contentCache = new ArrayList<>(cacheSize);
        for (int i = 0; i < cacheSize; i++) {
            contentCache.add(i, null);
        }
    }

    @Override
    public void showCategorySuccessed(CategoryMenuBean menuBean) {
        // loadingStub and statusImage are the whole-screen loading pair, not the content pair.
        setLoadingView(false, loadingStub, statusImage);
        setErrorView(false);

        if (menuBean != null) {
            List<CategoryMenuBean.DataBean> tabs = menuBean.getData();
            if (tabs != null && tabs.size() > 0) {
                if (tabAdapter != null) {
                    tabAdapter.setSrc(tabs);
                }

                // The cache is rebuilt before the request, so its fresh null slots force a network
                // fetch for the selected tab.
                initContentCache(tabs.size());

                CategoryMenuBean.DataBean firstItem = tabs.get(0);
                requestCategoryContent(firstItem.getId());
            }
        }
    }

    @Override
    public void showCategoryFailed(String errorMsg) {
        setLoadingView(false, loadingStub, statusImage);
        setErrorView(true);
    }

    @Override
    public void showCategoryContentSuccessed(CategoryContentBean contentBean) {
        setLoadingView(false, layoutLoadingView, loadingImage);
        // Takes the oldest pending tab index, or selectedIndex when nothing is queued. Example:
        // tap tab 2, then tab 4 before any reply; the queue is [2, 4]. The first reply is cached
        // under 2 and not shown because 4 is selected; the second is cached under 4 and shown.
        // This pairing relies on replies arriving in request order.
        int requestedIndex = requestedIndexes.isEmpty() ? selectedIndex : requestedIndexes.remove(0);
        cacheContent(requestedIndex, contentBean);
        if (requestedIndex == selectedIndex) {
            loadContent(contentBean);
        }
    }

    @Override
    public void showCategoryContentFailed(String errorMsg) {
        setLoadingView(false, layoutLoadingView, loadingImage);
        // Dequeues the same way as on success. The list is hidden only when the failed request was
        // for the selected tab or no request was recorded; the toast shows in every case.
        if (requestedIndexes.isEmpty() || requestedIndexes.remove(0) == selectedIndex) {
            mListContent.setVisibility(View.GONE);
        }
        CommonUtil.showToast(activity, getString(R.string.network_error_tips));
    }

    @Override
    public void initView(View rootView) {

        // 是否显示搜索栏
        if (MmkvUtils.getString(activity, "is_show_search", "1", "config_pref").equals("0")) {
            // Only the stored value "0" hides the search field and shows the plain title; the
            // default "1" keeps search visible.
            mEditText.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
        }


        // Each stub is inflated at once so the inner views exist for the lookups below. The
        // returned layouts are searched rather than the root because both loading layouts use the
        // id iv_loading_img.
        this.errorStub = (ViewStub) rootView.findViewById(R.id.layout_category_network_error);
        this.loadingStub = (ViewStub) rootView.findViewById(R.id.layout_category_loading);
        this.layoutLoadingView = (ViewStub) rootView.findViewById(R.id.layout_category_content_loading);

        errorStub.inflate();
        View loadingLayout = loadingStub.inflate();
        View contentLoadingLayout = layoutLoadingView.inflate();

        // This text is the retry control; its click goes to onClick, which reloads the categories.
        statusText = (TextView) rootView
                .findViewById(R.id.textview_refresh_network);
        statusImage = (ImageView) loadingLayout.findViewById(R.id.iv_loading_img);
        loadingImage = (ImageView) contentLoadingLayout.findViewById(R.id.iv_loading_img);

        statusText.setOnClickListener(this);

        // Only the left padding changes; with a 1080-pixel-wide screen it becomes 360.
        int padding = ScreenConfig.screenWidth / 3;
        mEditText.setPadding(padding, mEditText.getPaddingTop(), mEditText.getPaddingRight(), mEditText.getPaddingBottom());

        tabLayoutManager = new XgLinearLayoutManager(activity);
        mListTab.setLayoutManager(tabLayoutManager);

        // Three columns; per-item span sizes come from CategorySpanSizeLookup, which is given this
        // fragment and the manager.
        XgGridLayoutManager manager = new XgGridLayoutManager(activity, 3);
        manager.setSpanSizeLookup(new CategorySpanSizeLookup(this, manager));

        mListContent.setLayoutManager(manager);

        // tabAdapter must exist before showCategorySuccessed runs, otherwise the null check there
        // skips setting the tabs.
        initAdapters();
    }

    private void initAdapters() {
        tabAdapter = new TabAdapter();
        mListTab.setAdapter(tabAdapter);

        goodsAdapter = new GoodsAdapter(activity);
        mListContent.setAdapter(goodsAdapter);
    }

    /**
     * Shows the whole-screen loading view, then asks the presenter; used by initData and by the
     * retry click.
     */
    private void loadCategories() {
        setLoadingView(true, loadingStub, statusImage);
        if (presenter != null) {
            presenter.loadCategories();
        }
    }

    /**
     * A cache hit is shown at once and queues nothing. On a miss the index is queued before the
     * request so the reply can be paired with it. With no presenter nothing happens and no loading
     * view appears.
     */
    private void requestCategoryContent(String tabId) {
        CategoryContentBean cacheBean = getCachedContent();
        if (cacheBean == null) {
            if (presenter != null) {
                setLoadingView(true, layoutLoadingView, loadingImage);
                requestedIndexes.add(selectedIndex);
                presenter.loadCategoryContent(tabId);
            }
        } else {
            loadContent(cacheBean);
        }
    }

    /**
     * Remove then add at the same index replaces the slot and keeps the size. index must be within
     * the list, or remove throws. The result goes to the tab it was requested for.
     */
    private void cacheContent(int index, CategoryContentBean contentBean) {
        if (contentCache != null && contentBean != null) {
            contentCache.remove(index);
            contentCache.add(index, contentBean);
        }
    }

    /**
     * Returns null when the cache is not built or the index is past its end, so the caller treats
     * both cases as a miss.
     */
    private CategoryContentBean getCachedContent() {
        return (contentCache != null && selectedIndex < contentCache.size()) ? contentCache.get(selectedIndex) : null;
    }

    @Override
    protected void initData() {
        super.initData();

        loadCategories();
    }

    /**
     * The presenter is destroyed and nulled so the null checks in later load calls skip it;
     * goodsAdapter is dropped only when a cache had been built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (contentCache != null) {
            contentCache.clear();
            goodsAdapter = null;
        }
    }

    /**
     * A null bean is ignored. The list is made visible again because a failed load may have hidden
     * it. A header view is inflated anew on each call that has a header and removed when there is
     * none, and the goods list is set last.
     */
    public void loadContent(CategoryContentBean contentBean) {
        if (contentBean == null) {
            return;
        }

        mListContent.setVisibility(View.VISIBLE);

        CategoryHeaderBean headerBean = contentBean.getHeaderBean();
        if (headerBean != null) {
            View headerView = View.inflate(activity, R.layout.header_category_content, null);
            goodsAdapter.setHeaderView(headerView);
            goodsAdapter.setHeaderSrcData(headerBean);
        } else {
            goodsAdapter.removeHeaderView();
        }

        goodsAdapter.setSrcData(contentBean.getGoodsList());
    }

    /**
     * Keeps its own reference to the goods list next to the BaseAdapter data, for view types,
     * binding and clicks; the header is bound from headerBean.
     */
    public class GoodsAdapter extends BaseAdapter<CategoryGoodsBean> {

        private List<CategoryGoodsBean> goodsList;

        public class LableViewHolder extends BaseViewHolder {

            public TextView lableView;

            public LableViewHolder(View itemView) {
                super(itemView);
                this.lableView = (TextView) itemView.findViewById(R.id.textview_content_lable);
            }

            @Override
            public void onBindViewHolder(int position) {
                // An empty label leaves the text view as it was.
                String lable = goodsList.get(position).lable;
                if (!CommonUtil.isEmpty(lable)) {
                    lableView.setText(lable);
                }
            }
        }

        /**
         * Returns false for a null or empty list; otherwise position must be inside the list or
         * get throws.
         */
        public boolean hasLable(int position) {

            boolean hasLable = false;
            if (goodsList != null && goodsList.size() > 0) {
                CategoryGoodsBean categoryGoodsBean = goodsList.get(position);
                String lable = categoryGoodsBean.lable;
                if (!CommonUtil.isEmpty(lable)) {
                    hasLable = true;
                }
            }

            return hasLable;
        }

        @Override
        public void setSrcData(List<CategoryGoodsBean> srcData) {
            this.goodsList = srcData;
            super.setSrcData(srcData);
        }

        // 2: label row, 3: goods item
        @Override
        protected int getItemType(int position) {
            // A null entry or one with an empty lable becomes a goods item (3); any non-empty
            // lable makes a label row (2).
            CategoryGoodsBean goodsBean = goodsList.get(position);
            int viewType = 3;
            if ((goodsBean != null) && (!CommonUtil.isEmpty(goodsBean.lable))) {
                viewType = 2;
            }
            return viewType;
        }

        private CategoryHeaderBean headerBean = null;

        public void setHeaderSrcData(CategoryHeaderBean headerBean) {
            this.headerBean = headerBean;
            notifyDataSetChanged();
        }

        /**
         * Reuses the headerView given through setHeaderView, so parent is not used.
         */
        @Override
        protected BaseViewHolder createHeaderViewHolder(ViewGroup parent) {
            return new HeaderViewHolder(headerView);
        }

        private Context context;

        public GoodsAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * A view type other than 2 or 3 returns null.
         */
        @Override
        protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder itemHolder = null;
            View item;
            switch (viewType) {
                case 3:
                    item = inflater.inflate(R.layout.category_content_item, parent, false);
                    itemHolder = new GoodsViewHolder(item);
                    break;
                case 2:
                    item = inflater.inflate(R.layout.header_category_content_lable, parent, false);
                    itemHolder = new LableViewHolder(item);
                    break;
            }
            return itemHolder;
        }

        public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener {

            public ImageView logoView;

            public TextView titleView;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                this.logoView = (ImageView) itemView.findViewById(R.id.imageview_head_logo);
                this.titleView = (TextView) itemView.findViewById(R.id.textview_content_lable);
                this.logoView.setOnClickListener(this);
                setItemSize();
            }

            /**
             * With a 1080-pixel screen the logo is 771 wide (1080 / 1.4) and 280 high (771 /
             * 2.75), centered.
             */
            private void setItemSize() {
                int logoWidth = (int) (ScreenConfig.screenWidth / 1.4f);
                int logoHeight = (int) (logoWidth / 2.75f);
                LinearLayout.LayoutParams logoParam = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                logoParam.gravity = Gravity.CENTER;
                logoView.setLayoutParams(logoParam);
            }

            @Override
            public void onBindViewHolder(int position) {
                // headerBean must already be set, which loadContent does through setHeaderSrcData
                // before the header is bound.
                String logoUrl = headerBean.head_img;
                String title = headerBean.lable;

                if (!CommonUtil.isEmpty(logoUrl)) {
                    ImageLoader2.loadCenterCropPlain(context, logoUrl, logoView);
                    logoView.setVisibility(View.VISIBLE);
                } else
                    logoView.setVisibility(View.GONE);

                if (!CommonUtil.isEmpty(title)) {
                    titleView.setText(title);
                }
            }

            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.imageview_head_logo) {
                    // Any positive type logs a click with source 1. Type 1 opens the special
                    // detail page for type_detail; type 2 opens a web page only when type_detail
                    // is non-empty. headerBean.id must be numeric, or parseInt throws.
                    int type = headerBean.type;
                    if (type > 0) {
                        StatisticsUtils.statisticsCategoryClick(tabAdapter.getCurrentTabId(), Integer.parseInt(headerBean.id), 1);
                    }
                    if (type == 1) {
                        PageNavigator.showSpecialDetail(activity,headerBean.type_detail,headerBean.lable,5,0,0,0);
                    } else if (type == 2) {
                        String webUrl = headerBean.type_detail;
                        String title = headerBean.lable;
                        if (!CommonUtil.isEmpty(webUrl)) {
                            PageNavigator.showWebViewPage(activity, title, webUrl);
                        }
                    }
                }
            }
        }

        public class GoodsViewHolder extends BaseViewHolder implements View.OnClickListener {

            public ImageView logoView;

            public TextView titleView;

            public GoodsViewHolder(View itemView) {
                super(itemView);
                this.logoView = (ImageView) itemView.findViewById(R.id.imageview_category_logo);
                this.titleView = (TextView) itemView.findViewById(R.id.textview_category_name);
                setItemSize();
            }

            /**
             * The logo is square; on a 1080-pixel screen it is 144 by 144 and the title is capped
             * at 270 pixels wide.
             */
            private void setItemSize() {
                int logoWidth = (int) (ScreenConfig.screenWidth / 7.5f);
                int logoHeight = logoWidth;
                LinearLayout.LayoutParams logoParam = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                logoParam.gravity = Gravity.CENTER_HORIZONTAL;
                logoView.setLayoutParams(logoParam);

                titleView.setMaxWidth((ScreenConfig.screenWidth / 4));
            }

            @Override
            public void onBindViewHolder(int position) {
                // Type 3 returns without binding. Types 1 and 2 bind title and image the same way,
                // and any other type leaves the views as they were.
                CategoryGoodsBean goodsBean = goodsList.get(position);
                int goodsType = goodsBean.goods_type;

                if (goodsType == 3) {
                    return;
                }

                String title;
                String logoUrl;

                if (goodsBean != null) {
                    if (goodsType == 1) {
                        title = goodsBean.title;
                        logoUrl = goodsBean.img;
                        if (!CommonUtil.isEmpty(title))
                            titleView.setText(title);

                        if (!CommonUtil.isEmpty(logoUrl))
                            ImageLoader2.loadCenterCropPlain(activity, logoUrl, logoView);

                    } else if (goodsType == 2) {
                        title = goodsBean.title;
                        logoUrl = goodsBean.img;
                        if (!CommonUtil.isEmpty(title))
                            titleView.setText(title);

                        if (!CommonUtil.isEmpty(logoUrl))
                            ImageLoader2.loadCenterCropPlain(activity, logoUrl, logoView);
                    }
                }
            }

            @Override
            public void onClick(View v) {
            }

            @Override
            protected void onItemClick(View itemView, int position) {
                // goodsList has no header row, so the adapter position moves back by one when a
                // header is shown.
                position = hasHeader() ? (position - 1) : position;
                CategoryGoodsBean goodsBean = goodsList.get(position);
                int goodsType = goodsBean.goods_type;

                int currentTabId = tabAdapter.getCurrentTabId();

                // Statistics use source 3 for type 1 and source 2 for type 2; goodsBean.id must be
                // numeric.
                if (goodsType == 1) {
                    StatisticsUtils.statisticsCategoryClick(currentTabId, Integer.parseInt(goodsBean.id), 3);
                } else if (goodsType == 2) {
                    StatisticsUtils.statisticsCategoryClick(currentTabId, Integer.parseInt(goodsBean.id), 2);
                }

                // Type 2 opens the category detail by id. For type 1, linkType 0 opens the special
                // detail and linkType 2 opens linkUrl in a web page; other link types do nothing.
                if (goodsBean != null && goodsBean.goods_type == 2) {
                    String tabName = goodsBean.title;
                    PageNavigator.showCategoryDetailActivity(context, goodsBean.id);
                } else if (goodsBean != null && goodsBean.goods_type == 1) {
                    if (goodsBean.linkType == 0) {
                        PageNavigator.showSpecialDetail(context, goodsBean.id, goodsBean.title, 5, 1, 0, 2);
                    } else if (goodsBean.linkType == 2) {
                        PageNavigator.showWebViewPage(context, goodsBean.title, goodsBean.linkUrl);
                    }

                }
            }
        }
    }

    /**
     * Holds no selection of its own; the highlight follows the fragment's selectedIndex.
     */
    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

        private List<CategoryMenuBean.DataBean> tabs;

        // 选中标签颜色
        private String selectedColor = "#e4007f";
        // 正常标签颜色
        private String normalColor = "#4c4c4c";

        public TabAdapter() {
        }

        /**
         * Reads the tab at selectedIndex and parses its id; returns -1 when that entry is null.
         * tabs must already be set.
         */
        public int getCurrentTabId() {
            CategoryMenuBean.DataBean dataBean = tabs.get(selectedIndex);
            return dataBean != null ? Integer.parseInt(dataBean.getId()) : -1;
        }

        public void setSrc(List<CategoryMenuBean.DataBean> tabs) {
            this.tabs = tabs;
            notifyDataSetChanged();
        }

        /**
         * The index is not used. The rebind happens on a later layout pass, so it sees the
         * selectedIndex that onClick assigns just after this call.
         */
        public void setSelectedIndex(int index) {
            notifyDataSetChanged();
        }

        @Override
        public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(activity)
                    .inflate(R.layout.category_tab_item, parent, false);
            return new TabViewHolder(item);
        }

        @Override
        public void onBindViewHolder(TabViewHolder holder, int position) {
            CategoryMenuBean.DataBean dataBean = tabs.get(position);
            if (dataBean != null) {
                holder.nameView.setText(dataBean.getName());

                // The selected tab gets a visible line, a white background and the selected color;
                // the others get an invisible line, which keeps its space, and the normal colors.
                if (selectedIndex == position) {
                    holder.lineView.setVisibility(View.VISIBLE);
                    holder.itemRoot.setBackgroundResource(android.R.color.white);
                    holder.nameView.setTextColor(Color.parseColor(selectedColor));
                } else {
                    holder.lineView.setVisibility(View.INVISIBLE);
                    holder.itemRoot.setBackgroundResource(R.color.main_bg_color);
                    holder.nameView.setTextColor(Color.parseColor(normalColor));
                }
            }
        }

        @Override
        public int getItemCount() {
            return tabs != null ? tabs.size() : 0;
        }

        public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public View lineView;
            public TextView nameView;
            public LinearLayout itemRoot;

            public TabViewHolder(View itemView) {
                super(itemView);
                this.lineView = itemView.findViewById(R.id.view_line);
                this.nameView = (TextView) itemView.findViewById(R.id.textview_category_tab);
                this.itemRoot = (LinearLayout) itemView.findViewById(R.id.layout_category_tab_item_root);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition is -1 while the holder has no adapter position, so such taps
                // and taps on the selected tab are ignored.
                int position = getAdapterPosition();
                // The scroll height is computed before selectedIndex changes, because
                // getCurrentScrollY compares against the old selection.
                if (position != selectedIndex && position >= 0) {
                    // 更新tab状态
                    setSelectedIndex(position);

                    // 记录scrollBy高度
                    int scrollHeight = getCurrentScrollY(position);

                    // 更新当前status
                    selectedIndex = position;

                    // The scroll is vertical only and is 0 when moving to an earlier tab.
                    mListTab.smoothScrollBy(0, scrollHeight);

                    CategoryMenuBean.DataBean dataBean = tabs.get(position);
                    if (dataBean != null) {
                        String tabId = dataBean.getId();
                        requestCategoryContent(tabId);
                    }
                    // Logs the tab click by its id, which must be numeric.
                    StatisticsUtils.statisticsCategoryClick(Integer.parseInt(dataBean.getId()));
                }
            }
        }
    }

    /**
     * Scrolls only when moving to a later tab. differ counts the tabs between the first visible
     * one and the tapped one, and each step adds the visible height of the first attached child.
     * Example: first visible 2, tapped 5, visible height 120 gives differ 3 and 360 pixels, which
     * brings the tapped tab near the top when rows share one height.
     */
    public int getCurrentScrollY(int position) {
        int scrollHeight = 0;
        if (position > selectedIndex) {
            int differ = Math.abs(position - tabLayoutManager.findFirstVisibleItemPosition());
            Rect childRect = new Rect();
            View childView = mListTab.getChildAt(0);
            childView.getLocalVisibleRect(childRect);

            for (int i = 0; i < differ; i++) {
                scrollHeight += childRect.height();
            }
        }

        return scrollHeight;
    }

    @Override
    @OnClick({R.id.edit_category_search})
    public void onClick(View v) {
        // Bound to the search field by @OnClick and set on the retry text in initView. Search
        // opens the search page with 3, and retry reloads the categories.
        int id = v.getId();
        if (id == R.id.edit_category_search) {
            PageNavigator.showSearchActivity(activity, 3);
        } else if (id == R.id.textview_refresh_network) {
            loadCategories();
        }
    }
}
