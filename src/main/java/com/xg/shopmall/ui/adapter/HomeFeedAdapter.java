/*
 * Lays out feedback labels as 35dp cards with an optional icon. The card spacing depends on how
 * many labels the whole list holds, read from mData each time a row binds.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FeedbackLabel;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import app.util.CommonUtils2;

import java.util.ArrayList;

public class HomeFeedAdapter extends BaseQuickAdapter<FeedbackLabel, BaseViewHolder> {

    public HomeFeedAdapter(@Nullable ArrayList<FeedbackLabel> list) {
        super(R.layout.item_home_feed, list);
    }

    @Override
    public void convert(BaseViewHolder holder, FeedbackLabel feedbackLabel) {
        holder.setText(R.id.tv, feedbackLabel.getLabel());

        RelativeLayout rvCard = (RelativeLayout) holder.getView(R.id.rv_card);
        TextView tv = (TextView) holder.getView(R.id.tv);

        // The cast needs rv_card to be the row root. With more than four labels, each card gets a
        // 10dp bottom margin and vertically centered text; otherwise it gets 15dp.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rvCard.getLayoutParams();
        if (mData.size() > 4) {
            layoutParams.setMargins(CommonUtils2.dp2px(8), CommonUtils2.dp2px(0), CommonUtils2.dp2px(8), CommonUtils2.dp2px(10));
            holder.setGone(R.id.img, true);
            layoutParams.height = CommonUtils2.dp2px(35);
            tv.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            layoutParams.setMargins(CommonUtils2.dp2px(8), CommonUtils2.dp2px(0), CommonUtils2.dp2px(8), CommonUtils2.dp2px(15));
            layoutParams.height = CommonUtils2.dp2px(35);
        }

        // Icon visibility is finally settled here by whether the label has an image URL, after the
        // size branch. When a URL is present, Glide loads it.
        if (TextUtils.isEmpty(feedbackLabel.getImg())) {
            holder.setGone(R.id.img, false);
        } else {
            holder.setGone(R.id.img, true);
            Glide.with(mContext)
                    .load(feedbackLabel.getImg()).into((ImageView) holder.getView(R.id.img));
        }

    }
}
