/*
 * Binds activity goods entries to a layout chosen by the caller. Each row shows a title, a price
 * with smaller decimals, a sales figure and an image whose URL is completed when it has no scheme.
 */
package com.xg.shopmall.ui.adapter;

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

public class Huodong4Adapter extends BaseQuickAdapter<GoodsEntity.ActivityInfo, BaseViewHolder> {
    public Huodong4Adapter(int layoutResId, @Nullable List<GoodsEntity.ActivityInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsEntity.ActivityInfo itemData) {
        holder.setText(R.id.tv_title, itemData.getTitle());
        final String price = CommonUtils2.formatPrice(itemData.getShow_money());
        // The price is split at its first dot. For 19.90, "19" keeps full size and ".90" is drawn
        // at 72% size. A price without a dot is set as plain text.
        if (price.contains(".")) {
            int dotIndex = price.indexOf(".");
            SpanHelper.create(price.substring(0, dotIndex))
                    .setText(price.substring(dotIndex, price.length()))
                    .setRelativeSize(0.72f)
                    .applyTo((TextView) holder.getView(R.id.tv_price));
        } else {
            holder.setText(R.id.tv_price, price);
        }

        final ImageView imageView = holder.getView(R.id.iv_src);

        String imgUrl = itemData.getImg();
        // A non-empty URL not starting with "http", such as "//host/a.jpg", gets "https:"
        // prepended. Empty URLs pass through unchanged.
        if (!CommonUtils2.isEmpty(imgUrl) && !imgUrl.startsWith("http")) {
            imgUrl = "https:" + imgUrl;
        }

        ImageLoader2.loadAvatar(mContext, imageView, imgUrl, 2);
        holder.setText(R.id.tv_Sales_volume, itemData.getSalesVolume());
    }
}
