/*
 * Extends the base list binding for the penalty list screen: after the parent binds or unbinds its
 * views, the title text view is set into mTvTitle or cleared.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseListActivity$$ViewBinder;

public class PunishListActivity$$ViewBinder<T extends PunishListActivity> extends BaseListActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.textview_title, "field 'mTvTitle'"), R.id.textview_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mTvTitle = null;
  }
}
