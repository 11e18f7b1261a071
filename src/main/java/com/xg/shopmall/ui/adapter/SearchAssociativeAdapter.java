/*
 * Shows search suggestion rows, where each item is a list of strings and only its first, trimmed
 * element is displayed. Rows are inflated through data binding, and the binding is kept in the
 * view tag for GoodsViewHolder to read back. When the text contains keyword, its first match gets
 * no color call while the text before and after it is colored gray4a4a4a. keyword has to be set
 * through setKeyword before rows bind.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.util.SpanHelper;

import java.util.List;

public class SearchAssociativeAdapter extends BaseQuickAdapter<List<String>, SearchAssociativeAdapter.GoodsViewHolder> {

    /**
     * Must be non-null when convert runs, because contains and indexOf are called with it.
     */
    public String keyword;
    public SearchAssociativeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Stores the binding in the view tag so GoodsViewHolder.getBinding can read it back. When
     * DataBindingUtil.inflate gives null, base inflation is used and no tag is set.
     */
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(GoodsViewHolder helper, List<String> item) {

        // Reads the binding stored by getItemView; executePendingBindings applies any queued
        // binding changes before the views are set by hand.
        ViewDataBinding binding = helper.getBinding();
        binding.executePendingBindings();
        // An empty list or an empty first string sets nothing on the row.
        if (item.size() >= 1 && !TextUtils.isEmpty(item.get(0))) {
            String shop = item.get(0).trim();
            helper.setText(R.id.tv_search_content, shop);
            // Only the first occurrence is highlighted, because indexOf returns the first match.
            if (shop.contains(keyword)) {
                int index = shop.indexOf(keyword);
                // Keyword "ab" in "abcd" gives left "ab" with no color and right "cd" in gray.
                if (index == 0) {
                    String left = shop.substring(0, keyword.length());
                    String right = shop.substring(keyword.length(), shop.length());
                    SpanHelper.create(left).setText(right).setForegroundColor(ContextCompat.getColor(mContext, R.color.gray4a4a4a))
                            .applyTo(helper.<TextView>getView(R.id.tv_search_content));
                } else {
                    // Keyword "ab" in "xabyz" gives index 1: "x" in gray, "ab" with no color call,
                    // then "yz" in gray below.
                    SpanHelper.Builder builder = SpanHelper.create(shop.substring(0, index))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray4a4a4a))
                            .setText(shop.substring(index, index + keyword.length()));
                    // When the keyword ends the text, as in "xab", no suffix segment is added.
                    if (index + keyword.length() < shop.length()) {
                        builder.setText(shop.substring(index + keyword.length(), shop.length()))
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray4a4a4a));
                    }
                    builder.applyTo(helper.<TextView>getView(R.id.tv_search_content));
                }

            }
        }

    }

    /**
     * getBinding returns null for rows that came from base inflation, because then no tag was set.
     */
    public static class GoodsViewHolder extends BaseViewHolder {

        public GoodsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
