/*
 * Builds the binding object for a layout with four views looked up by id and no bound expressions.
 * mapBindings walks the root view and uses the id-to-slot table to fill a five-slot array. The
 * second constructor casts those slots, hands them to the superclass, and keeps slot 0 as
 * rootLayout. After that, only dirtyFlags changes: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public class ArticleItemBinding extends DialogDetailLoadingBinding{
@androidx.annotation.Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  static {
    // Keys are view id values and values are slot indexes 1 to 4. Slot 0 is cast to the root
    // below, and every index must stay under the count of 5 given to mapBindings.
    sViewsWithIds.put(R.id.text1, 1);
    // This id and the one two lines down are taken from the cn.jzvd R class. The table compares
    // only the integer id values.
    sViewsWithIds.put(cn.jzvd.R.id.text2, 2);
    sViewsWithIds.put(R.id.iv_source, 3);
    sViewsWithIds.put(cn.jzvd.R.id.top, 4);
  }
  public ArticleItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the superclass constructor's parameter order, not slot order, so slot 3 is
    // passed first as an ImageView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (HtmlTextView) bindings[1]
        , (HtmlTextView) bindings[2]
        , (ImageView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
