/*
 * Binds a dialog layout by finding its eight inner views by id and handing them to the
 * DialogBangdingBinding parent, while keeping the root view here as rootLayout. The static id
 * table gives each view a slot in the bindings array, mapBindings fills that array from the root,
 * and the second constructor casts each slot to its view type. With no variables or observed
 * fields, binding state shrinks to one dirty flag. The constructor sets it through invalidateAll,
 * requestRebind schedules a pass, and executeBindings clears it.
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

public class AdDialogBinding4 extends DialogBangdingBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is left out because mapBindings puts the root view there; the ids map to slots 1 to
    // 8, which must stay below the array size of 9 passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_content, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_goods_pic, 4);
    sViewsWithIds.put(R.id.ivbg, 5);
    sViewsWithIds.put(R.id.tv_close, 6);
    sViewsWithIds.put(R.id.iv_double, 7);
    sViewsWithIds.put(R.id.rv_ad_container, 8);
  }

  public AdDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 counts the root plus the eight ids in sViewsWithIds, so adding an id to the table
    // means raising this number too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public AdDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
        , (com.flyco.roundview.RoundTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clearing the tag drops the marker that mapBindings read from the root, and setRootTag then
    // stores this binding on root so a later bind of the same view can find it.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it may schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit, since there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1 before the constructor's
        // invalidateAll.
        if (mDirtyFlags != 0) {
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
    // No local fields are observed, so every change notification is ignored.
    switch (localFieldID) {
      default: 
        return false;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
