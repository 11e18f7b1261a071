/*
 * Adapter over first-level categories whose convert binds nothing, so each row shows the given
 * layout exactly as inflated, with no data from its item.
 */
package com.xg.shopmall.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.entity.SortBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<SortBean.CategoryOneArrayBean, BaseViewHolder> {
    public CategoryAdapter(int layoutResId, @Nullable List<SortBean.CategoryOneArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SortBean.CategoryOneArrayBean item) {

    }
}
