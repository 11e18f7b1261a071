/*
 * Concrete binding for an order search screen whose views are mapped once and then left unchanged.
 * The View constructor lets ViewDataBinding.mapBindings collect the root and the nine id'd views
 * into a ten-slot array, and the array constructor passes the views to the superclass in its
 * parameter order. Pending state is a single long, mDirtyFlags, read and written under
 * synchronized(this). It starts at -1, is set to 1 by invalidateAll and is cleared by
 * executeBindings, which has no views to update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.R;

import com.xg.shopmall.view.ClearableEditText;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.DrawableTextView;

public class OrderSearchBindingImpl extends RetrieveOrderBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The resource ids here come from more than one R class, but each one still maps to one
        // slot. For example, the id in the slot-1 entry lands in bindings[1], which is cast to
        // RelativeLayout below.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbg, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.ll_top, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.et_order, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.center, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_zhaohui, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_query_status, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_tips, 8);
        sViewsWithIds.put(butterknife.R.id.title, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final NestedScrollView rootScroll;
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public OrderSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots hold slot 0, which becomes the root scroll view, plus ids 1 to 9. Adding an id
        // with a higher slot requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters rather than the slots. For example,
        // bindings[7] comes first as a CustomDINTextView. A view of another type at any slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CustomDINTextView) bindings[7]
            , (CustomDINTextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ClearableEditText) bindings[4]
            , (LinearLayout) bindings[3]
            , (DrawableTextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            );
        this.rootScroll = (NestedScrollView) bindings[0];
        // Clears the root scroll view's tag once mapping is done, before setRootTag links this
        // binding to the root.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled from
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that guards the reads, so the 64-bit value is never seen
            // half-written.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock. After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false for every change, since no observable fields are tracked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Reports every variable as handled but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
