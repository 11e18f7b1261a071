/*
 * Binds the invited-friends list. Each row shows the friend's amounts, validity tag, nickname,
 * registration date, inviter and portrait, and taps on tv_contact reach the adapter's child click
 * listener. The row's rounded background changes with its adapter position, and the tag's colours
 * change with the friend's validity.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FriendInfo;

import androidx.annotation.NonNull;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.databinding.ImageLoader2;

public class FriendListAdapter extends BaseQuickAdapter<FriendInfo.ResultEntity.Friend, BaseViewHolder> {

    public FriendListAdapter(){
        super(R.layout.item_friend_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendInfo.ResultEntity.Friend item) {

        helper.addOnClickListener(R.id.tv_contact);
        RoundRelativeLayout rootView = (RoundRelativeLayout) helper.getView(R.id.rootview);
        // The first row sets the four corner radii on the delegate; every other row only sets one radius.
        if (helper.getAdapterPosition() == 0){
            // Row 0 gets square top corners and 10dp bottom corners.
            rootView.getDelegate().setCornerRadius_TL(0);
            rootView.getDelegate().setCornerRadius_TR(0);
            rootView.getDelegate().setCornerRadius_BL(CommonUtils2.dp2px(10));
            rootView.getDelegate().setCornerRadius_BR(CommonUtils2.dp2px(10));
        } else {
            rootView.getDelegate().setCornerRadius(10);
        }
        // Each amount line is a gray caption at 0.8 proportion, then "￥" at 0.66, then the amount.
        // The integral line has no currency sign.
        SpanHelper.create("累积到账").setProportion(0.8f).setForegroundColor(CommonUtils2.getColor(R.color.gray_999999))
                .append("￥").setProportion(0.66f).append(item.getTotal_amount())
                .into((TextView) helper.getView(R.id.tv_leiji));
        SpanHelper.create("待到账").setProportion(0.8f).setForegroundColor(CommonUtils2.getColor(R.color.gray_999999))
                .append("￥").setProportion(0.66f).append(item.getStand_money())
                .into((TextView) helper.getView(R.id.tv_daidao));
        SpanHelper.create("积分").setProportion(0.8f).setForegroundColor(CommonUtils2.getColor(R.color.gray_999999))
                .append(item.getYugu_integral())
                .into((TextView) helper.getView(R.id.tv_integral));

        RoundTextView tvfriendTag =  (RoundTextView)helper.getView(R.id.tv_friend_tag);

        // Only is_valid == 1 counts as valid. Both branches set the background, text colour and
        // text, so a recycled tag is fully reset.
        if (item.getIs_valid() == 1){
            tvfriendTag.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.friend_tag_valid));
            tvfriendTag.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
            tvfriendTag.setText("有效");
        } else {
            tvfriendTag.setTextColor(CommonUtils2.getColor(R.color.gray_999999));
            tvfriendTag.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.friend_tag_no_valid));
            tvfriendTag.setText("无效");
        }

        // The registration date and the inviter's mobile each get a caption and a space in front.
        helper.setText(R.id.tv_nick_name,item.getU_nick())
                .setText(R.id.tv_regist_date,"注册时间 " + item.getRegister_date())
                .setText(R.id.tv_invitees,"邀请人 " + item.getYaoqing_user_mobile());

        //头像
        ImageLoader2.loadWithPlaceholderSize(mContext, item.getU_headimg(), R.mipmap.ico_default_portrait2, R.mipmap.ico_default_portrait2, (ImageView)helper.getView(R.id.iv_portrait));
    }
}
