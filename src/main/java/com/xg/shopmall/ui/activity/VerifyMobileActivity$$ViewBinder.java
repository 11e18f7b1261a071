/*
 * Wires VerifyMobileActivity's five views. bind fetches each by id from the source, casts it and
 * stores it on the target. The get-code text and the next-step text also get listeners that
 * forward clicks to target.onClick. unbind nulls the same five fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class VerifyMobileActivity$$ViewBinder<T extends VerifyMobileActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textview_used_mobile, "field 'mTvUsedMobile'");
        target.mTvUsedMobile = finder.castView(view, R.id.textview_used_mobile, "field 'mTvUsedMobile'");
        // This view is required: a missing id throws, with the field and method named in the
        // message.
        view = finder.findRequiredView(source, R.id.textview_get_verify_code, "field 'mTvGetCode' and method 'onClick'");
        target.mTvGetCode = finder.castView(view, R.id.textview_get_verify_code, "field 'mTvGetCode'");
        // Debounced, so a quick double tap on get-code sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edittext_input_verify_code, "field 'mEtInputCode'");
        target.mEtInputCode = finder.castView(view, R.id.edittext_input_verify_code, "field 'mEtInputCode'");
        view = finder.findRequiredView(source, R.id.textview_modify_next, "field 'mTvModifyNext' and method 'onClick'");
        target.mTvModifyNext = finder.castView(view, R.id.textview_modify_next, "field 'mTvModifyNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_modify_tips, "field 'mLayoutTips'");
        target.mLayoutTips = finder.castView(view, R.id.layout_modify_tips, "field 'mLayoutTips'");
    }

    @Override public void unbind(T target) {
        target.mTvUsedMobile = null;
        target.mTvGetCode = null;
        target.mEtInputCode = null;
        target.mTvModifyNext = null;
        target.mLayoutTips = null;
    }
}
