/*
 * Looks up R.id.pager in the source view and assigns it to the activity's pager field, failing if
 * that view is absent; unbind sets the field back to null.
 */
package com.xg.shopmall.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class WelcomeGuideActivity$$ViewBinder<T extends WelcomeGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.pager = null;
  }
}
