/*
 * Fills TBWebViewActivity's web container and title fields from views looked up by id, and nulls
 * both fields on unbind.
 */
package com.xg.shopmall.webview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class TBWebViewActivity$$ViewBinder<T extends TBWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails with the quoted field name rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.layout_tb_webview, "field 'mLayoutTBWebView'");
    target.mLayoutTBWebView = finder.castView(view, R.id.layout_tb_webview, "field 'mLayoutTBWebView'");
    view = finder.findRequiredView(source, R.id.textview_title, "field 'mTVTitle'");
    target.mTVTitle = finder.castView(view, R.id.textview_title, "field 'mTVTitle'");
  }

  @Override public void unbind(T target) {
    target.mLayoutTBWebView = null;
    target.mTVTitle = null;
  }
}
