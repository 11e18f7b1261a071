/*
 * Gathers eight views by id (three ClearableEditText fields, a CommonShapeButton and four
 * TextViews) and passes them to the ActivityWithdraBinding constructor, keeping the
 * NestedScrollView root itself. The binding has no variables. After construction, invalidateAll
 * and executeBindings only set and clear a dirty flag that hasPendingBindings reads.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class WithdrawBinding extends ActivityWithdraBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.et_withdraw_amount, 1);
    viewsWithIds.put(R.id.tv_ketixian, 2);
    viewsWithIds.put(R.id.tv_all_withdraw, 3);
    viewsWithIds.put(R.id.et_alipay_account, 4);
    viewsWithIds.put(R.id.et_name, 5);
    viewsWithIds.put(R.id.btn_withdraw, 6);
    viewsWithIds.put(R.id.tips, 7);
    viewsWithIds.put(R.id.tips2, 8);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final NestedScrollView rootScrollView;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and the eight ids at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order differs from slot order. The button in slot 6 comes first, then slots 4, 5 and
    // 1 for the edit texts, then slots 7, 8, 3 and 2 for the TextViews.
    super(bindingComponent, root, 0, (com.xg.shopmall.view.CommonShapeButton) bindings[6], (com.xg.shopmall.view.ClearableEditText) bindings[4], (com.xg.shopmall.view.ClearableEditText) bindings[5], (com.xg.shopmall.view.ClearableEditText) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.rootScrollView = (NestedScrollView) bindings[0];
    rootScrollView.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 with a rebind requested. executeBindings later sets it back to 0.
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
