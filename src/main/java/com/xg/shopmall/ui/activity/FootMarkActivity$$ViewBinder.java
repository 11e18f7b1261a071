/*
 * Wires FootMarkActivity to its layout. bind looks up the tab strip and the pager by ID and stores
 * them in the activity's fields. It then attaches click listeners to four controls, and all four
 * forward to the activity's single onClick, which tells them apart by view ID. unbind clears only
 * the two stored fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class FootMarkActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.FootMarkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when source lacks the ID, and the quoted text names the field in
        // that error message.
        target.mPageTabs = finder.castView(
                (View) finder.findRequiredView(source, R.id.coupon_tabs, "field 'mPageTabs'"), R.id.coupon_tabs, "field 'mPageTabs'");
        target.mPager = finder.castView(
                (View) finder.findRequiredView(source, R.id.view_pager, "field 'mPager'"), R.id.view_pager, "field 'mPager'");
        // These four views are not kept in fields; only their listeners are set.
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap reaches onClick once.
        View view = finder.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        View view2 = finder.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
        view2.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        View view3 = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view3.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        View view4 = finder.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        view4.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // The listeners set in bind stay on their views; only the two references are cleared.
        target.mPageTabs = null;
        target.mPager = null;
    }
}
