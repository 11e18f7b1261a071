/*
 * Concrete binding for a popup dialog layout with an image header, a close button, content text, a
 * progress bar and two buttons, and no data variables. The View constructor maps the root and nine
 * id'd views into a ten-slot array through ViewDataBinding.mapBindings, and the array constructor
 * casts the slots and hands them to the superclass. A single pending flag, mDirtyFlags, is shared
 * by hasPendingBindings, invalidateAll and executeBindings. All three touch it only inside
 * synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import me.codeboy.android.aligntextview.AlignTextView;
import com.xg.shopmall.view.CustomDINTextView;

public class PopupDialogBindingImpl extends CommonTipsDialogBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 belong to the ids below and slot 0 is the root. For example, R.id.progress
        // maps to slot 6, which is cast to ProgressBar in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_topimage, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.btn_left, 7);
        sViewsWithIds.put(R.id.rv_right, 8);
        sViewsWithIds.put(R.id.btn_right, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public PopupDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 10 is one more than the highest slot, 9, leaving room for the root at
        // index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order. bindings[7] is a RoundTextView and bindings[9]
        // is a CircularProgressButton, so swapping those two ids in the layout would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[7]
            , (CircularProgressButton) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[6]
            , (RoundRelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (AlignTextView) bindings[5]
            , (CustomDINTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the root layout's tag after mapping. setRootTag then ties the binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and queues a rebind, so the binding starts pending.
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
            // Written under the same lock as hasPendingBindings and executeBindings, so the long write cannot interleave with
            // their reads.
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }
    /**
     * Has no expressions to evaluate, so it only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
