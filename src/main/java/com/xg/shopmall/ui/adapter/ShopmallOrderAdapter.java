/*
 * Shows orders in two layouts picked by nav_type. Items with nav_type 1 use
 * item_shopmall_order_zigou and show a title, content, date with points and a state icon. All
 * other items use item_shopmall_order and show an order number, goods title, source icon with
 * submit time, a goods image, and an icon and text that depend on status.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ShopmallOrderInfo;

import androidx.annotation.NonNull;

import app.util.CommonUtils2;
import app.util.SpanHelper;
import app.databinding.ImageLoader2;

import java.util.List;

public class ShopmallOrderAdapter extends BaseMultiItemQuickAdapter<ShopmallOrderInfo.ResultEntity.OrderItem, BaseViewHolder> {
    public ShopmallOrderAdapter(List<ShopmallOrderInfo.ResultEntity.OrderItem> data) {
        super(data);
        addItemType(1, R.layout.item_shopmall_order);
        addItemType(2, R.layout.item_shopmall_order_zigou);
    }

    @Override
    public int getDefItemViewType(int position) {
        // nav_type 1 maps to view type 2 and any other value to type 1, matching the addItemType
        // registrations.
        if (mData.get(position).getNav_type() == 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopmallOrderInfo.ResultEntity.OrderItem item) {

        if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_order_number, item.getContent())
                    .setText(R.id.tv_order_title, item.getCreate_date() + " 返积分" + item.getIntegral());
            // A state other than "0", "1" or "2" sets no icon, so a recycled view keeps its
            // previous one.
            if ("0".equals(item.getState())) {
                helper.setImageResource(R.id.iv_order_status, R.mipmap.ico_order_status0);
            } else if ("1".equals(item.getState())) {
                helper.setImageResource(R.id.iv_order_status, R.mipmap.ico_order_status1);
            } else if ("2".equals(item.getState())) {
                helper.setImageResource(R.id.iv_order_status, R.mipmap.ico_order_status2);
            }
            return;
        }

        helper.setText(R.id.tv_order_number, "订单编号:" + item.getTb_order_id())
                .setText(R.id.tv_order_title, item.getGoods_title());

        TextView orderTitleView = helper.getView(R.id.tv_order_title);
        // The span starts with a single space. Sources 1, 2 and 3 each pick an icon for it, and
        // any other source gets only the text.
        SpanHelper.Builder builder = SpanHelper.create(" ");
        if (item.getOrder_source() == 1) {
            builder.setImageResource(R.mipmap.ico_source_tb);
        } else if (item.getOrder_source() == 2) {
            builder.setImageResource(R.mipmap.ico_source_jd);
        } else if (item.getOrder_source() == 3) {
            builder.setImageResource(R.mipmap.ico_source_pdd);
        }

        builder.setText(" 提交订单时间：" + item.getCreate_date())
                .applyTo((TextView) helper.getView(R.id.tv_order_time));

        // The corner radius is 5dp converted to pixels.
        ImageLoader2.loadRoundedWithPlaceholder(mContext, item.getGoods_img(), R.mipmap.ico_order_default, R.mipmap.ico_order_default, (ImageView) helper.getView(R.id.iv_order_image), CommonUtils2.dp2px(5.0F));

        // Status "0" lets the title wrap and clears the status text. Status "1" shows the date and
        // points, and "2" shows the failure reason, both with a single-line title. Other values
        // leave the recycled view's previous look.
        if ("0".equals(item.getStatus())) {
            orderTitleView.setSingleLine(false);
            helper.setImageResource(R.id.iv_order_status, R.mipmap.ico_order_status0);
            helper.setText(R.id.tv_order_status, "");
        } else if ("1".equals(item.getStatus())) {
            orderTitleView.setSingleLine(true);
            helper.setImageResource(R.id.iv_order_status, R.mipmap.ico_order_status1);
            helper.setText(R.id.tv_order_status, item.getCreate_date() + " 返积分" + item.getIntegral());
        } else if ("2".equals(item.getStatus())) {
            orderTitleView.setSingleLine(true);
            helper.setImageResource(R.id.iv_order_status, R.mipmap.ico_order_status2);
            helper.setText(R.id.tv_order_status, "失效原因：" + item.getReason());
        }
    }

}
