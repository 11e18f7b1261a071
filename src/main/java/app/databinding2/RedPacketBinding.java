/*
 * Binds a red packet dialog inside a RelativeLayout: a background image, a portrait, two tip
 * texts, an amount text and an open button. mapBindings fills an 8-slot array, and the constructor
 * passes slots 2, 7, 3, 1, 4, 6, 5 to the parent in that order. Slot 0 is kept here as rootLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class RedPacketBinding extends DialogRedPacketBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;
  static {
    // rv_red_packet is slot 1, yet it is the fourth view argument, passed as a RelativeLayout.
    sViewsWithIds.put(R.id.rv_red_packet, 1);
    sViewsWithIds.put(R.id.bg, 2);
    sViewsWithIds.put(R.id.iv_portrait, 3);
    sViewsWithIds.put(R.id.tips, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.tips2, 6);
    sViewsWithIds.put(R.id.btn_open, 7);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public RedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }
  public RedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (com.xg.shopmall.view.CustomDINTextView) bindings[5]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag on the root view; setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock before requestRebind, so a rebind that runs in between
    // already sees it as pending.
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
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
