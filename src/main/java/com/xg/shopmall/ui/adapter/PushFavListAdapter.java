/*
 * Binds ItemInfo entries into item_push_fav_list rows: a rounded image, a title that prefers the
 * short title, and a price area. Rows whose g_type is "2" hide every price and coupon view and can
 * show a recommend line with a count. Other rows show a recommend count, a jiangjia label, a
 * coupon with its expiry, or none of these. After that branch, rows with no coupon that are not
 * g_type "2" get tv_origin from original_price, and every row gets its show_money price with the
 * decimal part drawn smaller.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.SpanHelper;
import app.databinding.ImageLoader2;

public class PushFavListAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {
    public boolean enabled;

    public PushFavListAdapter(boolean enabled) {
        super(R.layout.item_push_fav_list);
        this.enabled = enabled;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemInfo item) {
        // Registers tv_recommend as a child click target, so taps on it reach the adapter's
        // item-child click listener instead of the row click.
        holder.addOnClickListener(R.id.tv_recommend);
        // Loads the image with 10dp rounded corners; the 10 is converted to pixels first.
        ImageLoader2.loadRoundedCorners(mContext, item.getImg(), CommonUtils2.dp2px(10), 0,
                holder.<ImageView>getView(R.id.iv_image));
        // An empty or null short title falls back to the full title.
        SpanHelper.create("")
                .setText(TextUtils.isEmpty(item.getShort_title()) ? item.getTitle() : item.getShort_title())
                .applyTo(holder.<TextView>getView(R.id.tv_title));

        // Price, coupon, expiry and origin views are all hidden here, so the later tv_origin block
        // is skipped for these rows.
        if ("2".equals(item.getG_type())) {
            //失效宝贝
            holder.setVisible(R.id.tv_coupon, false)
                    .setVisible(R.id.tv_youxiaoqi, false)
                    .setVisible(R.id.tv_price, false)
                    .setVisible(R.id.tv_money_sym, false)
                    .setVisible(R.id.tv_origin, false)
                    .setVisible(R.id.tv_invalid, true);
            // A count above zero shows tv_recommend with the count in its text; zero or less hides
            // it.
            if (item.getTongkuan_tuijian_num() > 0) {
                Integer num = item.getTongkuan_tuijian_num();
                LogUtils.v("同款推荐2 ---" + holder.getAdapterPosition() + "num -" + num);
                if (num > 0) {
                    holder.setVisible(R.id.tv_recommend, true).setText(R.id.tv_recommend, "为您找到" + item.getTongkuan_tuijian_num() + "款更优质的商品  >");
                } else {
                    holder.setVisible(R.id.tv_recommend, false);
                }
            } else {
                holder.setVisible(R.id.tv_recommend, false);
            }

        } else {
            //普通商品
            holder.setVisible(R.id.tv_invalid, false)
                    .setVisible(R.id.tv_price, true)
                    .setVisible(R.id.tv_money_sym, true);
            String jiangjia_label = item.getJiangjia_label();
            //同款推荐
            if (item.getTongkuan_tuijian_num() > 0 || !TextUtils.isEmpty(jiangjia_label)) {
                Integer num = item.getTongkuan_tuijian_num();
                LogUtils.v("同款推荐2 ---" + holder.getAdapterPosition() + "num -" + num);
                if (num > 0) {
                    holder.setVisible(R.id.tv_recommend, true).setVisible(R.id.tv_coupon, false).setVisible(R.id.tv_youxiaoqi, false).setText(R.id.tv_recommend, "为您找到" + item.getTongkuan_tuijian_num() + "款更优质的商品  >");
                } else {
                    // Reached with count 0 and a non-empty label, so tv_recommend is shown with
                    // the label as its text.
                    holder.setVisible(R.id.tv_recommend, !TextUtils.isEmpty(jiangjia_label)).setVisible(R.id.tv_coupon, false).setVisible(R.id.tv_youxiaoqi, false).setText(R.id.tv_recommend, jiangjia_label);
                }
            } else {
                // Only a coupon price above zero shows the coupon views.
                boolean hasCoupon = item.getCouponPrice() > 0;

                if (hasCoupon) {
                    // With a coupon, tv_origin shows getPrice struck through, not original_price.
                    SpanHelper.create("").setText("￥" + CommonUtils2.formatPrice(item.getPrice())).setStrikethrough().applyTo(holder.<TextView>getView(R.id.tv_origin));

                    holder.setVisible(R.id.tv_origin, true).setVisible(R.id.tv_coupon, true)
                            .setText(R.id.tv_coupon, CommonUtils2.formatPrice(String.valueOf(item.getCouponPrice())) + "元券")
                            .setVisible(R.id.tv_recommend, false)
                            .setText(R.id.tv_youxiaoqi, "券有效期"+item.getEnd_date().replaceAll("-", "/"))
                            .setVisible(R.id.tv_youxiaoqi, true);

                } else {
                    holder.setVisible(R.id.tv_coupon, false)
                            .setVisible(R.id.tv_youxiaoqi, false)
                            .setVisible(R.id.tv_recommend, false);
                }
            }
        }

        // Recomputed outside the branches; tv_origin is set below only for rows with no coupon
        // that are not g_type "2".
        boolean hasCoupon = item.getCouponPrice() > 0;

        if (!hasCoupon && !"2".equals(item.getG_type())) {
            // An original price of exactly "0" hides tv_origin as GONE; any other value shows it
            // struck through.
            if ("0".equals(item.getOriginal_price())) {
                holder.setGone(R.id.tv_origin, false);
            } else {
                holder.setGone(R.id.tv_origin, true);
                // Appending "" turns the original price into a String before formatting.
                SpanHelper.create("").setText("￥" + CommonUtils2.formatPrice(item.getOriginal_price() + "")).setStrikethrough().applyTo(holder.<TextView>getView(R.id.tv_origin));
            }
        }
        String price = CommonUtils2.formatPrice(item.getShow_money());

        // For a formatted price of "12.50", the span keeps "12" at full size and draws ".50" at
        // 0.72 of it; a price with no '.' is set as plain text.
        if (price.contains(".")) {
            int index = price.indexOf(".");
            SpanHelper.create(price.substring(0, index)).setText(price.substring(index, price.length()))
                    .setProportion(0.72f).applyTo(holder.<TextView>getView(R.id.tv_price));
        } else
            holder.setText(R.id.tv_price, price);

    }
}
