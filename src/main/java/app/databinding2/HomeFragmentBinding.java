/*
 * Data-binding class for a screen rooted in a CoordinatorLayout with an app bar, a collapsing
 * toolbar, search rows, three RecyclerViews and a vertical scroll layout. Eighteen view ids are
 * mapped to slots of a bindings array. Each slot is cast to its widget type and passed to the
 * superclass constructor, and the root is tagged with this binding. A single long dirty flag
 * records whether a binding pass is pending. With no variables or observed fields, a pass only
 * resets that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.xg.shopmall.view.vscroll.VScrollScreenLayout;

public class HomeFragmentBinding extends FragmentCategoryBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.xg.shopmall.R.id.appbar, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.ctl_test_bar, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.toolbar, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.ll_search, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_back2, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.btnSearch2, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_content, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_back, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_tips1, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.ll_search2, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.btnSearch, 12);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_left, 13);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_see_jc, 14);
        sViewsWithIds.put(com.xg.shopmall.R.id.tabs_recycler, 15);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_navi, 16);
        sViewsWithIds.put(com.xg.shopmall.R.id.v_scroll_layout, 17);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler, 18);
    }
    // views
    @androidx.annotation.NonNull
    public final CoordinatorLayout root;

    public HomeFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 19 slots are the root plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, which differs from id order. For
        // example, slot 12 (btnSearch) comes before slot 7 (btnSearch2), and slot 18 (recycler)
        // comes before slot 16 (recycler_navi). Each cast throws ClassCastException if the
        // inflated view in that slot has another type, for instance if slot 8 is not a
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RoundTextView) bindings[12]
            , (RoundTextView) bindings[7]
            , (TextView) bindings[14]
            , (XCollapsingToolbarLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[13]
            , (VScrollScreenLayout) bindings[17]
            );
        // Slot 0 holds the root. It is kept in this class as a CoordinatorLayout rather than being
        // handed to the superclass.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every view field already assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Flag writes are made under the instance lock, so they stay consistent with
        // hasPendingBindings and executeBindings called from other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It only schedules the pass and does not run it
        // inline.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing and only clears the flag, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
