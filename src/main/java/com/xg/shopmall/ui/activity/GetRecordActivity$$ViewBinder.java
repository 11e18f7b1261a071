/*
 * Binds and releases the view fields of GetRecordActivity. bind runs the BaseListActivity binder
 * first and then looks up four required views by resource id, casting each one to its field's
 * type. unbind clears those same four fields after the base fields are cleared.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseListActivity$$ViewBinder;

public class GetRecordActivity$$ViewBinder<T extends GetRecordActivity> extends BaseListActivity$$ViewBinder<T> {
  /**
   * Calling super first fills the base list fields before this subclass's own views are bound.
   * findRequiredView fails when an id is missing, and the quoted text names the field in that
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.textview_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.textview_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tv_use'");
    target.tv_use = finder.castView(view, R.id.tv_use, "field 'tv_use'");
    view = finder.findRequiredView(source, R.id.empty_retrys_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_retrys_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.sub_tip4, "field 'mEmpTvTips'");
    target.mEmpTvTips = finder.castView(view, R.id.sub_tip4, "field 'mEmpTvTips'");
  }

  /**
   * Clearing the fields releases the view references after unbind, so a bound field holds no view
   * past that point.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.tv_use = null;
    target.mEmptyView = null;
    target.mEmpTvTips = null;
  }
}
