/*
 * Adapter for a category channel: a header of activity images and a sort bar, then goods rows
 * built by the base adapter's goods holder. Choosing a sort in the header stores the key and value
 * on the adapter and asks the presenter to sort. setSortKey pushes the stored pair back into the
 * sort bar. The header images come from HomeRecommendAdapter.bindActivityRows, and the banner it
 * returns is kept so onDestroy can destroy it.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.H5GoodsBean;
import com.xg.shopmall.bean.PageBean;
import com.xg.shopmall.contract.pagelist.PageListPresenter;
import com.xg.shopmall.widget.ListSortView;
import com.xg.shopmall.widget.XgImageBanner;

import java.util.List;

/**
 * 分类频道的商品：列表头是活动图和排序栏（点排序后按新排序从第一页重新加载），下面是商品
 */
public class CategoryAdapter extends BaseRecyclerAdapter<H5GoodsBean> {

    private final PageListPresenter presenter;
    private final String categoryId;
    private final boolean isInMainActivity;
    private XgImageBanner banner;

    public CategoryAdapter(Context context, PageListPresenter presenter, String categoryId, boolean isInMainActivity) {
        super(context);
        this.presenter = presenter;
        this.categoryId = categoryId;
        this.isInMainActivity = isInMainActivity;
    }

    @Override
    public void setHeaderView(View headerView, boolean fixHeader) {
        super.setHeaderView(headerView, fixHeader);
        // The header layout has to contain list_sort, because the cast and listener assume it
        // exists.
        ListSortView sortView = (ListSortView) headerView.findViewById(R.id.list_sort);
        sortView.setOnClickSortListener((view, key, value) -> {
            // Stored before the presenter is called, so a later setSortKey redraws the bar with
            // this same pair.
            sortKey = key;
            sortValue = value;
            if (presenter != null) {
                presenter.sort(key, value);
            }
        });
    }

    @Override
    public void setSortKey(String sortKey) {
        // Only the key arrives as an argument; the value is whatever the last header click stored.
        super.setSortKey(sortKey);
        if (headerView != null) {
            ((ListSortView) headerView.findViewById(R.id.list_sort)).syncSortViewStatus(sortKey, sortValue);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, H5GoodsBean item, int dataPosition) {
        bindGoods(holder, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindHeader(View headerView, Object headerData) {
        // Clicks report statisticsPageId only when the list is shown in the main activity, and 0
        // otherwise.
        banner = HomeRecommendAdapter.bindActivityRows(context, (ViewGroup) headerView.findViewById(R.id.layout_header_activity),
                (List<List<PageBean.ActivityBean>>) headerData, isInMainActivity ? statisticsPageId : 0);
    }

    @Override
    public void setHeaderSrcData(Object headerData) {
        super.setHeaderSrcData(headerData);
        // Null header data removes the images left from the previous bind.
        if (headerData == null && headerView != null) {
            ((ViewGroup) headerView.findViewById(R.id.layout_header_activity)).removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the base cleanup and drops the reference, so a second call
        // does nothing extra.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        super.onDestroy();
    }
}
