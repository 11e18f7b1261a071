/*
 * Binds goods rows for a home editing list, mixing data binding with manual view setup.
 * getItemView inflates each row through DataBindingUtil and keeps the binding on the row view.
 * convert pushes the ItemInfo into that binding, flushes it, then hands off to fillContent, which
 * sets the remaining views by hand. Optional views are null-checked, so the layout may omit the
 * currency label, cashback tag or rating text.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.TagTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.ImageLoader2;

import java.util.ArrayList;

public class HomeEditAdapter extends BaseQuickAdapter<ItemInfo, GoodsAdapter.GoodsViewHolder> {

    public HomeEditAdapter() {
        super(R.layout.item_home_edit);
    }

    /**
     * Fills title, prices, sales count, rating and image, and gives the last row no bottom gap so
     * the list ends flush.
     */
    private void fillContent(GoodsAdapter.GoodsViewHolder hold, ItemInfo item) {
        LogUtils.v("fillContent ---" + hold.getAdapterPosition());

        final ImageView iv_image = hold.getView(R.id.iv_image);
        final TagTextView tv_title = hold.getView(R.id.tv_title);

        MaterialCardView cardView = hold.getView(R.id.topbar_card);
        // The cast needs topbar_card to be the row's root view, since only direct RecyclerView
        // children carry RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams cardParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // With 8 items, position 7 gets zero margins and positions 0 to 6 get a 5dp bottom margin.
        if (hold.getAdapterPosition() == getData().size() - 1) {
            cardParams.setMargins(0,0,0,0);
        }else{
            cardParams.setMargins(0,0,0, CommonUtils2.dp2px(5));
        }

        if (hold.getView(R.id.tv_money_sym) != null) {
            hold.setText(R.id.tv_money_sym, item.getJiageqian_label());
        }

        final TextView tv_tag_fanxian = hold.getView(R.id.tv_tag_fanxian);
        if (tv_tag_fanxian != null) {
            // An empty cashback label hides the tag; its text is set either way.
            tv_tag_fanxian.setVisibility(CommonUtils2.isEmpty(item.getFanxian_label()) ? View.GONE : View.VISIBLE);
            tv_tag_fanxian.setText(item.getFanxian_label());
        }

        if (!CommonUtils2.isEmpty(item.getLabel())) {
            ArrayList<String> tags = new ArrayList<>();
            tags.add(item.getLabel());
            tv_title.setTagText(item.getTitle(), tags, item);
        } else {
            tv_title.setText(item.getTitle());
        }
        hold.setText(R.id.tv_price, item.getShow_money())
                .setText(R.id.tv_volume, String.valueOf(item.getBuyNum()));

        if (CommonUtils2.isEmpty(item.getOriginal_price())) {
            hold.setVisible(R.id.tv_origin, false);
        } else {
            hold.setVisible(R.id.tv_origin, true);
            // With no original price the view is hidden; otherwise the price is shown after a ￥
            // sign and struck through.
            SpanHelper.create("￥" + CommonUtils2.formatPrice(item.getOriginal_price()))
                    .setStrikethrough()
                    .applyTo(hold.getView(R.id.tv_origin));
        }
        if (hold.getView(R.id.tv_hp_rate) != null) {
            // A rating of "0" counts as missing and hides the view; "98" is shown as "98%好评".
            if (TextUtils.isEmpty(item.getHp_rate()) || "0".equals(item.getHp_rate())) {
                hold.setGone(R.id.tv_hp_rate, false);
            } else {
                hold.setGone(R.id.tv_hp_rate, true)
                        .setText(R.id.tv_hp_rate, item.getHp_rate() + "%好评");
            }
        }

        ImageLoader2.loadAvatar(mContext, iv_image, item.getShowImg(), 5);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil returns null when the layout has no data-binding root, so the base
        // adapter's plain inflation is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored on the row view under this tag so it travels with the view into
        // its holder, where convert reads it back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(@NonNull GoodsAdapter.GoodsViewHolder holder, ItemInfo item) {
        final ViewDataBinding binding = holder.getBinding();
        // The item is bound to layout variable id 1, and executePendingBindings applies it at
        // once, before fillContent overrides views by hand.
        binding.setVariable(1, item); // 绑定 model
        binding.executePendingBindings();

        fillContent(holder, item);
    }

}
