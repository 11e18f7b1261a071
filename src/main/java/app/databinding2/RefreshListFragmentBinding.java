/*
 * Binds a refresh-list layout by finding four inner views by id and handing them to the
 * ActivityNewSpecial3Binding parent, while keeping the root FrameLayout as rootLayout. The static
 * table assigns each id a slot, mapBindings fills the bindings array from the root, and the second
 * constructor casts each slot. With no variables, binding state is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class RefreshListFragmentBinding extends ActivityNewSpecial3Binding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so the ids take slots 1 to 4, under the array size of 5 used
    // below.
    sViewsWithIds.put(R.id.mRefresh, 1);
    sViewsWithIds.put(R.id.mRecycler, 2);
    sViewsWithIds.put(R.id.fl_fab, 3);
    sViewsWithIds.put(R.id.fab_top, 4);
  }

  public RefreshListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus the four mapped ids; a new id needs both a table entry and a larger size.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RefreshListFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order differs from the slot order: slot 4, the fab image, comes first
    // and slot 1, the refresh layout, comes last, so each index must match its cast type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings read, then setRootTag stores this binding on root for later
    // lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Placed after every assignment because it can schedule executeBindings.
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
            // The initial -1 also counts as pending, so a fresh instance reports pending work even
            // before invalidateAll runs.
            return true;
        }
      }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldID, @Nullable Object obj) {
    // Accepts any id and stores nothing from obj.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    switch (localFieldID) {
      default: 
        return false;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag only; no view changes.
      mDirtyFlags = 0;
    }
  }
}
