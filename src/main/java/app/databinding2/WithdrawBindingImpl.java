/*
 * Builds a binding over an inflated layout whose root is a CoordinatorLayout, locating 21
 * id-bearing views through the table below into a 22-slot array. The array constructor casts slots
 * 1 to 21 in the base constructor's parameter order, keeps slot 0 as mboundView0, tags the root
 * and schedules a rebind. mDirtyFlags, guarded by the instance lock, is the only mutable state,
 * and no variables or observed fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.xg.shopmall.R;

public class WithdrawBindingImpl extends ActivityMyIncomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view, kept here because the base binding has no parameter for it.
     */
    @NonNull
    public final CoordinatorLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.coll_toobar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_bottom_white, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.ke_tixian, 6);
        sViewsWithIds.put(R.id.tv_daidao, 7);
        sViewsWithIds.put(R.id.tv_keyong_money, 8);
        sViewsWithIds.put(R.id.tv_leiji, 9);
        sViewsWithIds.put(R.id.ll_botton, 10);
        sViewsWithIds.put(R.id.btn_withdraw, 11);
        sViewsWithIds.put(R.id.tv_tx, 12);
        sViewsWithIds.put(R.id.tv_see_integral, 13);
        sViewsWithIds.put(R.id.topbar, 14);
        sViewsWithIds.put(R.id.topbar_title, 15);
        sViewsWithIds.put(R.id.topbar_back, 16);
        sViewsWithIds.put(R.id.tv_tx_detail, 17);
        // R.id.line at slot 18 is passed as a plain View, so any view class under that id passes
        // the cast.
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.community_container_tab_container, 19);
        sViewsWithIds.put(R.id.tabs, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
    }

    public WithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 counts slot 0 for the root plus slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    public WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: tv_keyong_money has slot 8, so the view with that id is read from
        // bindings[8] and passed as CustomDINTextView, sixteenth in the list and right after slot
        // 7. Moving a table entry changes which view each argument gets.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (com.xg.shopmall.view.XCollapsingToolbarLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[19]
                , (com.xg.shopmall.view.CustomDINTextView) bindings[6]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (com.xg.shopmall.view.CustomDINTextView) bindings[7]
                , (com.xg.shopmall.view.CustomDINTextView) bindings[8]
                , (com.xg.shopmall.view.CustomDINTextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (com.xg.shopmall.view.NoScrollViewPager) bindings[21]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind only after both the base fields and
        // mboundView0 are assigned.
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
        // Written under the same lock that hasPendingBindings reads under.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; a pass has nothing else to do in this class.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and drops the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
