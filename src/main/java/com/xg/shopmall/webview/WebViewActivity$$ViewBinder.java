/*
 * Binds WebViewActivity's close-button text field and routes clicks on the close layout to the
 * activity's onClick through a debouncing listener.
 */
package com.xg.shopmall.webview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_tb_close, "field 'mTvTbClose'");
    target.mTvTbClose = finder.castView(view, R.id.textview_tb_close, "field 'mTvTbClose'");
    // This view is not stored in a field; it is looked up only to receive the click listener.
    view = finder.findRequiredView(source, R.id.layout_detail_close, "method 'onClick'");
    view.setOnClickListener(
      new CloseClickListener(this, target)
    );
  }

  /**
   * Only the text field is cleared; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.mTvTbClose = null;
  }

  /**
   * 关闭按钮的点击交给页面的 onClick（连点只算一次）
   */
  static class CloseClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final WebViewActivity target;

    CloseClickListener(WebViewActivity$$ViewBinder<?> binder, WebViewActivity target) {
      this.target = target;
    }

    @Override public void doClick(View v) {
      target.onClick(v);
    }
  }
}
