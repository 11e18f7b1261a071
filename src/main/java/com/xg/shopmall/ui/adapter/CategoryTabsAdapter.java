/*
 * Draws category tabs whose look follows each item's isSelected flag: a selected tab gets the
 * highlight background and white bold text, an unselected one no background and gray normal text.
 * The flag is only read here, so a tab changes look only after its flag is changed and its row is
 * rebound.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.SortBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils2;

import java.util.List;

public class CategoryTabsAdapter extends BaseQuickAdapter<SortBean.CategoryOneArrayBean, BaseViewHolder> {
    public CategoryTabsAdapter(int layoutResId, @Nullable List<SortBean.CategoryOneArrayBean> data) {
        super(R.layout.pager_indicator_category, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SortBean.CategoryOneArrayBean item) {
        // Background resource 0 clears the background, so a recycled row that was showing a
        // selected tab loses its highlight.
        helper.setBackgroundRes(R.id.rootView, item.isSelected() ? R.drawable.shape_indicator_category_sel : 0);
        helper.setTextColor(R.id.title_text, item.isSelected() ? Color.WHITE : CommonUtils2.getColor(R.color.g424242));
        helper.setText(R.id.title_text, item.getName());
        ((TextView) helper.getView(R.id.title_text)).setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
