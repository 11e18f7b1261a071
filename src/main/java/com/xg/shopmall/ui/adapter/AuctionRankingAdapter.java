/*
 * Binds auction ranking rows through data binding, then adds alternating backgrounds, an optional
 * two-digit index, and either an info string or an integral amount depending on displayMode.
 * getItemView inflates each row with DataBindingUtil and stores the binding as a tag on the root
 * view; GoodsViewHolder.getBinding reads that tag back in convert. displayMode and showIndex are
 * plain fields read at bind time, so a change only affects rows when they are next bound.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionRaking;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;

public class AuctionRankingAdapter extends BaseQuickAdapter<AuctionRaking.ResultEntity.RankingEntity, AuctionRankingAdapter.GoodsViewHolder> {
    /**
     * A value of 1 shows the item's info text; any other value shows its integral followed by
     * "积分".
     */
    public int displayMode;
    public boolean showIndex = true;

    public AuctionRankingAdapter() {
        super(R.layout.item_auctionranking);
    }

    // inflate through data binding and keep the binding on the item view
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil gives null for a layout that is not a data-binding layout. The base
        // inflation is used then, and no binding tag is stored.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsViewHolder helper, AuctionRaking.ResultEntity.RankingEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // The item goes into binding variable id 1, and executePendingBindings applies it now
        // rather than on the next frame, before the manual settings below.
        binding.setVariable(1, item);
        binding.executePendingBindings();
        RoundRelativeLayout rvRootView = helper.getView(R.id.root_view);
        // Even adapter positions get a white background and odd ones get light gray.
        if (helper.getAdapterPosition() % 2 == 0) {
            rvRootView.getDelegate().setBackgroundColor(Color.WHITE);
        } else rvRootView.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.gray_f5f5f5));

        if (showIndex) {
            String index = String.valueOf(helper.getAdapterPosition());
            // Positions 0 through 9 get a leading zero: 7 becomes "07" and 12 stays "12". The
            // adapter position is used as is, so the first row shows "00".
            if (helper.getAdapterPosition() <= 9) index = "0" + index;
            helper.setGone(R.id.tv_index, true);
            helper.setText(R.id.tv_index, index);
        } else {
            helper.setGone(R.id.tv_index, false);
        }

        helper.setText(R.id.tv_name, item.getU_nick())
                .setText(R.id.tv_date, item.getDate_tips())
                .setText(R.id.tv_integral, displayMode == 1 ? item.getInfo() : item.getIntegral() + "积分");

        ImageLoader2.loadWithPlaceholderSize(mContext,
                item.getU_headimg(),
                R.mipmap.ico_default_portrait,
                R.mipmap.ico_default_portrait,
                helper.getView(R.id.iv_image));
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;

    }

    public static class GoodsViewHolder extends BaseViewHolder {
        public GoodsViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored by getItemView, or null when that method fell back to the
         * base inflation.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
