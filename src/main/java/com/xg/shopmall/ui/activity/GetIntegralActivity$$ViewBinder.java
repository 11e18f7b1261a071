/*
 * Binds GetIntegralActivity's order input, submit button, the tv_use text and three method images
 * to their fields by view ID. Only the submit button gets a listener here, and it forwards to the
 * activity's onClick. unbind clears all six fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class GetIntegralActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.GetIntegralActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.edt_order = finder.castView(
                (View) finder.findRequiredView(source, R.id.edt_order_num, "field 'edt_order'"), R.id.edt_order_num, "field 'edt_order'");
        // One lookup serves both the field and the listener, so the error text for a missing view
        // names both uses.
        View view = finder.findRequiredView(source, R.id.text_get, "field 'text_get' and method 'onClick'");
        target.text_get = finder.castView(view, R.id.text_get, "field 'text_get'");
        // The listener is debounced, so a second tap too soon after the first is ignored. This
        // adds to the activity's own submitting guard.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        target.tv_use = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_use, "field 'tv_use'"), R.id.tv_use, "field 'tv_use'");
        target.img_method1 = finder.castView(
                (View) finder.findRequiredView(source, R.id.img_method1, "field 'img_method1'"), R.id.img_method1, "field 'img_method1'");
        target.img_method2 = finder.castView(
                (View) finder.findRequiredView(source, R.id.img_method2, "field 'img_method2'"), R.id.img_method2, "field 'img_method2'");
        target.img_method3 = finder.castView(
                (View) finder.findRequiredView(source, R.id.img_method3, "field 'img_method3'"), R.id.img_method3, "field 'img_method3'");
    }

    @Override
    public void unbind(T target) {
        // Listeners stay on their views; only the references are cleared.
        target.edt_order = null;
        target.text_get = null;
        target.tv_use = null;
        target.img_method1 = null;
        target.img_method2 = null;
        target.img_method3 = null;
    }
}
