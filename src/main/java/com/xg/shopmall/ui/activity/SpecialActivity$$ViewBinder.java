/*
 * Connects a SpecialActivity to its layout. bind finds the required title, progress bar,
 * back-to-top image and switch image, and casts each into its field. The last two also get
 * debounced listeners that forward to target.onClick, and unbind nulls all four fields. A missing
 * id makes the lookup fail with the description given.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class SpecialActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.SpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.progress_text_bar, "field 'mProgressTextBar'");
    target.mProgressTextBar = finder.castView(view, R.id.progress_text_bar, "field 'mProgressTextBar'");
    // Both clickable views are also kept as fields, because the activity later changes their
    // visibility and image.
    view = finder.findRequiredView(source, R.id.circle_iv_top, "field 'mIvTop' and method 'onClick'");
    target.mIvTop = finder.castView(view, R.id.circle_iv_top, "field 'mIvTop'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_switch_view, "field 'mIvSwitchView' and method 'onClick'");
    target.mIvSwitchView = finder.castView(view, R.id.iv_switch_view, "field 'mIvSwitchView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners stay attached; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.mProgressTextBar = null;
    target.mIvTop = null;
    target.mIvSwitchView = null;
  }
}
