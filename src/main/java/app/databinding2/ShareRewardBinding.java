/*
 * Binds a share-detail screen inside a NestedScrollView. The screen holds header areas for two
 * share states, money and order details, a progress bar with text, a countdown, a share button, a
 * marquee and a list. mapBindings walks the tree with the 38-entry id table into a 39-slot array.
 * The second constructor casts every slot into the parent class's fields in that class's parameter
 * order, which is unrelated to slot order. No expressions run; the dirty flag only tracks whether
 * a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShareRewardBinding extends ActivityShareDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  static {
    // Slots run from 1 to 38 in insertion order. Slot 0 is left for the NestedScrollView root,
    // which has no entry.
    sViewsWithIds.put(com.xg.shopmall.R.id.topview, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.top_share_end, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.top2, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_date, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_tips, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.line, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_weirenling, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_income_type, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_content, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_weiling_money, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_yiling_money, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_daozhang, 12);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_daozhang_money, 13);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_daozhang, 14);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_line2, 15);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_info, 16);
    sViewsWithIds.put(com.xg.shopmall.R.id.rl_content, 17);
    sViewsWithIds.put(com.xg.shopmall.R.id.iv_order_image, 18);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_order_number, 19);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_order_title, 20);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_order_status, 21);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_income, 22);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_jiesuan_info, 23);
    sViewsWithIds.put(com.xg.shopmall.R.id.top_share_ing, 24);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_title, 25);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_tips_ing, 26);
    sViewsWithIds.put(com.xg.shopmall.R.id.rl_progress, 27);
    sViewsWithIds.put(com.xg.shopmall.R.id.progress, 28);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_progress_text, 29);
    // top and left come from the cn.jzvd resource class rather than the app's. Views are matched
    // by id value, so the layout must carry those same ids.
    sViewsWithIds.put(cn.jzvd.R.id.top, 30);
    sViewsWithIds.put(com.xg.shopmall.R.id.left_line, 31);
    sViewsWithIds.put(cn.jzvd.R.id.left, 32);
    sViewsWithIds.put(com.xg.shopmall.R.id.count_down, 33);
    sViewsWithIds.put(com.xg.shopmall.R.id.btn_share, 34);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_xmarquee_view, 35);
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_left, 36);
    sViewsWithIds.put(com.xg.shopmall.R.id.xmarquee_view, 37);
    sViewsWithIds.put(com.xg.shopmall.R.id.recycler, 38);
  }

  public ShareRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 39 = 38 mapped ids plus the root at slot 0. A new id in the table needs this count raised so
    // that its slot stays inside the array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
  }
  public ShareRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the first view argument is bindings[34] (btn_share) and the
    // second is bindings[33] (count_down). The root, bindings[0], is the seventeenth argument.
    super(bindingComponent, root, 0
      , (com.xg.shopmall.view.CommonShapeButton) bindings[34]
      , (cn.iwgang.countdownview.CountdownView) bindings[33]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[32]
      , (android.view.View) bindings[31]
      , (android.view.View) bindings[6]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.ProgressBar) bindings[28]
      , (androidx.recyclerview.widget.RecyclerView) bindings[38]
      , (com.flyco.roundview.RoundRelativeLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[27]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[35]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.widget.RelativeLayout) bindings[30]
      , (android.widget.RelativeLayout) bindings[3]
      , (com.google.android.material.card.MaterialCardView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[24]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[14]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[13]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[4]
      , (com.flyco.roundview.RoundTextView) bindings[22]
      , (android.widget.TextView) bindings[16]
      , (com.flyco.roundview.RoundTextView) bindings[23]
      , (com.xg.shopmall.view.CommonShapeButton) bindings[36]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (com.flyco.roundview.RoundTextView) bindings[29]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[25]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[10]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[11]
      , (com.xg.shopmall.view.xmarqueeview.XMarqueeView) bindings[37]
      );
    // Clears the tag on the root scroll view. setRootTag then stores this binding on root, and
    // invalidateAll queues the first pass.
    this.nestedScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id without keeping the value; executeBindings reads no
      // variables.
      return true;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
