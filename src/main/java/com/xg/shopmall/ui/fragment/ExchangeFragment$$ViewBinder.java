/*
 * Binds ExchangeFragment's mInputPhoneLayout to the view with id input_phone_layout and clears the
 * field on unbind.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.widget.InputPhoneLayout;

public class ExchangeFragment$$ViewBinder<T extends ExchangeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This throws if the layout lacks the id, with the field named in the message.
        view = finder.findRequiredView(source, R.id.input_phone_layout, "field 'mInputPhoneLayout'");
        target.mInputPhoneLayout = finder.castView(view, R.id.input_phone_layout, "field 'mInputPhoneLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mInputPhoneLayout = null;
    }
}
