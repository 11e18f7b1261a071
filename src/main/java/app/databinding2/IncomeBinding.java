/*
 * Finds fifteen views of a layout by ID and passes them, with the root, to HeaderBillBinding. No
 * variables are declared, so no data is ever written to the views. A single dirty bit tracks
 * whether the pass scheduled by the constructor's invalidateAll has run, and executeBindings only
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.view.CustomDINTextView;

public class IncomeBinding extends HeaderBillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map to slots 1 through 15, and slot 0 is the root. This matches the count of 16 passed
     * to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(com.xg.shopmall.R.id.rv_daozhang_root, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_cmonth_bill, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_cmonth_bill_money, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_cmonth_tuikuan_money, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_cmonth_daozhang_money, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_cmonth_top_text, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.top_line2, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_daidao_root, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.ll, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_yidao, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_yidao_money, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_daidao, 12);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_daidao_money, 13);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_daidao_tips, 14);
        sViewsWithIds.put(com.xg.shopmall.R.id.top_line, 15);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    public IncomeBinding(@Nullable DataBindingComponent runtimeBindingComponent, @NonNull View root) {
        this(runtimeBindingComponent, root, mapBindings(runtimeBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The start value -1 keeps this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due; the single bit carries no other meaning.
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
        // Leaves the views as inflated; only the pending state changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public IncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order. Slot 9 (ll) comes first,
        // and the money views in slots 3, 5 and 4 arrive in that order, with slot 6 between the
        // last two.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (RoundRelativeLayout) bindings[8]
                , (RoundRelativeLayout) bindings[1]
                , (View) bindings[15]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (CustomDINTextView) bindings[3]
                , (CustomDINTextView) bindings[5]
                , (TextView) bindings[6]
                , (CustomDINTextView) bindings[4]
                , (TextView) bindings[12]
                , (CustomDINTextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (CustomDINTextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root. setRootTag then stores this binding there, so
        // looking up a binding from the root view finds this one.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass sees every view assigned.
        invalidateAll();
    }

}
