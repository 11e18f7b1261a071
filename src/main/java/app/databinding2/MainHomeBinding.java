/*
 * Builds the binding object for a layout rooted at a CoordinatorLayout, with ten views looked up
 * by id and no bound expressions. mapBindings fills an eleven-slot array from the id-to-slot
 * table. The second constructor casts every slot, the root included, and passes them all to the
 * superclass. The class declares no root field and works through the inherited coordinatorLayout
 * instead. The dirtyFlags field alone records a pending rebind, guarded by the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainHomeBinding extends FragmentHomeBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.ll_topbar, 2);
    sViewsWithIds.put(R.id.iv_category, 3);
    sViewsWithIds.put(R.id.btnSearch, 4);
    sViewsWithIds.put(R.id.btn_coupon_tips, 5);
    sViewsWithIds.put(R.id.tv_left, 6);
    sViewsWithIds.put(R.id.btn_see_jc, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
    sViewsWithIds.put(R.id.every_day_redpacket, 10);
  }
  public MainHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 11 is the array length: slot 0 for the root plus slots 1 to 10 from the table. A slot whose
    // id is not found stays null, and its cast passes the null through.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public MainHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; slot 0, the root, goes in
    // fifth as the CoordinatorLayout. A view of another type at a mapped id makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[5]
        , (RoundTextView) bindings[4]
        , (TextView) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (MagicIndicator) bindings[8]
        , (TextView) bindings[6]
        , (NoScrollViewPager) bindings[9]
        );
    // coordinatorLayout comes from the superclass, so the plain tag is cleared through it before
    // setRootTag registers this binding on root.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, so dirtyFlags ends at 1 and a rebind is requested.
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
