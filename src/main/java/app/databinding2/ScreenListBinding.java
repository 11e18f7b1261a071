/*
 * Wraps an inflated list screen layout with a CoordinatorLayout root for
 * ActivityCategoryXixuanBinding and exposes six views without data binding. mapBindings finds the
 * views named in viewIds. The constructor casts them in the superclass's parameter order and keeps
 * the root as rootLayout4, then tags the root and requests a first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class ScreenListBinding extends ActivityCategoryXixuanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids take slots 1 to 6; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.topbar_card, 1);
        viewIds.put(R.id.screen_view, 2);
        viewIds.put(R.id.refresh, 3);
        viewIds.put(R.id.recycler, 4);
        viewIds.put(R.id.iv_switch_mode, 5);
        viewIds.put(R.id.fab_top, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout4;

    public ScreenListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public ScreenListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fab_top (slot 6) comes first and topbar_card (slot 1) comes last, matching the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.xg.shopmall.view.ScreenView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout4 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout4.setTag(null);

        setRootTag(root);
          invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered, so this returns false and no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
