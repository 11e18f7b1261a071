/*
 * Binds a layout with a FrameLayout root and no binding variables. The constructor maps the view
 * tree into six slots, passes slots 1–5 to the superclass as typed views and keeps slot 0 as
 * rootLayout. Only one dirty bit is used: invalidateAll sets it and requests a rebind.
 * executeBindings then clears it without touching any view.
 */
package app.databinding2;

import android.view.View;

import com.xg.shopmall.R;

public class ArcRefreshBinding extends FragmentSeckillBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array; slot 0 is left for rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fab_top, 1);
        sViewsWithIds.put(R.id.arc_layout, 2);
        sViewsWithIds.put(R.id.arc_bg, 3);
        sViewsWithIds.put(R.id.mRefresh, 4);
        sViewsWithIds.put(R.id.mRecycler, 5);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public ArcRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 6 is the highest mapped slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ArcRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own order, not slot order: slot 3 first, then 2,
        // 1, 5 and 4.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.github.florent37.arclayout.ArcLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags only under this object's lock.
        synchronized(this) {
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
        // No variables exist, so nothing is stored, and the result is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

}
