/*
 * Concrete binding for a layout whose sixteen identified views are passed to
 * OrderDetailActivityBinding. The static block gives each view id a slot from 1 to 16, mapBindings
 * gathers the views into a 17-slot array with the root LinearLayout at slot 0, and the array
 * constructor casts every slot to the type the base class expects. Nothing is bound from data:
 * setVariable stores nothing and onFieldChange reports no change. The dirty flag only tracks
 * whether executeBindings, which just clears it, still has to run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

public class OrderDetailItemBinding extends OrderDetailActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1l;

  // view id -> index into the bindings array
  static {
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_info, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_order_image, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_order_title, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv1, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv1_info, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv2, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv2_info, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_copy, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv3, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv3_info, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv4, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv4_info, 12);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv5, 13);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv5_info, 14);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv6, 15);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv6_info, 16);
  }

  public OrderDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is slot 0 for the root plus the sixteen mapped ids, so the count covers the highest slot
    // used, 16. It has to change together with the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }

  public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base-class arguments follow the base constructor's order, not slot order. For example, the
    // RoundTextView at slot 8 is passed after the TextView at slot 16.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (RoundTextView) bindings[8], (TextView) bindings[1], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 marks one pending rebind. executeBindings resets it to 0, after which hasPendingBindings
      // returns false.
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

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
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
