/*
 * Binds a dialog layout of three image views under a RelativeLayout root. mapBindings fills a
 * 4-slot array, with the root at 0 and the ids at 1 to 3. The constructor casts the images, hands
 * them to the parent class and keeps the root itself. The binding methods only manage the pending
 * flag; no view is updated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class DialogBinding extends DialogLingquLayerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.btn_go, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: bindings[3] (btn_cancel) is
    // passed before bindings[2] (btn_go).
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      );
    // The root has no entry in the id table. mapBindings places it at slot 0, and it is kept here
    // as rootLayout with its tag cleared.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
      // Returns true for any variable id without keeping the value; executeBindings reads no
      // variables.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
