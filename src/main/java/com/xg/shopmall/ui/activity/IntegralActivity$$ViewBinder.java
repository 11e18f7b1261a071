/*
 * Binds the two title-bar text views of IntegralActivity by id after the base list binder has
 * bound its own views, and clears them again on unbind.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseListActivity$$ViewBinder;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity>
  extends BaseListActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    // findRequiredView fails with an error naming "field 'tv_title'" when the layout has no view
    // with that id, so a layout change shows up at bind time.
    target.tv_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.textview_title, "field 'tv_title'"), R.id.textview_title, "field 'tv_title'"));
    target.tv_use = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_use, "field 'tv_use'"), R.id.tv_use, "field 'tv_use'"));
  }
  
  @Override
  public void unbind(T target)
  {
    super.unbind(target);
    target.tv_title = null;
    target.tv_use = null;
  }
}
