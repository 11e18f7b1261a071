/*
 * Finds an app bar, banner, collapsing toolbar, tab indicator, line view, RelativeLayout and view
 * pager by ID and hands them to FragmentHomeAuctionInnerBinding. No variables are declared, so no
 * data is ever written to these views. The dirty flag only records whether the pass scheduled by
 * the constructor has run: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.youth.banner2.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBinding2 extends FragmentHomeAuctionInnerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.coll_toobar, 3);
        sViewsWithIds.put(R.id.rv_top, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;

    public long mDirtyFlags = -1;

    public HomeBinding2(@Nullable DataBindingComponent runtimeBindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root plus the seven IDs in sViewsWithIds.
        this(runtimeBindingComponent, root, mapBindings(runtimeBindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            // One bit is enough because no data is bound; hasPendingBindings only checks for
            // nonzero.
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
        synchronized (this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    public HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the line
        // view in slot 6 is passed before rv_top in slot 4.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (Banner) bindings[2]
                , (XCollapsingToolbarLayout) bindings[3]
                , (View) bindings[6]
                , (RelativeLayout) bindings[4]
                , (MagicIndicator) bindings[5]
                , (NoScrollViewPager) bindings[7]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag so it is not read as a user tag. setRootTag then records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass runs only after every field is assigned.
        invalidateAll();
    }

}
