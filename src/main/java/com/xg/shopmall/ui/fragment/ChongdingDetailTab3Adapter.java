/*
 * Shows ranking rows in a BaseQuickAdapter whose item views are inflated through data binding.
 * getItemView stores each row's binding in the view tag under
 * BaseQuickAdapter_databinding_support, and GoodsViewHolder.getBinding reads it back by the same
 * key. convert first binds the entity and runs the binding. It then sets the invite button
 * gradient, the alternating row background, three text fields and the avatar by hand, and
 * registers the invite button for the adapter's child-click callback.
 */
package com.xg.shopmall.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionRaking;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;

public class ChongdingDetailTab3Adapter extends BaseQuickAdapter<AuctionRaking.ResultEntity.RankingEntity, ChongdingDetailTab3Adapter.GoodsViewHolder> {
    public boolean enabled = true;
    public ChongdingDetailTab3Adapter() {
        super(R.layout.item_chongding_tab3);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // 通过DataBinding创建item布局，绑定对象存入tag供ViewHolder取用
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout that is not a data binding layout; the
        // plain inflated view is then used and no binding is tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsViewHolder helper, AuctionRaking.ResultEntity.RankingEntity auctionRaking) {
        ViewDataBinding binding = helper.getBinding();
        // The row entity is set as binding variable id 1. executePendingBindings applies it at
        // once rather than on the next frame, so the manual setters below come after the bound
        // values.
        binding.setVariable(1, auctionRaking);
        binding.executePendingBindings();
        RoundTextView button = helper.getView(R.id.btn_yaoqing);
        // A button_click of 1 gets the two-colour invite gradient; any other value gets gray9b9b9b
        // at both ends, which makes the button flat gray.
        if (auctionRaking.getButton_click() == 1) {
            button.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.chongdingtab3_buttonstart), CommonUtils2.getColor(R.color.chongdingtab3_buttonend));
        } else {
            button.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
        }
        RoundRelativeLayout  rlRoot = helper.getView(R.id.root_view);

        // Rows alternate by adapter position: even rows get Color.WHITE and odd rows get
        // gray_f5f5f5.
        if(helper.getAdapterPosition() % 2 == 0) {
            rlRoot.getDelegate().setBackgroundColor(Color.WHITE);
        } else {
            rlRoot.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.gray_f5f5f5));
        }

        // This routes taps on btn_yaoqing to the adapter's item-child click listener with this
        // row's position.
        helper.addOnClickListener(R.id.btn_yaoqing);
        helper.setText(R.id.tv_name, auctionRaking.getU_nick())
                .setText(R.id.tv_date, auctionRaking.getApp_help_info())
                .setText(R.id.tv_bangding, auctionRaking.getH5_help_info());

        // ico_default_portrait is passed for both fallback drawables, so a missing or failed
        // avatar shows the default portrait.
        ImageLoader2.loadFixedSize(mContext, auctionRaking.getU_headimg(),
                R.mipmap.ico_default_portrait,
                R.mipmap.ico_default_portrait,
                helper.getView(R.id.iv_image));
    }

    public static class GoodsViewHolder extends BaseViewHolder {

        public GoodsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // This reads back the binding that getItemView tagged; it is null when that method
            // fell back to the plain view.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
    public void setEnabled(boolean b) {
        enabled = b;
    }
}
