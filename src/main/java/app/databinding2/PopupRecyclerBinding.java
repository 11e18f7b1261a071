/*
 * Builds the binding object for a popup layout with a close button, a title, a top background, a
 * list and a detail button, all looked up by id and none carrying bound expressions. The static
 * table gives each id a slot from 1 to 5, mapBindings fills a six-slot array, and the second
 * constructor casts the slots for the superclass and keeps slot 0 as rootLayout. A rebind is
 * tracked only by dirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

public class PopupRecyclerBinding extends DialogPushFavBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  static {
    // Example: btn_close goes to slot 1 and is passed first as an ImageView, while btn_see_detail
    // goes to slot 5 and is passed second as a TextView.
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_top_bg, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.btn_see_detail, 5);
  }
  public PopupRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public PopupRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments match the superclass parameters by position; the slot order is 1, 5, 3, 4, 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    // Slot 0 is held as rootLayout, its plain tag is cleared, and then setRootTag attaches this
    // binding to root.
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
    // With no expressions to apply, clearing the flag is the whole rebind; hasPendingBindings then
    // returns false until invalidateAll runs again.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
