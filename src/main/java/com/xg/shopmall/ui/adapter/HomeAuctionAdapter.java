/*
 * Binds the home auction strip: each row loads the item picture center-cropped into iv_img and
 * sets its title.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HomeItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;

import java.util.List;

public class HomeAuctionAdapter extends BaseQuickAdapter<HomeItem.Auction.ActionItem,BaseViewHolder> {

    public HomeAuctionAdapter(@Nullable List<HomeItem.Auction.ActionItem> data) {
        super(R.layout.item_home_auction, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeItem.Auction.ActionItem item) {
        // loadCenterCropPlain receives only the context, image URL and target view; no placeholder
        // resource is passed.
        ImageLoader2.loadCenterCropPlain(mContext,item.getImg(),(ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
