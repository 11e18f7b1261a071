/*
 * Concrete binding for a layout that is just a pull-to-refresh container around a RecyclerView,
 * with no variables. The View constructor maps three slots through ViewDataBinding.mapBindings:
 * the root, the refresh layout and the recycler. The array constructor passes the last two to the
 * superclass and keeps the root. mDirtyFlags records pending work under synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

public class RefreshListBindingImpl extends DayHongbaoListBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.refresh goes to slot 1 and R.id.recycler to slot 2. The constructor casts them to
        // SwipeRefreshLayout and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public RefreshListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots, for the root at index 0 and the two ids. A new id at slot 3 would need this
        // count raised to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler at slot 2 comes before the refresh layout at slot 1, matching the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root layout before setRootTag links the binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written while holding the lock, so the read in hasPendingBindings sees either the
            // old or the new value and never a mix.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * There are no bound expressions, so a binding pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Reports every variable as set while keeping no state.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
