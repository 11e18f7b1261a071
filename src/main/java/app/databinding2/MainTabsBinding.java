/*
 * Binds a tabbed screen under a CoordinatorLayout root: an app bar, a toolbar, a title bar with a
 * back image, a tab indicator, a view pager and a scroll-to-top image. The 9-slot array from
 * mapBindings is cast into the parent class's fields in that class's parameter order. As a result,
 * fab_top in slot 8 is the second view argument. Only the pending-binding flag is managed; no
 * expressions run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class MainTabsBinding extends NewSpecialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set at construction, so a rebind reads as pending until executeBindings first
   * clears the flag.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.topbar, 3);
    sViewsWithIds.put(R.id.topbar_title, 4);
    sViewsWithIds.put(R.id.topbar_back, 5);
    sViewsWithIds.put(R.id.tabs, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.fab_top, 8);
  }

  public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 9 = the root plus the eight ids in the table.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }
  public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.ImageView) bindings[8]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (com.xg.shopmall.view.NoScrollViewPager) bindings[7]
      );
    // Clears the tag on the root held in coordinatorLayout (slot 0) before setRootTag stores this
    // binding on root.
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
    // Only resets the flag, so hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
