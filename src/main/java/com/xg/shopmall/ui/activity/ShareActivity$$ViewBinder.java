/*
 * Connects the share sheet's layout to ShareActivity. bind looks up each required view in the
 * source, casts it into the activity's field, and gives the four share rows and the cancel text a
 * click listener that forwards to the activity's single onClick, which tells them apart by view
 * id. unbind clears the same seven fields. bind must run before any activity code reads these
 * fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error built from the description string when the id is absent, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.layout_share_wx_circle, "field 'mLayoutShareWxCircle' and method 'onClick'");
    target.mLayoutShareWxCircle = finder.castView(view, R.id.layout_share_wx_circle, "field 'mLayoutShareWxCircle'");
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the next
    // main-thread post, so a double tap on a row does not start two shares. The flag is shared by
    // all such listeners.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_share_wx_friend, "field 'mLayoutShareWxFriend' and method 'onClick'");
    target.mLayoutShareWxFriend = finder.castView(view, R.id.layout_share_wx_friend, "field 'mLayoutShareWxFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_share_qq_zone, "field 'mLayoutShareQQZone' and method 'onClick'");
    target.mLayoutShareQQZone = finder.castView(view, R.id.layout_share_qq_zone, "field 'mLayoutShareQQZone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_share_qq_friend, "field 'mLayoutShareQQFriend' and method 'onClick'");
    target.mLayoutShareQQFriend = finder.castView(view, R.id.layout_share_qq_friend, "field 'mLayoutShareQQFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textview_share_cancel, "field 'mTextViewCancel' and method 'onClick'");
    target.mTextViewCancel = finder.castView(view, R.id.textview_share_cancel, "field 'mTextViewCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The progress bar and tip text get no listener; the activity only changes their visibility
    // and text.
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progress_share, "field 'mProgressBar'"), R.id.progress_share, "field 'mProgressBar'");
    target.tip = finder.castView(finder.findRequiredView(source, R.id.tip, "field 'tip'"), R.id.tip, "field 'tip'");
  }

  /**
   * Sets every field bound above back to null; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mLayoutShareWxCircle = null;
    target.mLayoutShareWxFriend = null;
    target.mLayoutShareQQZone = null;
    target.mLayoutShareQQFriend = null;
    target.mTextViewCancel = null;
    target.mProgressBar = null;
    target.tip = null;
  }
}
