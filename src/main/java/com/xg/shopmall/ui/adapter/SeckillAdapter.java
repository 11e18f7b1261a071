/*
 * Binds seckill goods rows, choosing the look from getGoods_buy_status. Statuses 2 and 3 show the
 * active progress bar and main colors. Status 3 also shows a savings panel with the start time and
 * hides the bar again. Status 1 shows the disabled bar, a greyed end button and an end mark. Any
 * other status hides both bars and leaves the remaining views as set before. Every row sets limit,
 * price, original price, discount, the title with a leading icon and the image.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.SaleDisableProgressView;
import com.xg.shopmall.view.SaleProgressView;

import androidx.annotation.NonNull;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.ImageLoader2;

public class SeckillAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

    public SeckillAdapter() {
        super(R.layout.item_seckill);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemInfo item) {
        SaleDisableProgressView progressBefore = helper.getView(R.id.progress_disable);
        SaleProgressView progress = helper.getView(R.id.progress);
        LogUtils.v("pos" + helper.getAdapterPosition() + "status-" + item.getGoods_buy_status());
        ImageView imageView = helper.getView(R.id.iv_image);
        TextView titleView = helper.getView(R.id.tv_title);
        RoundTextView tvOrigin = helper.getView(R.id.tv_origin);
        // Discount on a ten-point scale: seckill price 30 against price "100" gives 3.0 before
        // CommonUtils2.round. getPrice must parse as a float, or this throws.
        float discount = item.getSeckill_price() / Float.parseFloat(item.getPrice()) * 10;
        // The rounded value is shown with the 折 suffix, so 3.0 reads 3.0折.
        double roundedDiscount = CommonUtils2.round(discount);
        helper.setText(R.id.tv_xiangou, String.format("仅限%s件", item.getLimit_num()))
                .setText(R.id.tv_price, String.valueOf(item.getSeckill_price()))
                .setText(R.id.tv_origin, String.format("原价%s元", item.getPrice()))
                .setText(R.id.tv_discount, roundedDiscount + "折");
        int mainColor = CommonUtils2.getColor(R.color.main_toolbar_color);
        // Statuses 2 and 3 share bar visibility, button styling and colors; only the button label
        // and the savings panel differ.
        if (item.getGoods_buy_status() == 2 || item.getGoods_buy_status() == 3) {
            progress.setVisibility(View.VISIBLE);
            progressBefore.setVisibility(View.GONE);
            // setVisible(false) on progress makes it INVISIBLE, so it keeps its space while the
            // savings panel shows.
            if (item.getGoods_buy_status() == 3) {
                double price = Double.parseDouble(item.getPrice());
                double seckillPrice = item.getSeckill_price();
                // Price "100" with seckill price 30 gives a saving of 70, which is rounded and
                // formatted into the 省…元 text.
                double saving = price - seckillPrice;
                String strMoney = CommonUtils2.formatPrice(String.valueOf(CommonUtils2.round(saving)));
                helper.setVisible(R.id.rv_shengqian, true).setVisible(R.id.progress, false)
                        .setText(R.id.tv_sheng, String.format("省%s元", strMoney))
                        .setText(R.id.tv_kaiqiang, String.format("%s开抢", item.getTime()));
                progress.setProgress(100, item.getProgress(), false);
            } else {
                helper.setVisible(R.id.rv_shengqian, false).setVisible(R.id.progress, true);
                progress.setProgress(100, item.getProgress(), true);
            }

            // Status 2 gets the 马上抢 label, while status 3 gets 即将开抢.
            helper.setText(R.id.btn_qiang, item.getGoods_buy_status() == 2 ? "马上抢" : "即将开抢")
                    .setBackgroundRes(R.id.btn_qiang, R.drawable.shape_common_bg_larger)
                    .setTextColor(R.id.btn_qiang, Color.WHITE)
                    .setVisible(R.id.iv_seckill_end, false)
                    .setTextColor(R.id.tv_xiangou, mainColor)
                    .setTextColor(R.id.tv_price, mainColor)
                    .setTextColor(R.id.tv_money_sym, mainColor);
            tvOrigin.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.secikill_color));
            tvOrigin.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));

        } else if (item.getGoods_buy_status() == 1) {
            // Status 1 swaps to the disabled bar and shows the sold-progress against 100.
            progress.setVisibility(View.GONE);
            progressBefore.setVisibility(View.VISIBLE);
            progressBefore.setProgress(100, item.getProgress());
            int fontColor = CommonUtils2.getColor(R.color.bbbbbb);
            // tv_price gets its text color twice, and the later fontColor call decides it, so the
            // price is drawn in bbbbbb.
            helper.setText(R.id.btn_qiang, "秒杀结束")
                    .setBackgroundRes(R.id.btn_qiang, R.drawable.shape_seckill_end)
                    .setTextColor(R.id.btn_qiang, CommonUtils2.getColor(R.color.bbbbbb))
                    .setGone(R.id.iv_seckill_end, true)
                    .setTextColor(R.id.tv_price, CommonUtils2.getColor(R.color.main_toolbar_color))
                    .setVisible(R.id.rv_shengqian, false)
                    .setGone(R.id.progress, false)
                    .setTextColor(R.id.tv_xiangou, fontColor)
                    .setTextColor(R.id.tv_price, fontColor)
                    .setTextColor(R.id.tv_money_sym, fontColor);

            tvOrigin.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.c6c6c6));
            tvOrigin.setTextColor(Color.WHITE);

        } else {
            // Only the two bars are hidden here; other views keep whatever the row's previous bind
            // set.
            progressBefore.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }
        // The leading space is where the icon span sits, and another space separates the icon from
        // the title.
        SpanHelper.create(" ").setImageResource(R.mipmap.ico_seckill_qiang).setText(" " + item.getTitle()).applyTo(titleView);
        ImageLoader2.loadAvatar(mContext, imageView, item.getImg(), 5);
    }
}
