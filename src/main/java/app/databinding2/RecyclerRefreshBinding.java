/*
 * Binds a list screen with a SwipeRefreshLayout and a RecyclerView into FragmentDiscountBinding's
 * seven views, plus the root RelativeLayout as rootLayout. mapBindings fills an 8-slot array, with
 * the root at 0 and the seven ids in the static block at 1 to 7. The array constructor casts each
 * slot to the parent's parameter type. No variables are bound, so executeBindings only clears the
 * dirtyFlags that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class RecyclerRefreshBinding extends FragmentDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order: for example, bindings[7] (R.id.btn_auth_login)
        // goes first as a TextView, and bindings[4] (R.id.refresh) goes as the SwipeRefreshLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topview, 1);
        // Slot 2 is keyed by the id constant from cn.jzvd.R, not the app's R, and the constructor
        // casts it to TextView.
        viewsWithIds.put(cn.jzvd.R.id.left, 2);
        viewsWithIds.put(R.id.btn_see_mode, 3);
        viewsWithIds.put(R.id.refresh, 4);
        viewsWithIds.put(R.id.recycler, 5);
        viewsWithIds.put(R.id.vs_no_login, 6);
        viewsWithIds.put(R.id.btn_auth_login, 7);
    }
}
