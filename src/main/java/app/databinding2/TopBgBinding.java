/*
 * Passes two ImageViews found by id to the DialogPushCategoryTwoBinding constructor and holds the
 * root RelativeLayout. With no variables, its bind cycle consists only of setting a dirty flag and
 * clearing it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class TopBgBinding extends DialogPushCategoryTwoBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The ids map to slots 1 and 2. Slot 0 holds the root, so mapBindings below is asked for 3
    // slots.
    viewsWithIds.put(R.id.iv_top_bg, 1);
    viewsWithIds.put(R.id.btn_close, 2);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all executeBindings does, and no view is updated.
      dirtyFlags = 0L;
    }
  }

  public TopBgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public TopBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_close in slot 2 is passed before iv_top_bg in slot 1, following the parent's parameter
    // order.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
