/*
 * Binds a RelativeLayout-rooted layout (a SmartRefreshLayout, a RecyclerView and two ImageViews)
 * with no variables or expressions. mapBindings fills a 5-slot array. The constructor casts slots
 * 1 to 4 into the superclass fields in reverse index order and keeps slot 0 as rootLayout.
 * invalidateAll and executeBindings set and clear mDirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SwitchableListBinding extends FragmentHomeContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefresh, 1);
        sViewsWithIds.put(R.id.mRecycler, 2);
        sViewsWithIds.put(R.id.iv_switch_mode, 3);
        sViewsWithIds.put(R.id.fab_top, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public SwitchableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the four listed ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SwitchableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverse order: fab_top (4) first and mRefresh (1) last; the refresh view must be a
        // SmartRefreshLayout or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );


        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction finishes with the binding dirty and a rebind scheduled.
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
                // This replaces the all-ones initializer value, so hasPendingBindings() is true until executeBindings() zeroes
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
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
            // No expressions: clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
