/*
 * Binds a pull-to-refresh list layout inside a FrameLayout root: a SwipeRefreshLayout, a
 * RecyclerView and a scroll-to-top image. mapBindings fills 4 slots from the id table. The parent
 * receives the image, list and refresh views in reverse slot order (3, 2, 1), and the root stays
 * here as rootLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class RefreshListBinding3 extends FragmentNewSpecialBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.mRefresh, 1);
    sViewsWithIds.put(R.id.mRecycler, 2);
    sViewsWithIds.put(R.id.fab_top, 3);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 4 = the root plus three ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  public RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
      return true;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flag without touching any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
