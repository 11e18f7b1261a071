/*
 * Shows a two-level product category browser: top categories appear as horizontal tabs over a
 * vertical list, and subcategories appear in three-column grids. On startup, onPrepare binds
 * cached category data if it passes the check; otherwise it observes the ViewModel's LiveData,
 * caches any non-empty result and then binds it. bindSortBean builds the tabs and content list and
 * flattens the tree into rightItems, with one title entry for each top category followed by its
 * subcategories. Scrolling the content list selects and scrolls the matching tab, and tapping a
 * tab scrolls the content list. Selection callbacks from onStatusChanged attach grid adapters
 * lazily and track the scroll offset into rightItems.
 */
package app.category;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.callback.AppBarStateChangeListener;
import com.xg.shopmall.entity.RightBean;
import com.xg.shopmall.entity.SortBean;
import com.xg.shopmall.ui.adapter.CategoryContentAdapter;
import com.xg.shopmall.ui.adapter.CategoryTabsAdapter;
import com.xg.shopmall.ui.category.CategoryActivity;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

import app.databinding.PageNavigator;
import app.sonic.base.BaseVmFragment;
import app.settings.AppConfig;
import app.config.ConfigCache;
import app.databinding2.FragmentCategoryBinding;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.SortViewModel;
import app.callback.ExposureTracker;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseVmFragment<SortViewModel, FragmentCategoryBinding>
        implements CategoryStatusListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Only read when reporting exposure in the branch of onCategorySelected where the flag is
     * true.
     */
    public int lastPosition;
    /**
     * Used as the middle part of the page label given to a tapped subcategory.
     */
    public String categoryName;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Cleared once bindSortBean has finished building the lists.
     */
    public boolean needsRebuild = true;
    public ArrayList<SortBean.CategoryOneArrayBean> categoryList; //左边列表集合
    public CategoryTabsAdapter tabsAdapter;
    /**
     * One-shot flag: when set, the next non-flagged selection consumes it and leaves
     * scrollController unchanged.
     */
    public boolean skipScroll;
    /**
     * Flat list of titles and subcategories; the grid span lookup indexes it directly, so it must
     * match the adapter data.
     */
    public List<RightBean> rightItems = new ArrayList<>();
    public XgLinearLayoutManager contentLayoutManager;
    public LinearLayoutManager leftLayoutManager;
    public GridLayoutManager rightLayoutManager;
    public SortBean sortBean;
    public boolean pageReady;
    public boolean isLoading = false;
    public SortListAdapter scrollController;
    /**
     * Index into rightItems of the title entry for the selected category, set from
     * onCategorySelected.
     */
    public int scrollOffset = 0;
    public List<String> sortNames;


    private void observeSortBean() {
        // Each call registers a new observer on the LiveData returned by fetchSortList, scoped to
        // this fragment's lifecycle.
        viewModel.fetchSortList().observe(this, new Observer<SortBean>() {
            @Override
            public void onChanged(SortBean sortBean) {
                LogUtils.v("CategoryFragment " + " onChangged" + " -----" + " sortBean");
                // Null data, a null top-level array and an empty top-level array all show the
                // empty state and skip caching.
                if (sortBean == null || sortBean.getCategoryOneArray() == null || sortBean.getCategoryOneArray().size() <= 0) {
                    showEmpty();
                    return;
                }
                // The result is cached before binding, so a later onPrepare can bind it without
                // waiting for the network.
                ConfigCache.saveCategory(sortBean);
                CategoryFragment.this.bindSortBean(sortBean);
            }
        });
    }

        private void bindSortBean(SortBean sortBean) {

            // The content state is shown before the lists are filled, so the views exist when the
            // adapters are attached.
            showContent();
            this.sortBean = sortBean;
            categoryList = sortBean.getCategoryOneArray();
            LogUtils.v("Category 初始化分类数据");
            // Index i in sortNames matches index i in categoryList, which lets onCategorySelected
            // look up a name by position.
            sortNames = new ArrayList<>();
            // 获取左边列表分类名集合
            for (int i = 0; i < categoryList.size(); i++) {
                sortNames.add(categoryList.get(i).getName());
            }
            // Tabs and the content list share categoryList itself, so selection flags set on its
            // items are visible to both.
            setupTabsAndContent();


            rightItems = new ArrayList<>();

            // Example: categories A with 2 subcategories and B with 1 subcategory give title A,
            // a1, a2, title B, b1, with tags "0", "0", "0", "1", "1".
            for (int i = 0; i < categoryList.size(); i++) {
                RightBean rightBean = new RightBean(categoryList.get(i).getName());
                // Title entries span all 3 grid columns through the lookup in initRightList.
                rightBean.setTitle(true);
                rightBean.setTitleName(categoryList.get(i).getName());
                rightBean.setTag(String.valueOf(i));
                rightItems.add(rightBean);
                List<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean> subItems = categoryList.get(i).getCategoryTwoArray();
                for (int j = 0; j < subItems.size(); j++) {
                    RightBean item = new RightBean(subItems.get(j).getName());
                    item.setTag(String.valueOf(i));
                    SortBean.CategoryOneArrayBean oneBean = categoryList.get(i);
                    String titleName = oneBean.getName();//二级类中对应的一级目录名
                    // The image is copied only while index j is within the subcategory array.
                    if (oneBean.getCategoryTwoArray() != null && oneBean.getCategoryTwoArray().size() > j) {
                        String imgsrc = oneBean.getCategoryTwoArray().get(j).getImgsrc();
                        item.setImgsrc(imgsrc);
                    }
                    SortBean.CategoryOneArrayBean.CategoryTwoArrayBean categoryTwoArrayBean = subItems.get(j);
                    String catId = categoryTwoArrayBean.getId();
                    String parentId = categoryTwoArrayBean.getFid();
                    item.setCatId(catId);
                    item.setParentId(parentId);
                    item.setTitleName(titleName);
                    rightItems.add(item);
                }
            }
            needsRebuild = false;
        }

        private void setupTabsAndContent() {

            // Expects at least one category; the observer path ensures this by rejecting empty
            // arrays.
            categoryList.get(0).setSelected(true);
            XgLinearLayoutManager linearLayoutManager = new XgLinearLayoutManager(host, RecyclerView.HORIZONTAL, false);
            binding.recyclerViewThree.setLayoutManager(linearLayoutManager);
            tabsAdapter = new CategoryTabsAdapter(0, categoryList);
            binding.recyclerViewThree.setAdapter(tabsAdapter);
            // A tab tap marks that tab and brings the matching category to the top of the content
            // list, since both lists use the same indices.
            tabsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CategoryFragment.this.markSelectedCategory(adapter.getData(), position);
                    CategoryFragment.this.contentLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            });
            CategoryContentAdapter contentAdapter = new CategoryContentAdapter(categoryList);
            binding.recyclerViewOne.setHasFixedSize(true);
            contentLayoutManager = new XgLinearLayoutManager(host);
            binding.recyclerViewOne.setLayoutManager(contentLayoutManager);
            binding.recyclerViewOne.setAdapter(contentAdapter);
            // The footer is a spacer layout inflated without a parent.
            contentAdapter.setFooterView(View.inflate(host, R.layout.layout_space_category, null));
            contentAdapter.setOnItemClickListener(this);

        // 内容列表滚动时同步选中并滚动顶部分类标签
        binding.recyclerViewOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Returns -1 when no item is visible, and markSelectedCategory then clears
                    // every tab.
                    final int firstVisiblePosition = contentLayoutManager.findFirstVisibleItemPosition();
                    CategoryFragment.this.markSelectedCategory(categoryList, firstVisiblePosition);
                        // Keeps the current tab about one third of the screen width from the tab
                        // list's leading edge; the index may also be a non-category row such as
                        // the footer.
                        linearLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, CommonUtils2.screenWidth / 3);
                }
            });
        }

    /**
     * Appends one page for each category in list order, so page index equals category index, which
     * bindPageAdapter relies on.
     */
    private void addCategoryPages(ArrayList<SortBean.CategoryOneArrayBean> bean, boolean peek) {

        for (int i = 0 ; i < bean.size() ; i++) {
            final View contentView =View.inflate(host, R.layout.category_content_page, null);
            TextView category = contentView.findViewById(R.id.tv_title);
            RecyclerView categoryContentRecyclerView = contentView.findViewById(R.id.recycler);
            SortBean.CategoryOneArrayBean sortBeanBean = bean.get(i);
            List<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean> list = sortBeanBean.getCategoryTwoArray();
            categoryContentRecyclerView.setLayoutManager(new GridLayoutManager(host, 3));
            categoryContentRecyclerView.hasFixedSize();
            categoryContentRecyclerView.setNestedScrollingEnabled(false);
            category.setText("全部" + sortBeanBean.getName());
            // For more than 15 subcategories the grid height is fixed at rows × 101dp; for
            // example, 17 items give ceil(17/3) = 6 rows, or 606dp.
            if (list.size() > 15) {  // 分类下商品大于15条设置RecycleView高度
                int rows = (int) Math.ceil(list.size() /(float)3);
                int gridHeight = rows*CommonUtils2.dp2px(101.0F);
                ViewGroup.LayoutParams params = categoryContentRecyclerView.getLayoutParams();
                params.height = gridHeight;
            }

           binding.scrollScreenLayout.addView(contentView);

        }
    }

    private void initRightList() {
        leftLayoutManager = new LinearLayoutManager(host);
        binding.recyclerViewTwo.setLayoutManager(leftLayoutManager);
        // Three columns; the span lookup below gives title entries the full width and other
        // entries one cell.
        rightLayoutManager = new GridLayoutManager(host, 3);
        rightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                boolean isTitle = rightItems.get(position).isTitle();
                int titleSize = 3;
                int itemSize = 1;
                return isTitle ? titleSize : itemSize;
            }
        });
        binding.roundTextViewOne.setText(AppConfig.getSearchTip());
    }

    private void scrollLeftToItem(final int nowPosition) {
        // getChildAt indexes attached children only, so the adapter position is shifted by the
        // first visible position; an off-screen item gives null, and then nothing scrolls.
        View s = binding.recyclerViewTwo.getChildAt(nowPosition - leftLayoutManager.findFirstVisibleItemPosition());
        if (s != null) {
            // Scrolls by the child's top minus half the list height, which moves the child's top
            // edge to the middle of the list.
            int top = s.getTop() - binding.recyclerViewTwo.getHeight() / 2;
            binding.recyclerViewTwo.smoothScrollBy(0, top);
        }
    }

 private void bindPageAdapter(ArrayList<SortBean.CategoryOneArrayBean> bean, int pos) {
        // A missing category, missing page or missing grid ends the method without doing anything.
        if (bean == null || bean.size() <= pos || bean.get(pos) == null) {
            return;
        }
        SortBean.CategoryOneArrayBean category = bean.get(pos);
        View contentView = binding.scrollScreenLayout.getChildAt(pos);
        if (contentView == null) {
            return;
        }

     RecyclerView categoryContentRecyclerView = contentView.findViewById(R.id.recycler);
     if (categoryContentRecyclerView == null) {
         return;
     }

     // An adapter already set means this page was bound before, so each page is bound at most
     // once.
     if (categoryContentRecyclerView.getAdapter() != null) {
         return;
     }

     BaseQuickAdapter<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean, BaseViewHolder> adapter = new CategoryContentAdapter.CategoryConentInner(category.getCategoryTwoArray());
        categoryContentRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean> subItems = (List<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean>) adapter.getData();
                SortBean.CategoryOneArrayBean.CategoryTwoArrayBean subItem = subItems.get(position);
                // The label uses categoryName as it is when the item is tapped, not as it was when
                // the adapter was built.
                subItem.setPage("分类-" + categoryName + "-" + subItem.getName());
                PageNavigator.openCategoryTwoList(host, subItem);
            }
        });
    }


    @Override
    public void onStatusChanged(int position, boolean address) {
        onCategorySelected(position, address);
    }

    private void onCategorySelected(int position, boolean addres) {
        Log.d("p-------->", String.valueOf(position));
        // Binding the next page as well prepares it before the user scrolls to it.
        bindPageAdapter(categoryList, position);
        bindPageAdapter(categoryList, position + 1);

        // Leaves categoryName unchanged when names are not loaded or the position is negative.
        if (sortNames != null && sortNames.size() > 0 && position >= 0) {
            categoryName = sortNames.get(position);
        }

        // When the flag is true, the selection moves and scrollOffset is computed as the number of
        // rightItems entries before this category's title.
        if (addres) {
            scrollController.setSelectedPosition(position);
            int scrollOffset = 0;
            for (int o = 0; o < position; o++) {
                scrollOffset += sortBean.getCategoryOneArray().get(o).getCategoryTwoArray().size();
            }
            // Adds one for each title entry; for example, with subcategory counts 4 and 2,
            // position 2 gives 4 + 2 + 2 = 8, the index of the third title.
            scrollOffset += position;
            setScrollOffset(scrollOffset);
            ExposureTracker.track(String.valueOf(lastPosition));
        } else {
            // Without the flag, a pending skipScroll suppresses exactly one selection update and
            // is then cleared.
            if (skipScroll) {
                skipScroll = false;
            } else {
                scrollController.setSelectedPosition(position);
            }
            ExposureTracker.track(String.valueOf(position));
        }

        scrollLeftToItem(position);
    }

    public void scrollToCategoryId(String categoryId) {
        LogUtils.v("msortbean = "+sortBean);
        // Does nothing before category data has been bound.
        if (categoryList == null || categoryList.size() < 1) {
            return;
        }
        for (int i = 0, size = categoryList.size(); i < size; i++) {
            SortBean.CategoryOneArrayBean oneArrayBean = categoryList.get(i);
            // Matches the first top-level category whose id equals the argument and scrolls the
            // content list to it.
            if (categoryId.equals(oneArrayBean.getId())) {
                contentLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }


    // 沉浸式状态栏
    @Override
    public void initImmersionBar() {
        // Pads the collapsing toolbar for the status bar and offsets the toolbar by the same
        // margin.
        ImmersionBar.with(this).titleBar(binding.collapsingToolbar).titleBarMarginTop(binding.toolbar).keyboardEnable(false).init();
        ImmersionBar.setTitleBar(host, binding.imageViewOne);
    }


    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean isShow){
            if (isShow){
            binding.relativeLayoutTwo.setVisibility(View.VISIBLE);
            }else{
            // INVISIBLE keeps the layout space, so surrounding views do not shift when the scrim
            // toggles.
            binding.relativeLayoutTwo.setVisibility(View.INVISIBLE);
            }

    }
    
    @Override
    public void onPrepare() {
        SortBean cacheCategory = ConfigCache.getCategory();
        // Cached data is used only if CommonUtils2.checkResult accepts it; otherwise data comes
        // from the observer.
        if (CommonUtils2.checkResult(host, cacheCategory)) {
            bindSortBean(cacheCategory);
            LogUtils.v("tag_cacheCategory-- " + "分类使用缓存数据");
        } else {
           observeSortBean();
        }
    }


    @Override
    public void onVisible() {
        super.onVisible();
            LogUtils.v("CategoryFragment"+" onUpdate");
    }


    @Override
    public void onRetry() {
        super.onRetry();
        // Retry asks the ViewModel again through the same observer path.
        observeSortBean();
    }

    @Override
    public void onActivityCreated(@Nullable  Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        LogUtils.v("CategoryFragment"+ "  ---- "+"onActivityCreate");

        binding.textViewTwo.setText(AppConfig.getCategoryTopLabel());

        binding.titleText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                PageNavigator.openSonicWebView(host, "省钱教程", AppConfig.getCategoryTopLabelUrl());
            }
        });
        binding.textViewTwo.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                PageNavigator.openSonicWebView(host, "省钱教程", AppConfig.getCategoryTopLabelUrl());
            }
        });
        binding.linearLayoutOne.setOnClickListener(this);
        binding.linearLayoutTwo.setOnClickListener(this);
        // The grid managers are created before onPrepare so they exist when data binds, including
        // the synchronous cache path.
        initRightList();
        // Set before onPrepare and loadLazily, which run right after it.
        pageReady = true;
        onPrepare();
        loadLazily();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void onOffsetChanged(State state, float ratio, float verticalOffset) {
                LogUtils.v("onOffsetChanged --" + ratio + "verticalOffset - --" + verticalOffset);
                // Fades the top block as the app bar collapses; for example, a ratio of 0.25 gives
                // an alpha of 0.75.
                binding.relativeLayoutOne.setAlpha(1.0f - ratio);
            }
        });


        binding.collapsingToolbar.setOnScrimsListener(this);


        binding.imageViewOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View p1) {
                ((CategoryActivity) host).finish();
            }
        });

        binding.imageViewTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View p1) {
                ((CategoryActivity) host).finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the two search ids open search; other clicked views do nothing.
        switch (view.getId()){
            case R.id.ll_search:
            case R.id.ll_search2:
                PageNavigator.openSearch(host);
                break;
        }
    }

    private void markSelectedCategory(List<SortBean.CategoryOneArrayBean> sortCategorys, int position) {
        // Leaves exactly one item selected when position is in range; an out-of-range position
        // clears all of them.
        for (int i = 0 ;i < sortCategorys.size();i++ ){
            SortBean.CategoryOneArrayBean categoryOneArrayBean = sortCategorys.get(i);
            if (position == i) {
                categoryOneArrayBean.setSelected(true);
            }else {
                categoryOneArrayBean.setSelected(false);
            }
        }
        // Rebinds every tab so each one redraws its selected state.
        tabsAdapter.notifyDataSetChanged();

    }

    public CategoryFragment(){

    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    @Override
    public void loadData(){
    }

    @Override public int getLayoutId(){
        return R.layout.fragment_category;
    }
    @Override
    public int getHeaderLayoutId() {
        return 0;
    }
}
