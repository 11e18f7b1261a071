/*
 * Binds an invite screen with a code text, a copy button, tabs, a friend list and four tab rows
 * under a rounded root layout. mapBindings walks the inflated tree with the id table into a
 * 15-slot array. The second constructor casts each slot into the parent class's view fields,
 * following that class's parameter order. The dirty flag only records that a rebind is pending;
 * executeBindings updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InviteFriendsBinding2 extends InviteFriendBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    // mapBindings matches views by id value, and the top id here comes from the cn.jzvd resource
    // class. The top image is therefore found only if the layout uses that same id.
    sViewsWithIds.put(cn.jzvd.R.id.top, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_code, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.btn_copy, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_top, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab1, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_tab2, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab2, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab3, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.friend_list, 9);
    // Insertion order does not matter, because SparseIntArray keeps its keys sorted by id and the
    // slot is the stored value. So iv_wechat still lands at 11 and ll_tab_1 at 10.
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_wechat, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_1, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_2, 12);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_3, 13);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_tab_4, 14);
  }
  // views
  @NonNull
  public final com.flyco.roundview.RoundRelativeLayout rootLayout;

  public InviteFriendsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 15 slots: the root at 0 plus ids 1 through 14.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
  }
  public InviteFriendsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first view argument is bindings[3] (btn_copy), not bindings[1]. Each cast must match the
    // view type in the layout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[6]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[5]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[7]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[2]
      );
    this.rootLayout = (com.flyco.roundview.RoundRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id without keeping the value; no expression in this binding
      // reads a variable.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
