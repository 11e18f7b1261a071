/*
 * Binds a tabbed layout by finding eight views by id, among them a radio group with two buttons, a
 * MagicIndicator and a ViewPager2, and passing them to the ActivityIntegralTaskBinding parent,
 * while keeping the root LinearLayout as rootLayout. mapBindings fills the bindings array from the
 * static id table, and the second constructor casts each slot. The only binding state is one dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.R;

public class TabsFragmentBinding  extends ActivityIntegralTaskBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the root's slot 0, and all stay under the array size of 9 passed below.
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.rg_group, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.rb_one, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.rb_two, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.tabs, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_top, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.btn_zhaohui_order, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.view_pager, 8);
  }

  public TabsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 counts the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public TabsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from the slot order: the round button in slot 7 comes first and
    // the pager in slot 8 comes last, so each index has to match its cast.
    super(bindingComponent, root, 0
        , (com.flyco.roundview.RoundTextView) bindings[7]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings read and ties this binding to root through setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is set because it may schedule executeBindings.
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
            // The initial -1 also counts as pending.
            return true;
        }
      }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldID, @Nullable Object obj) {
    // Reports success for any id and keeps nothing from obj.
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
      // Resets the flag only; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
