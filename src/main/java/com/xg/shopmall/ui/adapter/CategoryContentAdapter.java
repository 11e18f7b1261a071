/*
 * Lists first-level categories as sections, each holding a nested five-column grid of its
 * second-level categories rendered by the static inner adapter. The outer convert sets the section
 * title, builds the inner grid and wires its clicks. A click tags the chosen child with a page
 * label built from both names and then opens that child's list page.
 */
package com.xg.shopmall.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.SortBean;

import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;

import java.util.List;

public class CategoryContentAdapter extends BaseQuickAdapter<SortBean.CategoryOneArrayBean, BaseViewHolder> {
    public CategoryContentAdapter(@Nullable List<SortBean.CategoryOneArrayBean> data) {
        super(R.layout.item_category_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final SortBean.CategoryOneArrayBean item) {
        // The first section's title is hidden and every later one shows the category name; in
        // setGone, false hides the view and true shows it.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_navi_name, false);
        } else {
            helper.setGone(R.id.tv_navi_name, true).setText(R.id.tv_navi_name, item.getName());
        }


        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // Nested scrolling is turned off so the grid does not scroll on its own inside the outer
        // list; a new layout manager and inner adapter are created on every bind.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        BaseQuickAdapter<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean, BaseViewHolder> adapter =
                new CategoryConentInner(item.getCategoryTwoArray());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SortBean.CategoryOneArrayBean.CategoryTwoArrayBean bean = (SortBean.CategoryOneArrayBean.CategoryTwoArrayBean) adapter.getData().get(position);
                // The page label joins both names, e.g. first-level "A" and second-level "B" give
                // "分类-A-B".
                bean.setPage("分类-"+item.getName()+"-"+bean.getName());
                PageNavigator.openCategoryTwoList(mContext, bean);
            }
        });
    }

    public static class CategoryConentInner extends BaseQuickAdapter<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean, BaseViewHolder> {
        public CategoryConentInner(@Nullable List<SortBean.CategoryOneArrayBean.CategoryTwoArrayBean> data) {
            super(R.layout.item_classify_detail, data);
        }

        @Override
        public void convert(BaseViewHolder helper, SortBean.CategoryOneArrayBean.CategoryTwoArrayBean item) {
            // mContext is cast to Activity, so the RecyclerView hosting this adapter must have an
            // Activity as its context or the cast fails.
            ImageLoader2.loadWithPlaceholderSize((Activity) mContext, item.getImgsrc(),
                    0, R.mipmap.ico_default_img, (ImageView) helper.getView(R.id.ivAvatar));

            TextView tvCity = helper.getView(R.id.tvCity);
            tvCity.setText(item.getName());

        }
    }
}
