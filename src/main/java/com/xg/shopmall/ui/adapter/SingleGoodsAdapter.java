/*
 * Fills the single-column goods card item_single_goods from an ItemInfo, reusing GoodsAdapter's
 * view holder. It sets a free-shipping tag, either a coupon row or a sales-volume label, the
 * displayed price and a goods image with rounded corners.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;

import androidx.annotation.NonNull;

import app.util.CommonUtils2;
import app.databinding.ImageLoader2;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

// 单列商品适配
public class SingleGoodsAdapter extends BaseQuickAdapter<ItemInfo, GoodsAdapter.GoodsViewHolder> {

    public SingleGoodsAdapter() {
        super(R.layout.item_single_goods);
    }

    @Override
    public void convert(@NonNull GoodsAdapter.GoodsViewHolder helper, ItemInfo item) {
        bindGoods(helper, item);
    }

    private void bindGoods(GoodsAdapter.GoodsViewHolder helper, ItemInfo item) {
        ImageView iv_image = helper.getView(R.id.iv_image);

        // The free-shipping tag is shown only when is_baoyou is exactly "1" and is otherwise made
        // invisible.
        helper.setVisible(R.id.tv_is_baoyou, "1".equals(item.getIs_baoyou()));

        TextView tv_hp_rate = helper.getView(R.id.tv_hp_rate);
        // In BaseViewHolder, setGone with true makes the view visible. So a positive coupon price
        // shows the coupon row and tv_volume, hides tv_volume2, and labels the coupon amount with
        // the 元券 suffix.
        if (item.getCouponPrice() > 0) {
            helper.setGone(R.id.rv_coupon	, true)
                    .setGone(R.id.tv_volume2	, false)
                    .setText(R.id.tv_volume, item.getSalesVolume()).setVisible(R.id.tv_volume, true)
                    .setText(R.id.tv_coupon, CommonUtils2.formatPrice(String.valueOf(item.getCouponPrice())) + "元券");
        } else {
            // Without a coupon, an original_price of exactly "0" moves the sales volume to
            // tv_volume2, and any other value keeps it in tv_volume. The coupon row is removed in
            // both cases.
            if ("0".equals(item.getOriginal_price())) {
                helper.setVisible(R.id.tv_volume, false)
                        .setVisible(R.id.tv_volume2, true)
                        .setText(R.id.tv_volume2, item.getSalesVolume());
            } else {
                helper.setVisible(R.id.tv_volume, true)
                        .setVisible(R.id.tv_volume2, false)
                        .setText(R.id.tv_volume, item.getSalesVolume());
            }
            helper.setGone(R.id.rv_coupon, false);
        }

        helper.setText(R.id.tv_price, item.getShow_money());
        // The goods image is loaded with radius 6 on all four corners.
        ImageLoader2.loadGoodsImage(mContext, helper, item, iv_image, 6, RoundedCornersTransformation.CornerType.ALL);
    }

}
