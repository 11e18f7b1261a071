/*
 * Concrete binding for a layout that has no variables and no observed fields. It maps the view
 * tree once, hands the views to its superclass and keeps only a pending-rebind flag. The View
 * constructor calls ViewDataBinding.mapBindings, which fills an Object array by the slots listed
 * in sViewsWithIds, and the array constructor reads the views back out of that array. mDirtyFlags
 * is guarded by synchronized(this): invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it against zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public class MineCardBindingImpl extends MianduimianBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. For example, R.id.tv_nick maps to slot
        // 4, so the constructor casts bindings[4] to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.jzvd.R.id.top, 1);
        sViewsWithIds.put(R.id.rv_mianduimian, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_nick, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
        sViewsWithIds.put(R.id.iv_step, 6);
        sViewsWithIds.put(R.id.tvtip_title, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv1content, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv2content, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final RoundFrameLayout rootFrame;
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public MineCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 12 covers slot 0, which is read as the root frame, plus slots 1 to 11. It
        // must stay one above the highest slot listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view found at that slot, otherwise construction throws
        // ClassCastException. The 0 is the local field count, because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RoundRelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.rootFrame = (RoundFrameLayout) bindings[0];
        // Clears the root frame's tag after mapping. setRootTag then associates this binding with
        // the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Queues the first binding pass. The flags are already nonzero from their -1 initializer,
        // so hasPendingBindings is true even before this call.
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
            // Sets the flags to 1 under the lock. requestRebind is then called after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No observables are registered, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts every variable id without storing it, because this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
