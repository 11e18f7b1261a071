/*
 * Wires TBOrderActivity's views. bind looks up six views by id in the given source, casts each to
 * its field type and stores it on the target. The complaint text and the tv_get_integral button
 * also get a listener that forwards clicks to target.onClick. unbind sets the same six fields back
 * to null, so none of them may be read after it runs.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class TBOrderActivity$$ViewBinder<T extends TBOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field (and method) in that error.
        view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.tv_complain_about_order, "field 'tvComplaiOrder' and method 'onClick'");
        target.tvComplaiOrder = finder.castView(view, R.id.tv_complain_about_order, "field 'tvComplaiOrder'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.get_integral_root_view, "field 'integralRootV'");
        target.integralRootV = finder.castView(view, R.id.get_integral_root_view, "field 'integralRootV'");
        view = finder.findRequiredView(source, R.id.edit_input, "field 'mEditInput'");
        target.mEditInput = finder.castView(view, R.id.edit_input, "field 'mEditInput'");
        view = finder.findRequiredView(source, R.id.tv_get_integral, "field 'mBtnGetIngegral' and method 'onClick'");
        target.mBtnGetIngegral = finder.castView(view, R.id.tv_get_integral, "field 'mBtnGetIngegral'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.mWebView = null;
        target.tvComplaiOrder = null;
        target.tvTitle = null;
        target.integralRootV = null;
        target.mEditInput = null;
        target.mBtnGetIngegral = null;
    }
}
