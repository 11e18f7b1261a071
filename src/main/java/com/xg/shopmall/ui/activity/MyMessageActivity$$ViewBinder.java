/*
 * Binds the title text of MyMessageActivity after the base list binder has bound its views, and
 * clears it on unbind after the base fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseListActivity$$ViewBinder;

public class MyMessageActivity$$ViewBinder<T extends MyMessageActivity>
  extends BaseListActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    target.mTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.textview_title, "field 'mTvTitle'"), R.id.textview_title, "field 'mTvTitle'"));
  }
  
  @Override
  public void unbind(T target)
  {
    super.unbind(target);
    target.mTvTitle = null;
  }
}
