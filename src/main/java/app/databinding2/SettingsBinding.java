/*
 * Builds the binding object for a settings screen rooted at a NestedScrollView, with a logout
 * button and eleven list-item views looked up by id. There are no bound expressions. mapBindings
 * fills a thirteen-slot array from the id table, and the second constructor casts slot 12 to
 * TextView and the other eleven table slots to CommListItemView before passing them to the
 * superclass. Slot 0 is kept as rootLayout. The only changing state is dirtyFlags, guarded by the
 * instance lock and used to report and clear pending rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.view.CommListItemView;

public class SettingsBinding extends ActivitySettingBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final NestedScrollView rootLayout;

  static {
    // Slot indexes must be unique and stay below the count of 13 given to mapBindings.
    sViewsWithIds.put(com.xg.shopmall.R.id.item_head_portrait, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_nick_name, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_bind_mobile, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_yaoqing_code, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_push_setting, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_clear_cache, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_user_proxy, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_yinsi, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_ver, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_checkv, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.item_cabcell, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.btn_loginout, 12);
  }

  public SettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 13 is the array length: slot 0 for the root plus the twelve table slots. Ids absent from the
    // inflated layout leave their slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. Slot 12, btn_loginout
    // in the table, is first as a TextView, and the CommListItemView slots follow as 3, 11, 10, 6,
    // 1, 2, 5, 7, 9, 4, 8.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (CommListItemView) bindings[3]
        , (CommListItemView) bindings[11]
        , (CommListItemView) bindings[10]
        , (CommListItemView) bindings[6]
        , (CommListItemView) bindings[1]
        , (CommListItemView) bindings[2]
        , (CommListItemView) bindings[5]
        , (CommListItemView) bindings[7]
        , (CommListItemView) bindings[9]
        , (CommListItemView) bindings[4]
        , (CommListItemView) bindings[8]
        );
    // The root must be a NestedScrollView, or the cast throws. Its plain tag is cleared before
    // setRootTag ties this binding to root.
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    // A later call simply sets the same value again, so repeated invalidations still mean one
    // pending rebind.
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
    // Resetting to 0 is all a rebind does, since no view depends on a variable or observable
    // field.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
