/*
 * Connects a HotSnapFragment to its layout. bind looks up five views by resource id through the
 * ButterKnife Finder, casts each one to the type of its field and stores it on the target. unbind
 * sets the same five fields back to null.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class HotSnapFragment$$ViewBinder<T extends HotSnapFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so binding
    // needs every one of these five ids in the layout.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'berTvTitle'");
    target.berTvTitle = finder.castView(view, R.id.tv_title, "field 'berTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ber_other_bar, "field 'berOtherBar'");
    target.berOtherBar = finder.castView(view, R.id.ber_other_bar, "field 'berOtherBar'");
    view = (View) finder.findRequiredView(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'");
    target.mLayoutTitleBar = finder.castView(view, R.id.layout_title_bar, "field 'mLayoutTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'mTipsView'");
    target.mTipsView = finder.castView(view, R.id.tv_tips, "field 'mTipsView'");
    view = (View) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here must match the fields set in bind; ButterKnife.unbind in the
    // fragment's onDestroyView reaches this method.
    target.berTvTitle = null;
    target.berOtherBar = null;
    target.mLayoutTitleBar = null;
    target.mTipsView = null;
    target.ivTop = null;
  }
}
