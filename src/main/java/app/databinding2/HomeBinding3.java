/*
 * Binds a layout whose root is a CoordinatorLayout holding a refresh list, an app bar with tabs, a
 * pager and a top button, and passes each located view to the ActivityCommonList2Binding
 * constructor. The views are looked up once, at construction. After that the class tracks only a
 * dirty flag, because it binds no variables or expressions and executeBindings just clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeBinding3 extends ActivityCommonList2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * seven ids need 8 slots from mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.StickyScrollLinearLayout, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.fab_top, 7);
    }

    public HomeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    /**
     * Slot numbers must match sViewsWithIds. For example, R.id.tabs was put at 5, so bindings[5]
     * is cast to MagicIndicator. If the view at that id has another type, construction fails here
     * with ClassCastException.
     */
    public HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (MagicIndicator) bindings[5]
            , (NoScrollViewPager) bindings[6]
            );
        // coordinator is the root taken from bindings[0]. Its tag is needed only while mapBindings
        // locates it, so it is cleared once the view is in the array.
        this.coordinator.setTag(null);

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
        mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
