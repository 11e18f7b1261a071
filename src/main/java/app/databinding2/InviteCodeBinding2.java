/*
 * Concrete binding that finds a layout's views by id and hands them to
 * InviteIntegralActivityBinding's constructor. The static block maps fifteen view ids to slots 1
 * to 15, mapBindings fills a 16-slot array, and slot 0 is read as the root RelativeLayout. The
 * second constructor casts each slot to its view type. No data is bound: dirtyFlags only records
 * whether a rebind is pending, invalidateAll sets it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.view.CustomDINTextView;

public class InviteCodeBinding2 extends InviteIntegralActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a pending rebind is reported even before the constructor's
   * invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1l;

  // view id -> index into the bindings array
  static {
    sViewsWithIds.put(cn.jzvd.R.id.scrollView, 1);
    sViewsWithIds.put(cn.jzvd.R.id.top, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_code, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.btn_copy, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_top, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab1, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_tab2, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab2, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab3, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.friend_list, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_1, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_wechat, 12);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_2, 13);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_3, 14);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_4, 15);
  }

  public InviteCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the root at 0 plus the fifteen ids put in sViewsWithIds. Adding an id
    // needs a larger count here and a matching cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    // Accepts any variable id and value without storing either, and reports it as handled.
    return true;
  }

  public InviteCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[5], (RelativeLayout) bindings[7], (ScrollView) bindings[1], (CustomDINTextView) bindings[6], (CustomDINTextView) bindings[8], (CustomDINTextView) bindings[9], (ImageView) bindings[2], (CustomDINTextView) bindings[3]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root's layout tag now that mapping is done. setRootTag then records this binding
    // on the root so the library can find it from the view.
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
    return false;
  }
}
