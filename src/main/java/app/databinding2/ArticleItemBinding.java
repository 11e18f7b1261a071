package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

/**
 * Binding for an article item. The root RelativeLayout is in slot 0, and four mapped views are in
 * slots 1 to 4.
 */
public class ArticleItemBinding extends DialogDetailLoadingBinding{
@d.b.j0
public static final ViewDataBinding.j_2 sIncludes = null;
@d.b.j0
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@d.b.i0
  public final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.text1, 1);
    // Two keys come from the cn.jzvd R class rather than the app's own. They must be the ids the
    // layout uses.
    sViewsWithIds.put(cn.jzvd.R.id.text2, 2);
    sViewsWithIds.put(R.id.iv_source, 3);
    sViewsWithIds.put(cn.jzvd.R.id.top, 4);
  }
  public ArticleItemBinding(@d.b.j0 d.l.l_2 bindingComponent,
      @d.b.i0 View root) {
    // 5 slots are the 4 mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ArticleItemBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes first, because the order follows the superclass parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (HtmlTextView) bindings[1]
        , (HtmlTextView) bindings[2]
        , (ImageView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    K0(root);
    g0();
  }

  // Marks everything dirty and schedules a rebind.
  @Override
  public void g0() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    y0();
  }

  // Whether a rebind is pending.
  @Override
  public boolean e0() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    return false;
    }
  }

  @Override
  public boolean d1(int variableId, @d.b.j0 Object variable) {
  // Any variable id is accepted and ignored.
  return true;
  }

  @Override
  public boolean l0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // No bound expressions; only clears the pending flags.
  @Override
  public void q() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
