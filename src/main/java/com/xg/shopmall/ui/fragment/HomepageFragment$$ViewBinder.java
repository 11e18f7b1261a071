/*
 * Connects the homepage fragment's fields and click handling to views in its inflated layout. bind
 * looks up each id in source, casts the view into the matching field on target, and gives some
 * views a click listener that forwards to target.onClick. unbind later sets those same fields back
 * to null. Every lookup uses findRequiredView, so a missing id fails during binding and not later
 * when the field is used.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class HomepageFragment$$ViewBinder<T extends HomepageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local, view, is reused for each id. For ids that also get a listener, the listener is
   * attached to that lookup's view before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homepage_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.homepage_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.layout_homepage_app_bar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.layout_homepage_app_bar, "field 'mAppBarLayout'");
    // The description names both the field and the method because this one view fills mEtSearch
    // and also gets a click listener. The text only appears in the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEtSearch' and method 'onClick'");
    target.mEtSearch = finder.castView(view, R.id.edit_search, "field 'mEtSearch'");
    // Each listener passes the clicked view to target.onClick, which switches on the view id. Any
    // number of views can therefore share one handler.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
    target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    view = finder.findRequiredView(source, R.id.progress_text_bar, "field 'mProgressTextBar'");
    target.mProgressTextBar = finder.castView(view, R.id.progress_text_bar, "field 'mProgressTextBar'");
    view = finder.findRequiredView(source, R.id.circle_iv_top, "field 'mIvTop' and method 'onClick'");
    target.mIvTop = finder.castView(view, R.id.circle_iv_top, "field 'mIvTop'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_switch_view, "field 'mIvSwitchView' and method 'onClick'");
    target.mIvSwitchView = finder.castView(view, R.id.iv_switch_view, "field 'mIvSwitchView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = finder.castView(view, R.id.rl_root, "field 'rl_root'");
    // This id gets a listener but no field, so unbind has nothing to clear for it. The same holds
    // for icon_navigation.
    view = finder.findRequiredView(source, R.id.iv_menu_category, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.icon_navigation, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eight bound fields. The click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mEtSearch = null;
    target.img_logo = null;
    target.mProgressTextBar = null;
    target.mIvTop = null;
    target.mIvSwitchView = null;
    target.rl_root = null;
  }
}
