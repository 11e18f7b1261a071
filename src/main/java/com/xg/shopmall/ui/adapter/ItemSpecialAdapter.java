/*
 * Binds each activity entry to a list row: the title, a price whose decimal part is drawn at a
 * smaller size, a rounded product image, and an optional praise-rate label. The adapter library
 * calls convert once for each row it shows or recycles. The image source is picked in a fixed
 * order: the white-background picture is preferred, and a .jpg is preferred over a .png.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;

import androidx.annotation.Nullable;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.databinding.ImageLoader2;

import java.util.List;

public class ItemSpecialAdapter extends BaseQuickAdapter<GoodsEntity.ActivityInfo, BaseViewHolder> {

    public ItemSpecialAdapter(int layoutResId, @Nullable List<GoodsEntity.ActivityInfo> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, GoodsEntity.ActivityInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());

        boolean hasQuan = item.getCouponPrice() > 0 ;
        String price = CommonUtils2.formatPrice(item.getShow_money());
        // The price is split at its first dot so that only the fraction is scaled to 72 percent.
        // For example, "12.50" gives index 2, so "12" keeps full size and ".50" is shrunk. A price
        // with no dot is set as plain text.
        if (price.contains(".")){
            int index = price.indexOf(".");
            SpanHelper.create(price.substring(0, index)).setText(price.substring(index,price.length())).setRelativeSize(.72f).applyTo((TextView) helper.getView(R.id.tv_price));
        }else{
            helper.setText(R.id.tv_price, price);
        }

        ImageView iv = helper.getView(R.id.iv_src);
        // The checks run in order: a white-background jpg, then a main jpg, then a
        // white-background png, then a main png. In each branch the chosen URL loads first and the
        // other URL is passed as the extra argument. The corner size comes from dp2px(5f).
        if(!TextUtils.isEmpty(item.getWhite_img()) && item.getWhite_img().contains("jpg")){
            ImageLoader2.loadRoundedWithThumbnail(mContext, item.getWhite_img(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, iv, item.getImg(), CommonUtils2.dp2px(5f));
        }else if(!TextUtils.isEmpty(item.getImg()) && item.getImg().contains("jpg")){
            ImageLoader2.loadRoundedWithThumbnail(mContext, item.getImg(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, iv, item.getWhite_img(), CommonUtils2.dp2px(5f));
        }else if(!TextUtils.isEmpty(item.getWhite_img()) && item.getWhite_img().contains("png")){
            ImageLoader2.loadRoundedWithThumbnail(mContext, item.getWhite_img(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, iv, item.getImg(), CommonUtils2.dp2px(5f));
        }else if(!TextUtils.isEmpty(item.getImg()) && item.getImg().contains("png")){
            ImageLoader2.loadRoundedWithThumbnail(mContext, item.getImg(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, iv, item.getWhite_img(), CommonUtils2.dp2px(5f));
        }else {
            //优先加载白底图
            String imgUrl = TextUtils.isEmpty(item.getWhite_img()) ? item.getImg() : item.getWhite_img();
            ImageLoader2.loadRoundedWithThumbnail(mContext, imgUrl, R.mipmap.ico_default_img, R.mipmap.ico_default_img, iv, item.getWhite_img(), CommonUtils2.dp2px(5f));
        }
        // The label is removed from layout when the rate is empty or exactly "0". Otherwise a rate
        // of "95" shows as "95%好评".
        if (TextUtils.isEmpty(item.getHp_rate()) || "0".equals(item.getHp_rate())){
            helper.setGone(R.id.tv_hp_rate, false);
        }else{
            helper.setVisible(R.id.tv_hp_rate, true)
                    .setText(R.id.tv_hp_rate, item.getHp_rate() +"%好评");
        }

    }

}
