/*
 * Builds the binding object for a large user screen with twenty-six views looked up by id,
 * including arc and round layouts, float layouts, a banner and several image and text views. There
 * are no bound expressions. mapBindings walks the root and fills a twenty-seven-slot array using
 * the id-to-slot table. The second constructor casts each slot to the type the superclass expects,
 * passes them in parameter order, and keeps slot 0 as rootLayout. After construction, dirtyFlags
 * is the only field that changes. invalidateAll, hasPendingBindings and executeBindings each touch
 * it inside a lock on this instance.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.github.florent37.arclayout.ArcLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.youth.banner2.Banner;

/**
 * The superclass is given every mapped view. This class adds only the root field, the slot table
 * and the pending-rebind flag.
 */
public class UserCenterBinding extends MyVipBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Filled once in the static block and read by mapBindings whenever the first constructor runs.
 * Each value is a slot index into the bindings array.
 */
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  static {
    // Indexes run from 1 to 26 with no gaps or repeats. Slot 0 is the root, and the highest index
    // must stay below the count of 27 passed to mapBindings.
    sViewsWithIds.put(com.xg.shopmall.R.id.arc_layout, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.arc_bg, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_portrait, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.btn_contact, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.tvnick, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_integral, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_jiesuo, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_titlebar1, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_xx_left, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_titlebar_text, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_xx_right, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.qmui_container, 12);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_titlebar2, 13);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_xx_left2, 14);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_titlebar_text2, 15);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_xx_right2, 16);
    sViewsWithIds.put(com.xg.shopmall.R.id.qmui_container2, 17);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_task, 18);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_tips, 19);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_title, 20);
    sViewsWithIds.put(com.xg.shopmall.R.id.qmui_container3, 21);
    sViewsWithIds.put(com.xg.shopmall.R.id.banner, 22);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_card, 23);
    sViewsWithIds.put(com.xg.shopmall.R.id.topbar_back, 24);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_right_view, 25);
    sViewsWithIds.put(com.xg.shopmall.R.id.topbar_title, 26);
  }

  public UserCenterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Worked trace: banner maps to slot 22, so mapBindings puts that view in bindings[22], and the
    // second constructor passes it third, cast to Banner.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public UserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is set by the superclass parameters, not slots. For example, slot 2 is passed
    // first as a RoundRelativeLayout and slot 1 second as an ArcLayout. A mapped view of the wrong
    // type makes its cast throw, and a slot left null passes through as null.
    super(bindingComponent, root, 0
        , (RoundRelativeLayout) bindings[2]
        , (ArcLayout) bindings[1]
        , (Banner) bindings[22]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[19]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[11]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[13]
        , (QMUIFloatLayout) bindings[12]
        , (QMUIFloatLayout) bindings[17]
        , (QMUIFloatLayout) bindings[21]
        , (RelativeLayout) bindings[23]
        , (RoundLinearLayout) bindings[7]
        , (RoundRelativeLayout) bindings[18]
        , (ImageView) bindings[24]
        , (TextView) bindings[26]
        , (TextView) bindings[6]
        , (ImageView) bindings[25]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root is held in rootLayout, and its tag is cleared before setRootTag and invalidateAll run.
    this.rootLayout.setTag(null);
    // Attaches this binding to root, so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit used, and executeBindings resets it to 0.
      dirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, after the flag is set, so the flag is already 1 when
    // any rebind runs.
    requestRebind();
  }

  // Whether a rebind is pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The field's start value of -1 also counts, so this is true before invalidateAll first runs.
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

  /**
   * Returning false means no field change ever triggers a rebind. That matches the local field
   * count of 0 passed to the superclass.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // No bound expressions; only clears the pending flags.
  @Override
  public void executeBindings() {
    // Taking the same lock as invalidateAll means a flag set during a rebind is either cleared
    // here or set again afterward, never half-written.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
