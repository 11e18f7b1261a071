/*
 * Binds a layout with a LinearLayout root and no binding variables. Four ids map to slots 1–4, and
 * slot 0 becomes rootLayout, for five slots in all. The superclass receives slots 2, 4, 1 and 3 in
 * that order. The dirty-flag cycle has one bit, which invalidateAll sets before requesting a
 * rebind and which executeBindings just clears.
 */
package app.databinding2;

import android.view.View;

import com.xg.shopmall.R;

public class HeaderSearchBinding extends FragmentCategoryHeaderBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.btn_see_jc, 4);
    }
    /**
     * All bits set at first, then replaced by 0x1 through the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public HeaderSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: highest mapped slot 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HeaderSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the superclass parameters. A wrong index casts the wrong view and
        // can throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs the flag; with only one bit in use, nothing is lost.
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
        // True for every id, though no variable is held.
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
            // Clears the flags so hasPendingBindings reports nothing pending.
            mDirtyFlags = 0;
        }
    }

}
