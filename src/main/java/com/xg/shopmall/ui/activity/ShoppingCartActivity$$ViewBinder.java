/*
 * Binds the cart screen's web view, title, close label and back icon into ShoppingCartActivity and
 * sends taps on the back icon and the close area to its onClick, which tells them apart by id. The
 * close area gets only a listener and no field, so unbind clears just four fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mTvTbClose = finder.castView(finder.findRequiredView(source, R.id.textview_tb_close, "field 'mTvTbClose'"), R.id.textview_tb_close, "field 'mTvTbClose'");
    // The back icon is both stored and clickable; the debouncing listener drops a quick second
    // tap.
    view = finder.findRequiredView(source, R.id.imageview_tb_back, "field 'mIvTbBack' and method 'onClick'");
    target.mIvTbBack = finder.castView(view, R.id.imageview_tb_back, "field 'mIvTbBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The required lookup still fails if layout_detail_close is missing, though no field receives
    // it.
    view = finder.findRequiredView(source, R.id.layout_detail_close, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.tvTitle = null;
    target.mTvTbClose = null;
    target.mIvTbBack = null;
  }
}
