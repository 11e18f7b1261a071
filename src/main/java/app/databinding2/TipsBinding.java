/*
 * Binds a FrameLayout holding one id-listed TextView, with no variables or expressions.
 * mapBindings fills a 2-slot array, the constructor passes slot 1 to the superclass and keeps slot
 * 0 as rootLayout, and executeBindings only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TipsBinding extends HeaderDayRunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public TipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and tv_tips at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slot 1 must be a TextView or this cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );


        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Frees the root's tag once mapBindings has placed it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind scheduled right after construction.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initializer value. hasPendingBindings() stays true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is ever requested from here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
