/*
 * Binds the coupon screen's seven views by id into their fields: web view, header, title, share
 * icon, coupon area, countdown and points tip. The close text view gets no field, only a debounced
 * click that calls the screen's onClick. unbind nulls the seven fields and leaves that listener in
 * place.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class ReceiveCouponActivity$$ViewBinder<T extends ReceiveCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its description when the layout lacks the id, so a layout
    // missing any of these views stops binding.
    target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.mHeadRootView = finder.castView((View) finder.findRequiredView(source, R.id.header_root_view, "field 'mHeadRootView'"), R.id.header_root_view, "field 'mHeadRootView'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.textview_title, "field 'tvTitle'"), R.id.textview_title, "field 'tvTitle'");
    target.mGoodsShare = finder.castView((View) finder.findRequiredView(source, R.id.imageview_goods_share, "field 'mGoodsShare'"), R.id.imageview_goods_share, "field 'mGoodsShare'");
    target.mCouponRootView = finder.castView((View) finder.findRequiredView(source, R.id.click_coupon_root, "field 'mCouponRootView'"), R.id.click_coupon_root, "field 'mCouponRootView'");
    target.mTvCouponCountDown = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon_count_down, "field 'mTvCouponCountDown'"), R.id.tv_coupon_count_down, "field 'mTvCouponCountDown'");
    target.tvIntegralTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_purchase_integral_tip, "field 'tvIntegralTip'"), R.id.tv_purchase_integral_tip, "field 'tvIntegralTip'");
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double tap
    // on close reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mHeadRootView = null;
    target.tvTitle = null;
    target.mGoodsShare = null;
    target.mCouponRootView = null;
    target.mTvCouponCountDown = null;
    target.tvIntegralTip = null;
  }
}
