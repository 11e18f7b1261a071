/*
 * Wires CouponFragment's toolbar and app bar fields to views in the inflated layout and clears
 * them again on unbind, so bind must run before either field is used.
 */
package com.xg.shopmall.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the id is missing from
        // source, so a layout without either view stops binding here.
        target.mCouponToolBar = finder.castView((View) finder.findRequiredView(source, R.id.coupon_toolbar, "field 'mCouponToolBar'"), R.id.coupon_toolbar, "field 'mCouponToolBar'");
        target.mAppBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_coupon_app_bar, "field 'mAppBarLayout'"), R.id.layout_coupon_app_bar, "field 'mAppBarLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mCouponToolBar = null;
        target.mAppBarLayout = null;
    }
}
