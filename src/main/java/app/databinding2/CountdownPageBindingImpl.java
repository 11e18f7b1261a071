/*
 * Fills the ActivityDayRunningBinding fields from a layout that has no binding expressions. The
 * two-argument constructor has mapBindings collect views into a 12-slot array using sViewsWithIds,
 * then passes that array to the three-argument constructor. mDirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class CountdownPageBindingImpl extends ActivityDayRunningBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so 11
        // ids plus the root give the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.jzvd.R.id.top, 1);
        sViewsWithIds.put(R.id.iv_topbg, 2);
        sViewsWithIds.put(R.id.rv_card, 3);
        sViewsWithIds.put(R.id.topbar_title, 4);
        sViewsWithIds.put(R.id.topbar_back, 5);
        sViewsWithIds.put(R.id.tv_right_view, 6);
        sViewsWithIds.put(R.id.rv_floating, 7);
        sViewsWithIds.put(R.id.tv_top, 8);
        sViewsWithIds.put(R.id.count_down, 9);
        sViewsWithIds.put(R.id.btn_gonglue, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView root;

    public CountdownPageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CountdownPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 10 comes first and
        // slot 3 fifth. Each cast must match the view found at that id, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (cn.iwgang.countdownview.CountdownView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.root = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the inflated root carries. setRootTag then stores this binding on the
        // root so the binding can be found from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending until executeBindings runs and
                // resets the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored: any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is no change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is all that ends a pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
