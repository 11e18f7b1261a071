/*
 * Connects WithDrawActivity's layout to its fields: bind looks up each view by resource id in the
 * given source, casts it to the field's type and stores it on the activity, and attaches click
 * handlers to four of those views. All four handlers call the activity's single onClick, which
 * receives the clicked view and so must tell them apart by its id. unbind clears every field that
 * bind set, so bind has to run before any of these fields are read.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class WithDrawActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target and finder are final so that the anonymous click listeners created below can capture
   * target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that failure message; castView likewise reports a view whose type does
    // not match the field.
    view = finder.findRequiredView(source, R.id.edittext_input_account, "field 'edittext_input_account'");
    target.edittext_input_account = finder.castView(view, R.id.edittext_input_account, "field 'edittext_input_account'");
    view = finder.findRequiredView(source, R.id.edittext_input_name, "field 'edittext_input_name'");
    target.edittext_input_name = finder.castView(view, R.id.edittext_input_name, "field 'edittext_input_name'");
    view = finder.findRequiredView(source, R.id.edittext_input_money, "field 'edittext_input_money'");
    target.edittext_input_money = finder.castView(view, R.id.edittext_input_money, "field 'edittext_input_money'");
    view = finder.findRequiredView(source, R.id.edittext_input_message, "field 'edittext_input_message'");
    target.edittext_input_message = finder.castView(view, R.id.edittext_input_message, "field 'edittext_input_message'");
    view = finder.findRequiredView(source, R.id.edittext_phone_num, "field 'edittext_phone_num'");
    target.edittext_phone_num = finder.castView(view, R.id.edittext_phone_num, "field 'edittext_phone_num'");
    // The one local variable view is reused for every lookup, so the listener has to be attached
    // here, before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.textview_message, "field 'textview_message' and method 'onClick'");
    target.textview_message = finder.castView(view, R.id.textview_message, "field 'textview_message'");
    // DebouncingOnClickListener drops rapid repeat clicks and passes the others to doClick, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.integral_num, "field 'integral_num'");
    target.integral_num = finder.castView(view, R.id.integral_num, "field 'integral_num'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tv_phone_num'");
    target.tv_phone_num = finder.castView(view, R.id.tv_phone_num, "field 'tv_phone_num'");
    view = finder.findRequiredView(source, R.id.integral_balance_num, "field 'integral_balance_num'");
    target.integral_balance_num = finder.castView(view, R.id.integral_balance_num, "field 'integral_balance_num'");
    view = finder.findRequiredView(source, R.id.textview_money_tips, "field 'textview_money_tips'");
    target.textview_money_tips = finder.castView(view, R.id.textview_money_tips, "field 'textview_money_tips'");
    // Field names and ids differ here (mTextViewSubmit for btn_withdraw, and mTvTitle for
    // textview_title below), and the description strings use the field name.
    view = finder.findRequiredView(source, R.id.btn_withdraw, "field 'mTextViewSubmit' and method 'onClick'");
    target.mTextViewSubmit = finder.castView(view, R.id.btn_withdraw, "field 'mTextViewSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tv_use' and method 'onClick'");
    target.tv_use = finder.castView(view, R.id.tv_use, "field 'tv_use'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'rl_bind_phone' and method 'onClick'");
    target.rl_bind_phone = finder.castView(view, R.id.rl_bind_phone, "field 'rl_bind_phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_input_phones, "field 'rl_input_phones'");
    target.rl_input_phones = finder.castView(view, R.id.rl_input_phones, "field 'rl_input_phones'");
    view = finder.findRequiredView(source, R.id.rl_code, "field 'rl_code'");
    target.rl_code = finder.castView(view, R.id.rl_code, "field 'rl_code'");
    // views is stored as a plain View without castView, so a view of any type at that id is
    // accepted.
    view = finder.findRequiredView(source, R.id.views, "field 'views'");
    target.views = view;
    view = finder.findRequiredView(source, R.id.textview_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.textview_title, "field 'mTvTitle'");
  }

  /**
   * Sets each field assigned in bind back to null so the activity stops holding references to its
   * views; the click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.edittext_input_account = null;
    target.edittext_input_name = null;
    target.edittext_input_money = null;
    target.edittext_input_message = null;
    target.edittext_phone_num = null;
    target.textview_message = null;
    target.integral_num = null;
    target.tv_phone_num = null;
    target.integral_balance_num = null;
    target.textview_money_tips = null;
    target.mTextViewSubmit = null;
    target.tv_use = null;
    target.rl_bind_phone = null;
    target.rl_input_phones = null;
    target.rl_code = null;
    target.views = null;
    target.mTvTitle = null;
  }
}
