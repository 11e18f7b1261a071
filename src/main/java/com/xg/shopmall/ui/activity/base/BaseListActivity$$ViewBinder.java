/*
 * Wires the views of a BaseListActivity: bind looks up each required view by id in the source,
 * casts it into the matching field of the target and gives the back-to-top image a debounced click
 * handler that forwards to the target's onClick; unbind nulls the same five fields so the activity
 * stops holding the views.
 */
package com.xg.shopmall.ui.activity.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class BaseListActivity$$ViewBinder<T extends BaseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.pullToLoadView, "field 'pullToLoadView'");
    target.pullToLoadView = finder.castView(view, R.id.pullToLoadView, "field 'pullToLoadView'");
    // mPtrFrame is read from the content_view id, so that view must be a PtrFrameLayout or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.content_view, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.content_view, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.progress_text_bar, "field 'mProgressTextBar'");
    target.mProgressTextBar = finder.castView(view, R.id.progress_text_bar, "field 'mProgressTextBar'");
    view = finder.findRequiredView(source, R.id.circle_iv_top, "field 'mIvtop' and method 'onClick'");
    target.mIvtop = finder.castView(view, R.id.circle_iv_top, "field 'mIvtop'");
    // Debouncing drops rapid repeat taps so scrollToTop runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.statusView = null;
    target.pullToLoadView = null;
    target.mPtrFrame = null;
    target.mProgressTextBar = null;
    target.mIvtop = null;
  }
}
