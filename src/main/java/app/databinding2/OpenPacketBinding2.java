/*
 * Maps seven views found by id into the DialogXiadanLayerBinding fields and keeps the root
 * RelativeLayout itself. The constructor gathers the views into an eight-slot array, passes them
 * to the parent, tags the root with this binding and marks it dirty. After that only the dirty
 * flag changes: invalidateAll sets it and executeBindings clears it, because setVariable and
 * onFieldChange store and observe nothing.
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

public class OpenPacketBinding2 extends DialogXiadanLayerBinding {
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rv_open_packet, 1);
    viewsWithIds.put(R.id.iv_xiadan_bg, 2);
    viewsWithIds.put(R.id.tv_ok, 3);
    viewsWithIds.put(R.id.tv_cancel, 4);
    viewsWithIds.put(R.id.tv_tips, 5);
    viewsWithIds.put(R.id.tv_tips2, 6);
    viewsWithIds.put(R.id.tv_title, 7);
  }

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  public OpenPacketBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 for the root and slots 1 to 7 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  public OpenPacketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so slot 2 precedes slot 1 and slot 4 precedes
    // slot 3.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (com.flyco.roundview.RoundRelativeLayout) bindings[1], (com.flyco.roundview.RoundTextView) bindings[4], (com.flyco.roundview.RoundTextView) bindings[3], (com.xg.shopmall.utils.html.HtmlTextView) bindings[5], (com.xg.shopmall.utils.html.HtmlTextView) bindings[6], (com.xg.shopmall.utils.html.HtmlTextView) bindings[7]);
    this.rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reading the flag under the same lock as the writes in invalidateAll and executeBindings
    // keeps the three consistent.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
