/*
 * Binds a large layout by handing views to its base binding's constructor: an app bar, a
 * collapsing toolbar, a refresh container, two RecyclerViews, a card and several image and text
 * views. Views are found through a static id-to-slot map and cast into the superclass's fields.
 * The root FrameLayout is kept in a field of this class. The constructor tags the root and calls
 * invalidateAll, which sets one dirty bit and requests a rebind. executeBindings only zeroes that
 * bit, because setVariable stores nothing and no observable feeds the layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntegralBinding extends TaskListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 22 with no gaps, and slot 0 stays free for the root. One entry takes
        // its id from another library's R class rather than the app's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xg.shopmall.R.id.appbar, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_tips, 17);
        sViewsWithIds.put(com.xg.shopmall.R.id.ctl_test_bar, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_rule, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_rule2, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.mRefresh, 21);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_hor, 20);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_task, 22);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_cardview, 19);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_content, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_integral, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.toolbar, 3);
        sViewsWithIds.put(cn.jzvd.R.id.top, 18);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar_title, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_integral, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_my_integral, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_tips, 12);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_topad1, 13);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_topad2, 14);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_topad3, 15);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_topad4, 16);
    }
    // dirty flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mRootLayout;

    public IntegralBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root slot. Adding a view to the map also means raising
        // this count, so that the new slot fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public IntegralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 17
        // (btn_tips) comes second as a RelativeLayout, and slot 18 is the view whose id comes from
        // the other library's R class. A view of a different class in the layout makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.xg.shopmall.view.XCollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.robinhood.ticker.TickerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds. It is kept in this class
        // rather than passed to the superclass.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's data-binding tag is cleared before setRootTag stores this binding as the root
        // view's tag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1L, with all bits set, so hasPendingBindings is true even before this
                // runs. Here it narrows to bit 0 until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: the initial -1L, or the 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. Nothing else runs here, since the layout has
            // no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
