/*
 * Concrete binding that collects seventeen views by id and hands them, cast to their types, to
 * ShareGoodsActivityBinding. The static block assigns each id a slot from 1 to 17, mapBindings
 * fills an 18-slot array from the root view, and slot 0 becomes the root LinearLayout. The
 * constructor ends by clearing the root's tag, registering the binding on the root and
 * invalidating. executeBindings only resets dirtyFlags, so the rebind that invalidateAll requests
 * updates no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.TagTextView;

public class ShareGoodsBinding extends ShareGoodsActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds -1, with every bit set, until the constructor's invalidateAll writes 1. Any nonzero
   * value makes hasPendingBindings return true.
   */
  public long dirtyFlags = -1l;

  // view id -> index into the bindings array
  static {
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_top_income, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_goods_info, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_share, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_qr_code, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_image, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_image, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_money, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_price, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_quan, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_fan, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_ori_money_sym, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_ori_price, 12);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_money_sym, 13);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_title, 14);
    sViewsWithIds.put(com.xg.shopmall.R.id.fl_share_url, 15);
    sViewsWithIds.put(com.xg.shopmall.R.id.fl_share_iamge, 16);
    sViewsWithIds.put(com.xg.shopmall.R.id.fl_share_text, 17);
  }

  public ShareGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: index 0 for the root and 1 to 17 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  public ShareGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot whose view does not match its cast throws ClassCastException here, such as a layout
    // where slot 7 is not a MoneyTextView.
    super(bindingComponent, root, 0, (FrameLayout) bindings[16], (FrameLayout) bindings[17], (FrameLayout) bindings[15], (ImageView) bindings[6], (ImageView) bindings[4], (RelativeLayout) bindings[5], (RoundRelativeLayout) bindings[3], (TextView) bindings[10], (RoundTextView) bindings[2], (MoneyTextView) bindings[7], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (TagTextView) bindings[14], (RoundTextView) bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the base class, so no observable is tracked, and false
    // means no rebind is needed.
    return false;
  }
}
