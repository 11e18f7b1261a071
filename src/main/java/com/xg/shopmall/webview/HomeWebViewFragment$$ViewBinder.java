/*
 * Connects HomeWebViewFragment's web container and progress bar fields to views found by id in the
 * bound source, and clears both fields again on unbind.
 */
package com.xg.shopmall.webview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class HomeWebViewFragment$$ViewBinder<T extends HomeWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking either view stops binding here.
    view = finder.findRequiredView(source, R.id.layout_home_webview, "field 'mLayoutWebView'");
    target.mLayoutWebView = finder.castView(view, R.id.layout_home_webview, "field 'mLayoutWebView'");
    view = finder.findRequiredView(source, R.id.progress_loading, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progress_loading, "field 'mProgressbar'");
  }

  @Override public void unbind(T target) {
    target.mLayoutWebView = null;
    target.mProgressbar = null;
  }
}
