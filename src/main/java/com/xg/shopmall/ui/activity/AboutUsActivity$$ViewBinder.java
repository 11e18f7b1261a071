/*
 * Binds the five views of the about screen from the layout into the activity's fields, and clears
 * them again. bind looks up each id with findRequiredView and casts it to the field's type with
 * castView. The quoted text names the field in ButterKnife's error when the view is missing or has
 * the wrong type. unbind sets the same five fields back to null, so the activity keeps no view
 * references once it is unbound.
 */
package com.xg.shopmall.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so a layout without tv_version, toolbar_layout, toolbar,
    // app_bar or back_image fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
  }

  @Override
  public void unbind(T target) {
    target.mTvVersion = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.backImage = null;
  }
}
