package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

/**
 * Binding with one mapped view. Slot 0 holds the root RelativeLayout, and slot 1 holds the
 * tv_top_info text.
 */
public class TopInfoBinding extends HeaderChongdingBinding{
@d.b.j0
public static final ViewDataBinding.j_2 sIncludes = null;
@d.b.j0
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@d.b.i0
  public final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.tv_top_info, 1);
  }
  public TopInfoBinding(@d.b.j0 d.l.l_2 bindingComponent,
      @d.b.i0 View root) {
    // 2 slots are the one mapped id plus the root.
    this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public TopInfoBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tag is cleared after the root is stored and before K0 and g0 run.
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
      // The start value of -1 also reads as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    return false;
    }
  }

  @Override
  public boolean d1(int variableId, @d.b.j0 Object variable) {
  return true;
  }

  @Override
  public boolean l0(int localFieldId, Object object, int fieldId) {
    // Always false, because nothing is observed.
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
