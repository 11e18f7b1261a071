/*
 * Finds a RelativeLayout, a MagicIndicator and a NoScrollViewPager by ID and passes them to
 * MyAuctionFragmentBinding. No variables are declared, so the binding pass only clears the dirty
 * flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabsBinding extends MyAuctionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.rv_top, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public TabsBinding(@Nullable DataBindingComponent runtimeBindingComponent, @NonNull View root) {
        // Four slots: the root plus rv_top, tabs and view_pager in slots 1 to 3.
        this(runtimeBindingComponent, root, mapBindings(runtimeBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The start value -1 keeps this true until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parent parameter order coincide.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (MagicIndicator) bindings[2]
                , (NoScrollViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass sees every field assigned.
        invalidateAll();
    }

}
