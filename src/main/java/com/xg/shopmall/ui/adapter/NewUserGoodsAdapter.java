/*
 * Shows the goods for the new-user section, each with an image loaded through Glide, a title, and
 * a "save" amount. The mode given to the constructor decides, for every row, whether the corner
 * tag image is shown.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.CommonUtils2;

import java.util.List;

/**
 * 用途：新用户专享商品
 */
public class NewUserGoodsAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

    /**
     * The tag is shown only while mode is 0, and it is read again on each bind.
     */
    public int mode;

    public NewUserGoodsAdapter(int layoutResId, @Nullable List<ItemInfo> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemInfo item) {
        helper.setVisible(R.id.iv_tag, mode == 0);
        // The same default image serves as both the placeholder while loading and the image shown
        // on error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ico_default_img)
                .error(R.mipmap.ico_default_img);
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_image));

        // The saving is the cash-back plus the coupon value, rounded and then formatted. For
        // example, 3.5 cash-back and 10 coupon give 13.5 before rounding and formatting, shown
        // after "立省￥".
        helper.setText(R.id.tv_fanli,
                "立省￥" + CommonUtils2.formatPrice(String.valueOf(CommonUtils2.round(item.getBack_money() + item.getCouponPrice()))))
                .setText(R.id.tv_title, item.getTitle());
    }
}
