/*
 * Concrete binding for a layout whose only id-mapped view, et_nick, is passed to the
 * ActivitySetnickBinding constructor, while the RelativeLayout root is held here. With no
 * variables, it only sets a dirty flag in invalidateAll and clears it in executeBindings.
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

public class NickEditBinding2 extends ActivitySetnickBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Uses slot 1. Slot 0 is the root, which is why mapBindings below asks for an array of 2.
    viewsWithIds.put(R.id.et_nick, 1);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public NickEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public NickEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single view from slot 1 is cast to ClearableEditText before the parent stores it.
    super(bindingComponent, root, 0, (com.xg.shopmall.view.ClearableEditText) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
