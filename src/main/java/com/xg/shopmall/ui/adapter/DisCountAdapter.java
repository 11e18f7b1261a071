/*
 * Renders a sectioned list of cart goods. Header rows carry a shop name with a platform icon, and
 * item rows show the picture, title, prices, coupon and a hint line. The section base adapter
 * calls convertHead for header entries and convert for the others. Because rows are recycled, each
 * item row sets the visibility of every optional view on each bind, and taps on tv_tips reach the
 * adapter's child click listener.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.TbCartInfo;

import app.settings.AppConfig;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.ImageLoader2;

import java.util.List;

public class DisCountAdapter extends BaseSectionQuickAdapter<TbCartInfo.ResultEntity.ItemsEntity, BaseViewHolder> {

    public DisCountAdapter(int layoutResId, int sectionHeadResId, List<TbCartInfo.ResultEntity.ItemsEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TbCartInfo.ResultEntity.ItemsEntity item) {

        // Loads the goods picture with a 5dp corner radius, passing ico_default_img as the
        // resource argument.
        ImageLoader2.loadRoundedSized(mContext,(item.getImg()), CommonUtils2.dp2px(5), R.mipmap.ico_default_img, 0, (ImageView) helper.getView(R.id.iv_src));
        helper.setText(R.id.tv_title, item.getTitle());
        SpanHelper.create("");

        helper.addOnClickListener(R.id.tv_tips);

        // With a coupon, tv_origin shows the plain price struck through, and the coupon amount and
        // validity take the place of the hint. The validity date has its '-' separators turned
        // into '/'.
        if (item.getCoupon_price() > 0) {   //有券
            SpanHelper.create(String.valueOf("￥" + item.getPrice())).setStrikethrough().into((TextView) helper.getView(R.id.tv_origin));

            helper.setVisible(R.id.tv_origin, true)
                    .setVisible(R.id.tv_coupon, true)
                    .setVisible(R.id.tv_validity, true)
                    .setVisible(R.id.tv_tips, false)
                    .setText(R.id.tv_coupon, CommonUtils2.formatPrice(String.valueOf(item.getCoupon_price())) + "元券")
                    .setText(R.id.tv_validity, "券有效期" + item.getEnd_date().replaceAll("-", "/"));

        } else {
            // Without a coupon, the struck-through original price appears only when it is
            // non-zero. The hint line takes the price-drop label first; failing that, it takes the
            // recommendation count, but only when AppConfig.isRecommendShow() is true and the
            // count is positive. Otherwise the hint stays hidden.
            helper.setVisible(R.id.tv_tips,false);

            float original = item.getOriginal_price();
            if (original == 0) {
                helper.setVisible(R.id.tv_origin, false);
            } else {
                helper.setVisible(R.id.tv_origin, true);
                SpanHelper.create(String.valueOf("￥" + item.getOriginal_price())).setStrikethrough().into((TextView) helper.getView(R.id.tv_origin));
            }
            helper.setVisible(R.id.tv_coupon, false).setVisible(R.id.tv_validity, false);

            if (!TextUtils.isEmpty(item.getJiangjia_label())) {
                helper.setText(R.id.tv_tips, item.getJiangjia_label())
                    .setVisible(R.id.tv_tips, true);
            } else if (AppConfig.isRecommendShow() && item.getTongkuan_tuijian_num() > 0) {
                helper.setText(R.id.tv_tips, "为您找到" + item.getTongkuan_tuijian_num() + "款更优质的商品  >")
                    .setVisible(R.id.tv_tips, true);
            } else {
                helper.setVisible(R.id.tv_tips,false);
            }
        }
        // The large price is the after-coupon price when a coupon exists, otherwise the listed
        // price, and both go through formatPrice.
        String price = CommonUtils2.formatPrice(item.getCoupon_price() > 0 ? String.valueOf(item.getCoupon_buy_price()) : item.getPrice());
        // A price with a decimal point is split so the fractional part can be drawn smaller. For
        // example, "12.50" becomes "12" plus ".50", with setProportion(0.72f) applied after ".50"
        // is appended. A price without a point is set as plain text.
        if (price.contains(".")) {
            int splitPos = price.indexOf(".");
            String prefex = price.substring(0, splitPos);
            String last = price.substring(splitPos, price.length());
            SpanHelper.create(prefex)
                    .append(last)
                    .setProportion(0.72f)
                    .into((TextView) helper.getView(R.id.tv_price));
        } else {
            helper.setText(R.id.tv_price, price);
        }

        LogUtils.v("adapterPos" + "=" +helper.getAdapterPosition()  + "dataSize" + "=" + mData.size());
        // Both branches set the bottom-left and bottom-right corner radii so that a recycled row
        // does not keep the values of its last use.
        if (item.isEnd()) {
            RoundRelativeLayout rvRoot = (RoundRelativeLayout) helper.getView(R.id.rv_root);
            rvRoot.getDelegate().setCornerRadius_BL(CommonUtils2.dp2px(5));
            rvRoot.getDelegate().setCornerRadius_BR(CommonUtils2.dp2px(5));
        } else {
            RoundRelativeLayout rvRoot = (RoundRelativeLayout) helper.getView(R.id.rv_root);
            rvRoot.getDelegate().setCornerRadius_BL(0);
            rvRoot.getDelegate().setCornerRadius_BR(0);
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, TbCartInfo.ResultEntity.ItemsEntity item) {
        // The entry's header field supplies the section title shown as the shop name.
        helper.setText(R.id.tv_shop_name, item.header);

        // Source 1 puts ico_tmall_cart and source 2 puts ico_taobao_cart beside the shop name; any
        // other source sets no icon here.
        if (item.getSource() == 1) {
            CommonUtils2.setTextDrawable(mContext, R.mipmap.ico_tmall_cart,
                    (TextView) helper.getView(R.id.tv_shop_name));

        } else if (item.getSource() == 2) {
            CommonUtils2.setTextDrawable(mContext, R.mipmap.ico_taobao_cart,
                    (TextView) helper.getView(R.id.tv_shop_name));
        }
    }
}
