/*
 * Wires each view that PerCenterFragment declares into its fields and routes their clicks back to
 * the fragment. bind looks up every required view in source through the finder, casts it to the
 * field's type and stores it on the target. Clickable views get a DebouncingOnClickListener that
 * forwards to target.onClick, and the list gets an item listener that forwards to
 * target.onItemClick. unbind later clears the same sixteen fields, so bind must have run before
 * code reads them.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class PerCenterFragment$$ViewBinder<T extends PerCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its cast and
    // before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.layout_user_off_line, "field 'mLayoutUserOffLine'");
    target.mLayoutUserOffLine = finder.castView(view, R.id.layout_user_off_line, "field 'mLayoutUserOffLine'");
    view = finder.findRequiredView(source, R.id.layout_user_on_line, "field 'mLayoutUserOnLine'");
    target.mLayoutUserOnLine = finder.castView(view, R.id.layout_user_on_line, "field 'mLayoutUserOnLine'");
    // The description names both the field and the method because this view feeds both; the
    // listener goes on the raw view, which is the same object as the cast field.
    view = finder.findRequiredView(source, R.id.account_arrow_root, "field 'mAccountArrowRoot' and method 'onClick'");
    target.mAccountArrowRoot = finder.castView(view, R.id.account_arrow_root, "field 'mAccountArrowRoot'");
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a task
    // posted to the main thread re-enables them, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_user_login, "field 'mTextViewLogin' and method 'onClick'");
    target.mTextViewLogin = finder.castView(view, R.id.textview_user_login, "field 'mTextViewLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_user_register, "field 'mTextViewRegist' and method 'onClick'");
    target.mTextViewRegist = finder.castView(view, R.id.textview_user_register, "field 'mTextViewRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.imageview_user_avatar_on_line, "field 'mImageViewUserAva' and method 'onClick'");
    target.mImageViewUserAva = finder.castView(view, R.id.imageview_user_avatar_on_line, "field 'mImageViewUserAva'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_user_nick, "field 'mTextViewUserNick'");
    target.mTextViewUserNick = finder.castView(view, R.id.textview_user_nick, "field 'mTextViewUserNick'");
    // The field is a ListView, but the item listener is set through the AdapterView cast. Unlike
    // the click handlers it is not debounced, so every tap reaches onItemClick.
    view = finder.findRequiredView(source, R.id.personal_gird_item, "field 'mSettingGridView' and method 'onItemClick'");
    target.mSettingGridView = finder.castView(view, R.id.personal_gird_item, "field 'mSettingGridView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_buy_record, "field 'mLayoutTBOrder' and method 'onClick'");
    target.mLayoutTBOrder = finder.castView(view, R.id.layout_buy_record, "field 'mLayoutTBOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_obligation, "field 'mBtnObligation' and method 'onClick'");
    target.mBtnObligation = finder.castView(view, R.id.btn_order_obligation, "field 'mBtnObligation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_to_shipped, "field 'mBtnShipped' and method 'onClick'");
    target.mBtnShipped = finder.castView(view, R.id.btn_order_to_shipped, "field 'mBtnShipped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_receipt_goods, "field 'mBtnReceipt' and method 'onClick'");
    target.mBtnReceipt = finder.castView(view, R.id.btn_order_receipt_goods, "field 'mBtnReceipt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_comm, "field 'mBtnComment' and method 'onClick'");
    target.mBtnComment = finder.castView(view, R.id.btn_order_comm, "field 'mBtnComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_user_account_age, "field 'mTextViewAge'");
    target.mTextViewAge = finder.castView(view, R.id.textview_user_account_age, "field 'mTextViewAge'");
    view = finder.findRequiredView(source, R.id.textview_user_account_mobile, "field 'mTextViewMobile'");
    target.mTextViewMobile = finder.castView(view, R.id.textview_user_account_mobile, "field 'mTextViewMobile'");
    // iv gets no listener here; initViews in the fragment attaches the fragment itself as its
    // click listener.
    view = finder.findRequiredView(source, R.id.imageview_user_off_line, "field 'iv'");
    target.iv = finder.castView(view, R.id.imageview_user_off_line, "field 'iv'");
    // The settings image is bound only for its click, so it has no field, and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.imageview_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLayoutUserOffLine = null;
    target.mLayoutUserOnLine = null;
    target.mAccountArrowRoot = null;
    target.mTextViewLogin = null;
    target.mTextViewRegist = null;
    target.mImageViewUserAva = null;
    target.mTextViewUserNick = null;
    target.mSettingGridView = null;
    target.mLayoutTBOrder = null;
    target.mBtnObligation = null;
    target.mBtnShipped = null;
    target.mBtnReceipt = null;
    target.mBtnComment = null;
    target.mTextViewAge = null;
    target.mTextViewMobile = null;
    target.iv = null;
  }
}
