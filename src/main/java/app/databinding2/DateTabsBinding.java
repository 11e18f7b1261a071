package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.view.CustomDINTextView;

/**
 * Binding for a layout of date tabs. Slot 0 holds the root, and slots 1 to 12 hold the ids mapped
 * below.
 */
public class DateTabsBinding extends DividendDetailBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  static {
    // Each value is a slot index in the bindings array. Indexes must be unique and below the count
    // of 13 given to mapBindings.
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_date, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.line, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_top, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab1, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_tab2, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab2, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab3, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_below, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab4, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_tab5, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab5, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab6, 12);
  }

  public DateTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 13 slots are the 12 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public DateTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Each cast must match the
    // view type at its slot.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[10]
        , (CustomDINTextView) bindings[4]
        , (CustomDINTextView) bindings[6]
        , (CustomDINTextView) bindings[7]
        , (CustomDINTextView) bindings[9]
        , (CustomDINTextView) bindings[11]
        , (CustomDINTextView) bindings[12]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
      // The field's start value of -1 also counts, so this is true before invalidateAll has first run.
      if (dirtyFlags != 0) {
        return true;
      }
    return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
  // Accepts any variable id and ignores the value.
  return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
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
