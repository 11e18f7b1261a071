/*
 * Binds the pay record screen's views on top of the base list binding: the parent's bind and
 * unbind run first, then the title text view and the empty-results layout are filled in, or
 * cleared on unbind.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseListActivity$$ViewBinder;

public class PayRecordActivity$$ViewBinder<T extends PayRecordActivity> extends BaseListActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.textview_title, "field 'tv_title'"), R.id.textview_title, "field 'tv_title'");
    target.mEmptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_retrys_view, "field 'mEmptyView'"), R.id.empty_retrys_view, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tv_title = null;
    target.mEmptyView = null;
  }
}
