package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.view.CustomDINTextView;

/**
 * Binding for a layout of date tabs. Slot 0 holds the root, and slots 1 to 12 hold the ids mapped
 * below.
 */
public class DateTabsBinding extends DividendDetailBinding{
@d.b.j0
public static final ViewDataBinding.j_2 sIncludes = null;
@d.b.j0
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
@d.b.i0
  public final RelativeLayout rootLayout;

  static {
    // Each value is a slot index in the bindings array. Indexes must be unique and below the count
    // of 13 given to j0.
    sViewsWithIds.put(com.xg.shopmall.R.id.tv_date, 1);
    sViewsWithIds.put(com.xg.shopmall.R.id.line, 2);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_top, 3);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab1, 4);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_tab2, 5);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab2, 6);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab3, 7);
    sViewsWithIds.put(com.xg.shopmall.R.id.ll_below, 8);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab4, 9);
    sViewsWithIds.put(com.xg.shopmall.R.id.rv_tab5, 10);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab5, 11);
    sViewsWithIds.put(com.xg.shopmall.R.id.tab6, 12);
  }

  public DateTabsBinding(@d.b.j0 d.l.l_2 bindingComponent,
      @d.b.i0 View root) {
    // 13 slots are the 12 mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public DateTabsBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Each cast must match the
    // view type at its slot.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[10]
        , (CustomDINTextView) bindings[4]
        , (CustomDINTextView) bindings[6]
        , (CustomDINTextView) bindings[7]
        , (CustomDINTextView) bindings[9]
        , (CustomDINTextView) bindings[11]
        , (CustomDINTextView) bindings[12]
        , (TextView) bindings[1]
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
      // The field's start value of -1 also counts, so this is true before g0 has first run.
      if (dirtyFlags != 0) {
        return true;
      }
    return false;
    }
  }

  @Override
  public boolean d1(int variableId, @d.b.j0 Object variable) {
  // Accepts any variable id and ignores the value.
  return true;
  }

  @Override
  public boolean l0(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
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
