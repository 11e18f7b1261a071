/*
 * Binds a SignActivity (or a subclass) to its layout. bind looks up each required view id in
 * source and casts it into the matching target field. Clickable views also get a debounced
 * listener that forwards to target.onClick, and unbind clears the ten view fields again. Three
 * views, rl_sign, rl_withdraw and rl_integral_use, get only a listener and no field, so unbind has
 * nothing to clear for them. The text passed with each lookup names the field or method, and
 * ButterKnife puts it in the error it raises when the id is not in the layout.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class SignActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.SignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup, so each cast and listener must follow its own
    // findRequiredView before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btn_sign'");
    target.btn_sign = finder.castView(view, R.id.btn_sign, "field 'btn_sign'");
    // This view is both stored and clickable, which is why its description names the field and the
    // onClick method together.
    view = finder.findRequiredView(source, R.id.tv_sign_rulers, "field 'tv_sign_rulers' and method 'onClick'");
    target.tv_sign_rulers = finder.castView(view, R.id.tv_sign_rulers, "field 'tv_sign_rulers'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.textview_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tv_use' and method 'onClick'");
    target.tv_use = finder.castView(view, R.id.tv_use, "field 'tv_use'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_item_withdraw_tips, "field 'textview_item_withdraw_tips'");
    target.textview_item_withdraw_tips = finder.castView(view, R.id.textview_item_withdraw_tips, "field 'textview_item_withdraw_tips'");
    view = finder.findRequiredView(source, R.id.tv_intgral_num_get, "field 'tv_intgral_num_get'");
    target.tv_intgral_num_get = finder.castView(view, R.id.tv_intgral_num_get, "field 'tv_intgral_num_get'");
    view = finder.findRequiredView(source, R.id.textview_item_use_tips, "field 'textview_item_use_tips'");
    target.textview_item_use_tips = finder.castView(view, R.id.textview_item_use_tips, "field 'textview_item_use_tips'");
    view = finder.findRequiredView(source, R.id.rl_dialog, "field 'rl_dialog'");
    target.rl_dialog = finder.castView(view, R.id.rl_dialog, "field 'rl_dialog'");
    view = finder.findRequiredView(source, R.id.rl_integral_detail, "field 'rl_integral_detail'");
    target.rl_integral_detail = finder.castView(view, R.id.rl_integral_detail, "field 'rl_integral_detail'");
    // Listener only: the activity keeps no field for rl_sign, so the view is looked up here just
    // to route its clicks to onClick.
    view = finder.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_withdraw, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_integral_use, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views and still hold target
   * through their captured reference.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.btn_sign = null;
    target.tv_sign_rulers = null;
    target.tv_title = null;
    target.tv_use = null;
    target.textview_item_withdraw_tips = null;
    target.tv_intgral_num_get = null;
    target.textview_item_use_tips = null;
    target.rl_dialog = null;
    target.rl_integral_detail = null;
  }
}
