/*
 * Binds activity goods with a title, a price whose decimal part is drawn smaller, a thumbnail and
 * an optional struck-through original price. Image URLs without an http prefix get https:
 * prepended before loading.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;

import androidx.annotation.Nullable;

import app.util.CommonUtils2;
import app.util.SpanHelper;
import app.databinding.ImageLoader2;

import java.util.List;

public class SingleHuodong4Adapter extends BaseQuickAdapter<GoodsEntity.ActivityInfo, BaseViewHolder> {
    public SingleHuodong4Adapter(int layoutResId, @Nullable List<GoodsEntity.ActivityInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsEntity.ActivityInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());

        TextView tv_price = ((TextView) helper.getView(R.id.tv_price));
        String show_money = CommonUtils2.formatPrice(item.getShow_money());
        // The string is split at the first dot and the fractional part is scaled to 0.72. For
        // example, "12.50" becomes "12" at full size and ".50" smaller.
        if (show_money.contains(".")) {
            int i = show_money.indexOf(".");
            SpanHelper.create(show_money.substring(0, i))
                    .setText(show_money.substring(i, show_money.length()))
                    .setRelativeSize(0.72f)
                    .applyTo(tv_price);
        } else {
            helper.setText(R.id.tv_price, show_money);
        }

        ImageView iv_src = helper.getView(R.id.iv_src);
        String img = item.getImg();
        if (!CommonUtils2.isEmpty(img) && !img.startsWith("http")) {
            img = "https:" + img;
        }
        ImageLoader2.loadAvatar(mContext, iv_src, img, 2);


        // An empty original price makes tv_origin invisible, keeping its space. Otherwise it shows
        // ￥ plus the formatted price with a strikethrough.
        if (CommonUtils2.isEmpty(item.getOriginal_price())) {
            helper.setVisible(R.id.tv_origin, false);
        } else {
            helper.setVisible(R.id.tv_origin, true);
            SpanHelper.create("￥" + CommonUtils2.formatPrice(item.getOriginal_price())).setStrikethrough().applyTo(((TextView) helper.getView(R.id.tv_origin)));
        }
    }

}
