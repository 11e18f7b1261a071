/*
 * Binds a layout with no variables or expressions to typed view fields held by its superclass.
 * mapBindings scans the tree once into a 26-slot array, with the root at index 0 and the 25 ids
 * listed in sViewsWithIds at their indices. The three-argument constructor casts each slot to the
 * type the superclass expects. After construction the root carries this binding and a rebind is
 * pending. executeBindings only resets mDirtyFlags, and hasPendingBindings reports whether that
 * has happened since the last invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoodsDetailFragmentBinding extends ActivityNewSpecialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-index table read by mapBindings; each index matches a cast in the constructor below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefresh, 1);
        sViewsWithIds.put(R.id.mRecycler, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.info_bg, 4);
        sViewsWithIds.put(R.id.gray_cover, 5);
        sViewsWithIds.put(R.id.info_panel, 6);
        sViewsWithIds.put(R.id.root_recommend_goods, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_center, 10);
        sViewsWithIds.put(R.id.rv_coupon, 11);
        // An id from another package's R class; the constructor casts this slot to TextView, so
        // whatever view carries this id value in the layout must be one.
        sViewsWithIds.put(cn.jzvd.R.id.left, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.tv_hp_rate, 14);
        sViewsWithIds.put(R.id.tv_label, 15);
        sViewsWithIds.put(R.id.tv_money_sym, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_origin, 18);
        sViewsWithIds.put(R.id.tv_volume, 19);
        sViewsWithIds.put(R.id.rlHead, 20);
        sViewsWithIds.put(R.id.actTitleBar, 21);
        sViewsWithIds.put(R.id.rlNavBar, 22);
        sViewsWithIds.put(R.id.topbar_title, 23);
        sViewsWithIds.put(R.id.topbar_back, 24);
        sViewsWithIds.put(R.id.fab_top, 25);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public GoodsDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 equals the highest listed index plus one, so adding a view means extending both this
        // table and this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public GoodsDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot numbers: actTitleBar at
        // index 21 comes first and fab_top at 25 second. A mismatched view type throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );


        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings relied on so the FrameLayout's tag is free again.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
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
                // This overwrites the all-ones initializer value. hasPendingBindings() then stays true until executeBindings()
                // zeroes the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never schedule a rebind.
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
            // No expressions exist, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
