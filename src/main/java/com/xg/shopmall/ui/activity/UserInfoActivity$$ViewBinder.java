/*
 * Wires UserInfoActivity's views. bind fetches six views by id from the source, casts each to its
 * field type (the avatar to CircleImageView) and stores it on the target. Only the bind-mobile row
 * also gets a listener that forwards clicks to target.onClick. unbind nulls the same six fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, naming the field and method
        // in the error text.
        view = finder.findRequiredView(source, R.id.layout_bind_mobile, "field 'mLayoutBindMobile' and method 'onClick'");
        target.mLayoutBindMobile = finder.castView(view, R.id.layout_bind_mobile, "field 'mLayoutBindMobile'");
        // The debouncing listener ignores further clicks until the main thread moves on, so a
        // double tap opens the next page or dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textview_bind_mobile, "field 'mTextViewBindMobile'");
        target.mTextViewBindMobile = finder.castView(view, R.id.textview_bind_mobile, "field 'mTextViewBindMobile'");
        view = finder.findRequiredView(source, R.id.textview_mobile_edit, "field 'mTextViewEditMobile'");
        target.mTextViewEditMobile = finder.castView(view, R.id.textview_mobile_edit, "field 'mTextViewEditMobile'");
        view = finder.findRequiredView(source, R.id.textview_vip_nick, "field 'mTextviewNick'");
        target.mTextviewNick = finder.castView(view, R.id.textview_vip_nick, "field 'mTextviewNick'");
        view = finder.findRequiredView(source, R.id.textview_user_age, "field 'mTextViewAge'");
        target.mTextViewAge = finder.castView(view, R.id.textview_user_age, "field 'mTextViewAge'");
        view = finder.findRequiredView(source, R.id.imageview_user_avatar, "field 'mUserAvatar'");
        target.mUserAvatar = finder.castView(view, R.id.imageview_user_avatar, "field 'mUserAvatar'");
    }

    @Override public void unbind(T target) {
        target.mLayoutBindMobile = null;
        target.mTextViewBindMobile = null;
        target.mTextViewEditMobile = null;
        target.mTextviewNick = null;
        target.mTextViewAge = null;
        target.mUserAvatar = null;
    }
}
