/*
 * Builds the binding object for a layout with a notice text, a refresh container, a list and a
 * floating button, all looked up by id and none carrying bound expressions. The static table
 * assigns slots 1 to 4, mapBindings fills a five-slot array, and the second constructor casts each
 * slot for the superclass and keeps slot 0 as rootLayout. Pending work is a single flag:
 * invalidateAll raises it and requests a rebind, and executeBindings lowers it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

public class NoticeListBinding extends FragmentAuctionBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  static {
    // Trace for one entry: tv_notice maps to slot 1, mapBindings stores that view in bindings[1],
    // and the constructor passes it as the last argument, cast to RoundTextView.
    sViewsWithIds.put(R.id.tv_notice, 1);
    sViewsWithIds.put(R.id.mRefresh, 2);
    sViewsWithIds.put(R.id.mRecycler, 3);
    sViewsWithIds.put(R.id.fab_top, 4);
  }
  public NoticeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in descending order, 4 down to 1, to match the superclass parameters. A
    // slot left null because its id was not found is passed as null.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (RoundTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes after the root tag is set, so the binding is fully built before requestRebind runs.
    invalidateAll();
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Whether a rebind is pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
  return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // No bound expressions; only clears the pending flags.
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
