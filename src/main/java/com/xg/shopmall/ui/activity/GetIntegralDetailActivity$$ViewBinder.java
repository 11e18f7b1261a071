/*
 * Binds twenty views of GetIntegralDetailActivity to its fields by ID and clears them again on
 * unbind. No listeners are set here, because the activity attaches its own in initViews.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class GetIntegralDetailActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.GetIntegralDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if source lacks the ID, naming the field in the message. castView
        // then converts the view to the field's declared type, so a layout whose view has another
        // type fails here.
        target.mTvTitle = finder.castView(
                (View) finder.findRequiredView(source, R.id.textview_title, "field 'mTvTitle'"), R.id.textview_title, "field 'mTvTitle'");
        target.tv_left_time = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_left_time, "field 'tv_left_time'"), R.id.tv_left_time, "field 'tv_left_time'");
        target.tv_mid_time = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_mid_time, "field 'tv_mid_time'"), R.id.tv_mid_time, "field 'tv_mid_time'");
        target.tv_right_time = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_right_time, "field 'tv_right_time'"), R.id.tv_right_time, "field 'tv_right_time'");
        // Field and ID names differ here: tv_right is bound to R.id.right, and further down
        // mTvLeft, mTvMid and mHorLine come from left, mid and line2.
        target.tv_right = finder.castView(
                (View) finder.findRequiredView(source, R.id.right, "field 'tv_right'"), R.id.right, "field 'tv_right'");
        target.tv_integral_status = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_integral_status, "field 'tv_integral_status'"), R.id.tv_integral_status, "field 'tv_integral_status'");
        target.tv_contents = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_contents, "field 'tv_contents'"), R.id.tv_contents, "field 'tv_contents'");
        target.tv_order_title = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_title, "field 'tv_order_title'"), R.id.tv_order_title, "field 'tv_order_title'");
        target.tv_order_num = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'"), R.id.tv_order_num, "field 'tv_order_num'");
        // tv_order_price is bound separately from tv_order_price_num; the activity's callback
        // writes only the number view.
        target.tv_order_price = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_price, "field 'tv_order_price'"), R.id.tv_order_price, "field 'tv_order_price'");
        target.tv_order_price_num = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_order_price_num, "field 'tv_order_price_num'"), R.id.tv_order_price_num, "field 'tv_order_price_num'");
        // tv_refresh and ll_order_detail are bound as plain fields, and the activity wires their
        // clicks.
        target.tv_refresh = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh'"), R.id.tv_refresh, "field 'tv_refresh'");
        target.ll_order_detail = finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_order_detail, "field 'll_order_detail'"), R.id.ll_order_detail, "field 'll_order_detail'");
        target.mLlTitleImgRootV = finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_title_img_root, "field 'mLlTitleImgRootV'"), R.id.ll_title_img_root, "field 'mLlTitleImgRootV'");
        // The activity's request callback shows or hides the retry view, so it is required like
        // every other view here.
        target.no_network_retry_view = finder.castView(
                (View) finder.findRequiredView(source, R.id.no_network_retry_view, "field 'no_network_retry_view'"), R.id.no_network_retry_view, "field 'no_network_retry_view'");
        target.iv_img = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'"), R.id.iv_img, "field 'iv_img'");
        target.mTvLeft = finder.castView(
                (View) finder.findRequiredView(source, R.id.left, "field 'mTvLeft'"), R.id.left, "field 'mTvLeft'");
        target.mTvMid = finder.castView(
                (View) finder.findRequiredView(source, R.id.mid, "field 'mTvMid'"), R.id.mid, "field 'mTvMid'");
        target.mOrderPriceRootV = finder.castView(
                (View) finder.findRequiredView(source, R.id.order_price_root, "field 'mOrderPriceRootV'"), R.id.order_price_root, "field 'mOrderPriceRootV'");
        // The activity later sizes mHorLine from mTvLeft's height, so both fields must be set
        // before initViews registers its layout listener.
        target.mHorLine = finder.castView(
                (View) finder.findRequiredView(source, R.id.line2, "field 'mHorLine'"), R.id.line2, "field 'mHorLine'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field set in bind, one for one, so the activity holds no view references
        // after unbinding.
        target.mTvTitle = null;
        target.tv_left_time = null;
        target.tv_mid_time = null;
        target.tv_right_time = null;
        target.tv_right = null;
        target.tv_integral_status = null;
        target.tv_contents = null;
        target.tv_order_title = null;
        target.tv_order_num = null;
        target.tv_order_price = null;
        target.tv_order_price_num = null;
        target.tv_refresh = null;
        target.ll_order_detail = null;
        target.mLlTitleImgRootV = null;
        target.no_network_retry_view = null;
        target.iv_img = null;
        target.mTvLeft = null;
        target.mTvMid = null;
        target.mOrderPriceRootV = null;
        target.mHorLine = null;


    }
}
