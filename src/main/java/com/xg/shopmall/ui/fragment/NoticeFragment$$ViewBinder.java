/*
 * Connects a NoticeFragment to its layout. bind finds six views by resource id, casts each one and
 * stores it on the target, and gives the notice header a click listener that forwards to the
 * fragment's onClick. unbind sets the six fields back to null.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'berTvTitle'");
    target.berTvTitle = finder.castView(view, R.id.tv_title, "field 'berTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ber_other_bar, "field 'berOtherBar'");
    target.berOtherBar = finder.castView(view, R.id.ber_other_bar, "field 'berOtherBar'");
    view = (View) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = (View) finder.findRequiredView(source, R.id.empty_retry_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_retry_view, "field 'mEmptyView'");
    view = (View) finder.findRequiredView(source, R.id.empty_click_view, "field 'mEmptyClickView'");
    target.mEmptyClickView = finder.castView(view, R.id.empty_click_view, "field 'mEmptyClickView'");
    // The description names both the field and the onClick method, so a missing header id is
    // reported against both of them.
    view = (View) finder.findRequiredView(source, R.id.notice_header_view, "field 'mNoticeHeaderView' and method 'onClick'");
    target.mNoticeHeaderView = finder.castView(view, R.id.notice_header_view, "field 'mNoticeHeaderView'");
    // The anonymous listener keeps the target, and every header click goes to target.onClick with
    // the clicked view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.berTvTitle = null;
    target.berOtherBar = null;
    target.ivTop = null;
    target.mEmptyView = null;
    target.mEmptyClickView = null;
    target.mNoticeHeaderView = null;
  }
}
