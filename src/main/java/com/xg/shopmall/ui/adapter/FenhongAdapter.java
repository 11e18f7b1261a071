/*
 * Binds dividend history rows, each showing a date tag, three captioned figures and an optional
 * label line. Each figure is a single SpanHelper text: a string-resource caption coloured
 * fenhogn_top_color, then a line break and the value drawn at 1.15 proportion.
 */
package com.xg.shopmall.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FenhongInfo;

import androidx.annotation.NonNull;

import app.util.SpanHelper;
import app.util.CommonUtils2;

public class FenhongAdapter extends BaseQuickAdapter<FenhongInfo.ResultEntity.ListEntity, BaseViewHolder> {

    public FenhongAdapter() {
        super(R.layout.item_fenhong);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FenhongInfo.ResultEntity.ListEntity item) {

        helper.setText(R.id.tv_date, item.getDate_tag());
        TextView tab1 = helper.getView(R.id.tab1);
        // Caption and value share one TextView on two lines because the appended text starts with
        // "\n". The money value is prefixed with "￥", while the second tab appends "%" to the rate
        // instead.
        SpanHelper.create(mContext.getString(R.string.fenhong_item_tab1))
                .setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color))
                .append("\n￥" + item.getMoney())
                .setProportion(1.15f)
                .into(tab1);
        TextView tab2 = helper.getView(R.id.tab2);
        SpanHelper.create(mContext.getString(R.string.fenhong_item_tab2))
                .setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color))
                .append("\n" + item.getIntegral_rate() + "%")
                .setProportion(1.15f)
                .into(tab2);
        TextView tab3 = helper.getView(R.id.tab3);
        // The third tab's caption comes from fenhong_item_tab4, paired with getJiesuan_money.
        SpanHelper.create(mContext.getString(R.string.fenhong_item_tab4))
                .setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color))
                .append("\n￥" + item.getJiesuan_money())
                .setProportion(1.15f)
                .into(tab3);

        TextView tv_tips = helper.getView(R.id.tv_tips);
        // Both branches set visibility, so a recycled row never keeps a label from another item.
        if (!CommonUtils2.isEmpty(item.getLabel())) {
            tv_tips.setText(item.getLabel());
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }

    }
}
