package com.xg.shopmall.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.entity.SortBean;

import d.b.i0;
import d.b.j0;

import java.util.List;

/**
 * Binds first-level categories to the layout resource given by the caller.
 */
public class CategoryAdapter extends BaseQuickAdapter<SortBean.CategoryOneArrayBean, BaseViewHolder> {
    public CategoryAdapter(int layoutResId, @j0 List<SortBean.CategoryOneArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@i0 BaseViewHolder helper, SortBean.CategoryOneArrayBean item) {

    }
}
