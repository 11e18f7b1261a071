/*
 * Binds a search screen onto ActivitySearchResultBinding fields. Its CoordinatorLayout root holds
 * tabs, a hint panel, a SwipeRefreshLayout with a result list, and two image buttons. It declares
 * no root field of its own: slot 0 goes to the superclass as the coordinator layout, which the
 * constructor then clears and tags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchActivityBinding extends ActivitySearchResultBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order here must match the indexes read in the array constructor below.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.rv_search_associative, 2);
        sViewsWithIds.put(R.id.recycler_hint, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler_list, 5);
        sViewsWithIds.put(R.id.iv_switch_mode, 6);
        sViewsWithIds.put(R.id.fab_top, 7);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the coordinator root at 0 and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Held under the lock so a concurrent invalidateAll cannot interleave with the reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SearchActivityBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        // Slot 0 is passed as a CoordinatorLayout, so the layout's root must be one or the cast
        // throws.
        super(acomponent, root, 0
            ,(ImageView) indexBoundViews[7]
            ,(ImageView) indexBoundViews[6]
            ,(CoordinatorLayout) indexBoundViews[0]
            ,(RecyclerView) indexBoundViews[3]
            ,(RecyclerView) indexBoundViews[5]
            ,(SwipeRefreshLayout) indexBoundViews[4]
            ,(RelativeLayout) indexBoundViews[2]
            ,(MagicIndicator) indexBoundViews[1]
            );
        // initialize components
        coordinatorLayout.setTag(null);
        // Attaches this binding to the root view; invalidateAll follows so the first rebind is
        // scheduled only after the superclass fields exist.
        setRootTag(root);
        invalidateAll();
    }

}
