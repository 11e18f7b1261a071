/*
 * Concrete binding for a layout whose views are found only by id, with no bound expressions. A
 * static table maps thirteen view ids to slots 1 through 13. The constructor collects the views
 * into an array and hands them to the ActivityMyhongbaoRecoedBinding constructor in that
 * constructor's argument order. With no variables, its bind cycle tracks a single dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CollapsingToolbarBinding extends ActivityMyhongbaoRecoedBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Each id maps to a slot in the array that mapBindings returns. Slot 0 is left for the root
    // view, so the largest slot, 13, plus one gives the array size of 14 used below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.xg.shopmall.R.id.appbar, 1);
    viewsWithIds.put(com.xg.shopmall.R.id.ctl_test_bar, 2);
    viewsWithIds.put(com.xg.shopmall.R.id.toolbar, 3);
    viewsWithIds.put(com.xg.shopmall.R.id.topbar, 4);
    viewsWithIds.put(com.xg.shopmall.R.id.topbar_title, 5);
    viewsWithIds.put(com.xg.shopmall.R.id.topbar_back, 6);
    viewsWithIds.put(com.xg.shopmall.R.id.tv_history, 7);
    viewsWithIds.put(com.xg.shopmall.R.id.rv_content, 8);
    viewsWithIds.put(com.xg.shopmall.R.id.iv_portrait, 9);
    viewsWithIds.put(com.xg.shopmall.R.id.tv_tips, 10);
    viewsWithIds.put(com.xg.shopmall.R.id.tv_red_packet, 11);
    viewsWithIds.put(com.xg.shopmall.R.id.tv_jinri_tips, 12);
    viewsWithIds.put(com.xg.shopmall.R.id.recycler, 13);
  }

  /**
   * Any non-zero value means a rebind is pending. Reads and writes happen under this object's
   * lock.
   */
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public CollapsingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so slot 9 comes third and
    // slot 13 fourth. Changing viewsWithIds means updating these indices and casts together.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.xg.shopmall.view.XCollapsingToolbarLayout) bindings[2], (android.widget.ImageView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.RelativeLayout) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (com.xg.shopmall.view.CustomDINTextView) bindings[11], (android.widget.TextView) bindings[10]);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
