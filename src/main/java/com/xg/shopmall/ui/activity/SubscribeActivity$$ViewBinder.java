/*
 * Binds a SubscribeActivity's tab layout and view pager into fields, and routes debounced clicks
 * on subs_tip to target.onClick. unbind clears the two fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class SubscribeActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.SubscribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    // subs_tip has no field; it is looked up only so the listener can be attached.
    view = finder.findRequiredView(source, R.id.subs_tip, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The subs_tip listener stays attached.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
