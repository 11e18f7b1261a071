/*
 * Finds the two empty-state layouts and the iv_top image in the fragment's view and stores them in
 * its fields. unbind sets all three back to null; SubsPageFragment triggers it from onDestroyView.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class SubsPageFragment$$ViewBinder<T extends com.xg.shopmall.ui.fragment.SubsPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.not_subs_goods_root, "field 'noDataLeftBg'");
    target.noDataLeftBg = finder.castView(view, R.id.not_subs_goods_root, "field 'noDataLeftBg'");
    view = finder.findRequiredView(source, R.id.subs_right_not_data, "field 'noDataRightBg'");
    target.noDataRightBg = finder.castView(view, R.id.subs_right_not_data, "field 'noDataRightBg'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
  }

  @Override public void unbind(T target) {
    target.noDataLeftBg = null;
    target.noDataRightBg = null;
    target.ivTop = null;
  }
}
