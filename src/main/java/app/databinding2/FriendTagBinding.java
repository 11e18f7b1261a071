/*
 * Binds six views found by id into the DialogContactBinding fields and keeps a LinearLayout root
 * of its own. mapBindings collects the views once. After that, because the binding carries no
 * variables, it only marks itself dirty and clears that mark when bindings run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class FriendTagBinding extends DialogContactBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_friend_tag, 1);
    viewsWithIds.put(R.id.iv_close, 2);
    viewsWithIds.put(R.id.tv_title, 3);
    viewsWithIds.put(R.id.iv_portrait, 4);
    viewsWithIds.put(R.id.tv_phone, 5);
    viewsWithIds.put(R.id.tv_wechat_nums, 6);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public FriendTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 7 covers slot 0 for the root plus slots 1 to 6 from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public FriendTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first and slot 1 third, following the parent's parameter order rather than
    // slot order.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (com.flyco.roundview.RoundTextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root so it
    // can be found from the view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    // Reports success for any variable id and ignores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observed field changes never trigger a rebind here.
    return false;
  }
}
