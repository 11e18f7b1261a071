/*
 * Binds the cart page's title text, login button and login prompt layout from the inflated view
 * into the fragment's fields, and sends button clicks to the fragment's onClick through a
 * debounced listener. unbind clears the same three fields so the fragment no longer holds the
 * views.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class ShoppingCartFragment$$ViewBinder<T extends com.xg.shopmall.ui.fragment.ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This one lookup feeds both the field and the click listener, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.textview_carts_tb_login, "field 'tvTBLogin' and method 'onClick'");
    target.tvTBLogin = finder.castView(view, R.id.textview_carts_tb_login, "field 'tvTBLogin'");
    // The listener is attached to the same view object that was just cast into tvTBLogin, so the
    // field and the listener refer to one button.
    view.setOnClickListener(
      new CartLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_carts_login_content, "field 'mLayoutLoginContent'");
    target.mLayoutLoginContent = finder.castView(view, R.id.layout_carts_login_content, "field 'mLayoutLoginContent'");
  }

  /**
   * Each bound field goes back to null, so bind must run again before the fragment touches these
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTBLogin = null;
    target.mLayoutLoginContent = null;
  }

  /**
   * 淘宝登录按钮的点击交给页面的 onClick（连点只算一次）
   */
  static class CartLoginClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final ShoppingCartFragment target;

    /**
     * The binder argument is accepted but not kept; only the fragment is stored.
     */
    CartLoginClickListener(ShoppingCartFragment$$ViewBinder<?> binder, ShoppingCartFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View v) {
      target.onClick(v);
    }
  }
}
