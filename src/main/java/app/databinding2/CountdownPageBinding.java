/*
 * Maps the countdown page layout onto the ActivityShareIntegralBinding fields. It maps eleven view
 * ids to slots 1 to 11, with the root NestedScrollView in slot 0. The constructor casts each slot
 * to the superclass field type, tags the root and requests a first rebind. The binding has no
 * variables and observes no fields, so a rebind only clears the single dirty bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountdownPageBinding extends ActivityShareIntegralBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This key comes from the cn.jzvd R class, while the others come from com.xg.shopmall.R.
        // The map holds plain ints, so whichever view carries that id value in the layout lands in
        // slot 1.
        sViewsWithIds.put(cn.jzvd.R.id.top, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_topbg, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_card, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar_title, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar_back, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_right_view, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_floating, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_top, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.count_down, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_gonglue, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public CountdownPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 12 is the eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CountdownPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the real view types. For example, count_down in slot 9 must be a
        // CountdownView, and recycler in slot 11 must be a RecyclerView, or construction fails
        // with ClassCastException.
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
        // The root is a NestedScrollView. Its tag is cleared before setRootTag links the binding
        // to root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from the all-ones initializer value to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the all-ones initial value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind here only resets the flag to 0 and leaves all eleven views unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
