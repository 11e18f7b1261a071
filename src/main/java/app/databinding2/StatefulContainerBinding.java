/*
 * Binds a container layout whose three ViewStub slots are wrapped in ViewStubProxy objects,
 * alongside two RelativeLayouts and a LinearLayout root. mapBindings fills a 6-slot array, and the
 * constructor hands the superclass the views and the proxies, then links each proxy back to this
 * binding. executeBindings clears mDirtyFlags and then runs the binding of any stub that has
 * already been inflated, so stub content is bound along with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StatefulContainerBinding extends FragmentBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.vs_error_refresh, 3);
        sViewsWithIds.put(R.id.vs_empty_refresh, 4);
        sViewsWithIds.put(R.id.vs_loading, 5);
    }

    public StatefulContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StatefulContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 goes to the superclass as one of its fields. The three ViewStubs, at
        // indices 4, 3 and 5, are wrapped in proxies in that order, since a stub is replaced in
        // the tree once it inflates.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );


        this.footerLayout.setTag(null);
            // Each proxy needs this binding before its stub inflates, because it binds the
            // inflated view with this binding's component.
            leftItem.setContainingBinding(this);
            centerItem.setContainingBinding(this);
            rightItem.setContainingBinding(this);
        setRootTag(root);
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
                // This replaces the all-ones initializer value. hasPendingBindings() reports pending work until
                // executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Flags are cleared under the lock before the child bindings run, so an invalidateAll
            // arriving after this point still marks the binding dirty.
            mDirtyFlags = 0;
        }
        // only stubs that have been inflated carry a binding
        if (leftItem.getBinding() != null) {
            executeBindingsOn(leftItem.getBinding());
        }
        if (centerItem.getBinding() != null) {
            executeBindingsOn(centerItem.getBinding());
        }
        if (rightItem.getBinding() != null) {
            executeBindingsOn(rightItem.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
