package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

/**
 * Binding with one mapped view. Slot 0 holds the root RelativeLayout, and slot 1 holds the
 * tv_top_info text.
 */
public class TopInfoBinding extends HeaderChongdingBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.tv_top_info, 1);
  }
  public TopInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 2 slots are the one mapped id plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public TopInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tag is cleared after the root is stored and before setRootTag and invalidateAll run.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // The start value of -1 also reads as pending.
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
    // Always false, because nothing is observed.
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
