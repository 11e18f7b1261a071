/*
 * Binds each daily exercise task row: an icon chosen by integral type, a button coloured by status
 * with its label, a title, a description and a tips line with the integral earned. A tap on the
 * button goes to the adapter's child click listener.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.DayRunInfo;

import app.util.CommonUtils2;
import app.util.SpanHelper;

public class DayRunningAdapter extends BaseQuickAdapter<DayRunInfo.ResultEntity.TodayYundongEntity, BaseViewHolder> {

    public DayRunningAdapter() {
        super(R.layout.item_day_run);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DayRunInfo.ResultEntity.TodayYundongEntity item) {

        // Types 106 to 110 map in order to the five exercise icons; any other type sets no icon,
        // so the view keeps the image it already has.
        if (item.getIntegral_type() == 106) {
            holder.setImageResource(R.id.yundong_type, R.mipmap.yundong_type1);
        } else if (item.getIntegral_type() == 107) {
            holder.setImageResource(R.id.yundong_type, R.mipmap.yundong_type2);
        } else if (item.getIntegral_type() == 108) {
            holder.setImageResource(R.id.yundong_type, R.mipmap.yundong_type3);
        } else if (item.getIntegral_type() == 109) {
            holder.setImageResource(R.id.yundong_type, R.mipmap.yundong_type4);
        } else if (item.getIntegral_type() == 110) {
            holder.setImageResource(R.id.yundong_type, R.mipmap.yundong_type5);
        }

        RoundTextView button = holder.getView(R.id.tv_button);
        holder.setImageResource(R.id.ico_task_smail_icon, R.mipmap.ico_task_integral);
        // Statuses 1 to 4 each pick a button colour; any other status leaves the background as it
        // is.
        if (item.getStatus() == 1) {
            button.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type1_color));
        } else if (item.getStatus() == 2) {
            button.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type2_color));
        } else if (item.getStatus() == 3) {
            button.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type3_color));
        } else if (item.getStatus() == 4) {
            button.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type4_color));
        }
        button.setText(item.getButton());

        holder.setText(R.id.tv_task_desc, item.getMsg1())
                .setText(R.id.tv_task_title, item.getTitle())
                .addOnClickListener(R.id.tv_button);

        TextView tvTips = holder.getView(R.id.tv_tips);
        // The tips line has a grey prefix, followed by the integral plus the points word: an
        // integral of 20 shows the prefix and then "20积分".
        SpanHelper.create("可产生").setForegroundColor(CommonUtils2.getColor(R.color.gray_999999))
                .append(item.getIntegral() + "积分").into(tvTips);

    }

}
