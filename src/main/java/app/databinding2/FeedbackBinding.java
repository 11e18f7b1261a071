/*
 * Concrete binding for a feedback form. It finds the form's views by id and hands them to
 * FeedBackBinding. It has no bound variables or observed fields, so mDirtyFlags only records that
 * one binding pass is due and clears it when that pass runs. Construction goes through mapBindings
 * and then the array constructor, which ends with invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedbackBinding extends FeedBackBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ids fill slots 1 to 9 of the 10.
     */
    @Nullable
    public static final SparseIntArray mViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so a binding is reported pending even before invalidateAll
     * sets it to 1. executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;

    // View id -> index in the bindings array
    static {
        mViewsWithIds.put(R.id.tv_top_tips, 1);
        mViewsWithIds.put(R.id.feed_type, 2);
        mViewsWithIds.put(R.id.flow_feed_back, 3);
        mViewsWithIds.put(R.id.topbar_card, 4);
        mViewsWithIds.put(R.id.feed_content, 5);
        mViewsWithIds.put(R.id.et_feedback_content, 6);
        mViewsWithIds.put(R.id.et_contact, 7);
        mViewsWithIds.put(R.id.btn_cancel, 8);
        mViewsWithIds.put(R.id.btn_ok, 9);
    }

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_layout) {
        this(bindingComponent, root_layout, ViewDataBinding.mapBindings(bindingComponent, root_layout, 10, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Each access to mDirtyFlags in this class happens under this object's lock.
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow mViewsWithIds. For example, bindings[8] is btn_cancel and bindings[9] is
        // btn_ok, and both are passed first in the order the FeedBackBinding constructor takes.
        super(bindingComponent, root, 0, (RoundTextView) bindings[8], (CommonShapeButton) bindings[9], (EditText) bindings[7], (EditText) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TagFlowLayout) bindings[3], (MaterialCardView) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
