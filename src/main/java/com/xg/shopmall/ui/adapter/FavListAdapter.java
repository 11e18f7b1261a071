/*
 * Renders favourited goods rows through data binding plus manual view changes. getItemView
 * inflates each row as a binding and stores it in the row view's tag, and
 * GoodsViewHolder.getBinding reads it back. convert binds the item first, then sets the visibility
 * and text of the price, coupon, invalid and recommendation views from the item's state. Taps on
 * tv_recommend reach the adapter's child click listener.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;

import androidx.databinding.DataBindingUtil;

import app.settings.AppConfig;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.ImageLoader2;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FavListAdapter extends BaseQuickAdapter<ItemInfo, FavListAdapter.GoodsViewHolder> {

    public FavListAdapter(int layoutResId) {
        super(R.layout.item_fav);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout. The
        // row then falls back to the adapter's plain inflation and carries no binding tag.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsViewHolder helper, ItemInfo item) {

        ViewDataBinding binding = helper.getBinding();
        // The item goes into binding variable id 1. executePendingBindings runs the binding
        // immediately, so the visibility and text changes below land after it instead of being
        // overwritten by a later binding pass.
        binding.setVariable(1, item);
        binding.executePendingBindings();

        QMUIFloatLayout floatLayout = helper.getView(R.id.qm_float_layout);
        floatLayout.setMaxLines(1);
        helper.addOnClickListener(R.id.tv_recommend);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_image);

        // setGone(id, true) makes a view VISIBLE and setGone(id, false) makes it GONE.
        // tv_recommend starts hidden on every bind so a recycled row does not keep the previous
        // item's hint.
        helper.setGone(R.id.tv_recommend,false);

        if ("2".equals(item.getG_type())) {  //失效
            // An invalid item hides every price and coupon view and shows tv_invalid. Its
            // recommendation hint appears only with a positive count and
            // AppConfig.isRecommendShow().
            helper.setVisible(R.id.rv_coupon, false)
                    .setVisible(R.id.tv_price, false)
                    .setVisible(R.id.tv_money_sym, false)
                    .setVisible(R.id.tv_origin, false)
                    .setVisible(R.id.tv_invalid, true);
            if (item.getTongkuan_tuijian_num() > 0 && AppConfig.isRecommendShow()) { //同款推荐

                Integer recommendNum = item.getTongkuan_tuijian_num();
                LogUtils.v("同款推荐2 ---" + helper.getAdapterPosition() + "num2 -" + recommendNum);

                if (recommendNum > 0){
                    helper.setGone(R.id.tv_recommend,true).setText(R.id.tv_recommend, "为您找到" + item.getTongkuan_tuijian_num() + "款更优质的商品  >");
                } else {
                    helper.setGone(R.id.tv_recommend, false);
                }
            } else {
                helper.setGone(R.id.tv_recommend,false);
            }

        } else {
            helper.setVisible(R.id.tv_invalid, false)
                    .setVisible(R.id.tv_price, true).setVisible(R.id.tv_money_sym, true)
                    .setVisible(R.id.tv_origin, false)
                    .setVisible(R.id.rv_coupon, false);

            String tips = item.getJiangjia_label();
            // The price-drop label wins over the recommendation count, and either one being
            // present skips the coupon branch. So a positive count with
            // AppConfig.isRecommendShow() false leaves tv_recommend hidden and shows no coupon
            // either.
            if (item.getTongkuan_tuijian_num() > 0 || !TextUtils.isEmpty(tips)) { //同款推荐 or 降价提醒

                Integer num = item.getTongkuan_tuijian_num();
                LogUtils.v("同款推荐2 ---" + helper.getAdapterPosition() + "num -" + num);

                if (!TextUtils.isEmpty(tips)) { //优先推荐降价提醒
                    helper.setGone(R.id.tv_recommend, true).setVisible(R.id.rv_coupon, false).setText(R.id.tv_recommend, tips);
                } else {
                    if (num > 0 && AppConfig.isRecommendShow()) {
                        helper.setGone(R.id.tv_recommend,true).setVisible(R.id.rv_coupon, false).setText(R.id.tv_recommend, "为您找到" + item.getTongkuan_tuijian_num() + "款更优质的商品  >");
                    } else {
                        helper.setGone(R.id.tv_recommend, false).setVisible(R.id.rv_coupon, false).setText(R.id.tv_recommend, tips);
                    }
                }
            } else if (item.getCouponPrice() > 0) { //有券

                // A coupon shows only when there is no label and no recommendation count. The
                // listed price is struck through in tv_origin, and the coupon amount goes in
                // tv_coupon inside rv_coupon.
                SpanHelper.create("")
                        .append("￥" + CommonUtils2.formatPrice(item.getPrice()))
                        .setStrikethrough().into((TextView) helper.getView(R.id.tv_origin));
                helper.setVisible(R.id.tv_origin, true)
                        .setVisible(R.id.rv_coupon, true)
                        .setText(R.id.tv_coupon, CommonUtils2.formatPrice(String.valueOf(item.getCouponPrice())) + "元券")
                        .setGone(R.id.tv_recommend, false);
            }
        }

        ImageLoader2.loadGoodsImage(mContext, helper, item, imageView, 6, RoundedCornersTransformation.CornerType.ALL);

    }

    public static class GoodsViewHolder extends BaseViewHolder {

        public GoodsViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null for a row inflated without data binding, since getItemView sets the tag
         * only when a binding exists.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
