/*
 * Supplies the ActivityFenhongBinding parent with a RecyclerView and a SmartRefreshLayout looked
 * up by id, and keeps the RelativeLayout root. Its binding cycle only toggles a dirty flag, since
 * it has no variables to apply.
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

public class RefreshRecyclerBinding2 extends ActivityFenhongBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mRefresh, 1);
    viewsWithIds.put(R.id.mRecycler, 2);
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

  public RefreshRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: one for the root and one for each of the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the RecyclerView, is passed before slot 1, the SmartRefreshLayout, to match the
    // parent's parameter order.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The initial value of -1 and the value of 1 set by invalidateAll both count as pending.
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
    // The flag is set under the lock first, and only then is the rebind requested.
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
