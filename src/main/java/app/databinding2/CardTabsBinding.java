/*
 * Binds a tabbed layout with an app bar, a title bar, a card area and a view pager. The
 * one-argument constructor maps the inflated tree into an 8-slot array using the id table below.
 * The second constructor casts each slot to the view type that the parent class expects. No
 * expressions are evaluated, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class CardTabsBinding extends FragmentCartBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so hasPendingBindings reports true before the first executeBindings.
   * invalidateAll narrows it to bit 1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  static {
    // Each view id maps to its slot in the bindings array, and slot 0 is the root. For example,
    // R.id.tabs lands in bindings[3] and is cast to TabLayout.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.rv2, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.topbar, 4);
    sViewsWithIds.put(R.id.rv_card, 5);
    sViewsWithIds.put(R.id.topbar_title, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  public CardTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }
  public CardTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (com.xg.shopmall.view.NoScrollViewPager) bindings[7]
      );
    // Clears the tag on the root view before setRootTag records this binding on it. invalidateAll
    // then schedules the first pass.
    this.coordinatorLayout.setTag(null);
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
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
