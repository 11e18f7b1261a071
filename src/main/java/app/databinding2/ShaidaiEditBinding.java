/*
 * Binds an edit screen by finding four views by id, a text field, a grid, a submit button and a
 * round container, and passing them to the ActivityShaidanBinding parent, while keeping the root
 * NestedScrollView as rootLayout. mapBindings fills the bindings array using the static id table,
 * and the second constructor casts each slot. Binding state is one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class ShaidaiEditBinding   extends ActivityShaidanBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final NestedScrollView rootLayout;

  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 4, because slot 0 is reserved for the root, and all stay under the
    // array size of 5.
    sViewsWithIds.put(R.id.rv_content, 1);
    sViewsWithIds.put(R.id.et_shaidai_content, 2);
    sViewsWithIds.put(R.id.gridLayout, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
  }

  public ShaidaiEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ShaidaiEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments run from slot 4 down to slot 1 in the parent's order, the submit button first
    // and the container last; each cast must match the view type in that layout.
    super(bindingComponent, root, 0
        , (com.flyco.roundview.RoundTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.GridLayout) bindings[3]
        , (com.flyco.roundview.RoundLinearLayout) bindings[1]
        );
    this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
    // Drops the tag mapBindings used and stores this binding on root through setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, since it may schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero flag, including the starting -1, reports pending work.
            return true;
        }
      }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldID, @Nullable Object obj) {
    // Returns true for any id without keeping obj.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    // No fields are observed, so every change is ignored.
    switch (localFieldID) {
      default: 
        return false;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag and touches no view.
      mDirtyFlags = 0;
    }
  }
}
