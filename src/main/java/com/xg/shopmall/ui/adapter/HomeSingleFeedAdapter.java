/*
 * Binds feedback labels to rows of home_single_feed by putting each label's text into tv_reason.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FeedbackLabel;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class HomeSingleFeedAdapter extends BaseQuickAdapter<FeedbackLabel, BaseViewHolder> {

    public HomeSingleFeedAdapter(@Nullable ArrayList<FeedbackLabel> list) {
        super(R.layout.home_single_feed, list);
    }

    @Override
    public void convert(BaseViewHolder holder, FeedbackLabel feedbackLabel) {
        // A null entry returns before getLabel is called, which would otherwise throw. The
        // recycled row then keeps whatever it showed last.
        if (feedbackLabel == null) return;

        holder.setText(R.id.tv_reason, feedbackLabel.getLabel());

        RelativeLayout rvCard = (RelativeLayout) holder.getView(R.id.rv_card);
        TextView tvReason = (TextView) holder.getView(R.id.tv_reason);
        tvReason.setText(feedbackLabel.getLabel());

    }
}
