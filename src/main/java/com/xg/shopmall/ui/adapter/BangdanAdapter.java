/*
 * Binds leaderboard rows of red-packet winners. With more than nine entries it reports
 * Integer.MAX_VALUE items, so the list can scroll without end by wrapping positions back onto the
 * data. onBindViewHolder does the binding itself and maps each position through a modulo.
 * getItemViewType returns 0 for every position, so all rows use the single item layout.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.RedPacketInfo;

import androidx.annotation.NonNull;

import app.databinding.ImageLoader2;

public class BangdanAdapter extends BaseQuickAdapter<RedPacketInfo.ResultEntity.BangdanEntity, BaseViewHolder> {
    public BangdanAdapter() {
        super(R.layout.item_bangdan);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RedPacketInfo.ResultEntity.BangdanEntity item) {
        helper.setText(R.id.tv_total_redPacket, "获得" + item.getAll_money() + "元红包");
        helper.setText(R.id.tv_nickname, item.getNickname());
        //头像
        ImageLoader2.loadWithPlaceholderSize(mContext, item.getHeadimg(),
                0, 0, helper.<ImageView>getView(R.id.iv_header));
    }

    // more than 9 entries: report an endless list so it can loop
    @Override
    public int getItemCount() {
        // Nine or fewer entries report their real count, so a short list does not loop.
        if(mData == null || mData.size() <= 9){
            return mData.size();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions wrap around the data: with 12 entries, position 25 binds entry 25 % 12 = 1.
        RedPacketInfo.ResultEntity.BangdanEntity item = mData.get(position% mData.size());
        // Rows whose view lacks the header image view are left unbound.
        if(holder==null||holder.getView(R.id.iv_header)==null){
            return;
        }
        holder.setText(R.id.tv_total_redPacket, "获得" + item.getAll_money() + "元红包");
        holder.setText(R.id.tv_nickname, item.getNickname());
        //头像
        ImageLoader2.loadWithPlaceholderSize(mContext, item.getHeadimg(),
                0, 0, holder.<ImageView>getView(R.id.iv_header));
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so every position, however large, is bound as a plain item.
        return 0;
    }

}
