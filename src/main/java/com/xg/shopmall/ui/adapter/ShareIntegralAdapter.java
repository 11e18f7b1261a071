/*
 * Binds each ShareIntegralInfo.ResultEntity to an item_share_integral row: a fixed task icon, the
 * entity's head image loaded center-cropped, the message and nickname texts, and a RoundTextView
 * button whose label comes from getButton and whose background color depends on status. The button
 * is registered with addOnClickListener, so the owning list receives its clicks through the
 * BaseQuickAdapter child-click callback rather than the row click.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ShareIntegralInfo;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;

public class ShareIntegralAdapter extends BaseQuickAdapter<ShareIntegralInfo.ResultEntity, BaseViewHolder> {
    public ShareIntegralAdapter() {
        super(R.layout.item_share_integral);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShareIntegralInfo.ResultEntity item) {
        RoundTextView view = holder.getView(R.id.tv_button);
        holder.setImageResource(R.id.ico_task_smail_icon, R.mipmap.ico_task_integral);
        ImageLoader2.loadCenterCropPlain(mContext, item.getFheadimg(), (ImageView) holder.getView(R.id.yundong_type));
        // 根据状态设置按钮颜色
        int status = item.getStatus();
        // Status 2, 1 and 0 each get their own color; any other status sets no color and leaves
        // the button's background as it already was.
        if (status == 2) {
            view.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type1_color));
        } else if (status == 1) {
            view.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type3_color));
        } else if (status == 0) {
            view.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.yundong_type4_color));
        }
        view.setText(item.getButton());
        holder.setText(R.id.tv_tips, item.getMsg())
                .setText(R.id.tv_task_title, item.getFnickname())
                .addOnClickListener(R.id.tv_button);

    }

}
