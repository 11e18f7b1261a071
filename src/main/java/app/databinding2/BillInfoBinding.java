/*
 * Binds an inflated layout's views into the fields of its base binding and tracks one
 * pending-rebind flag. The two-argument constructor collects views by id into a seven-slot array.
 * The three-argument constructor casts each slot into the superclass, tags the root and schedules
 * a first rebind. setVariable does not store the value, and no field is observed, so
 * executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BillInfoBinding extends BillDetailItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the layout
        // root. The highest slot is 6 (R.id.line), so the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rv_container, 1);
        sViewsWithIds.put(R.id.tv_bill_info, 5);
        sViewsWithIds.put(R.id.tv_bill_title, 2);
        sViewsWithIds.put(R.id.tv_bill_title_desc, 4);
        sViewsWithIds.put(R.id.tv_jiesuan_info, 3);
    }
    // dirty flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public BillInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for each of the six mapped ids plus slot 0 for the root. The slot numbers
        // in the map must match the indexes cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BillInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (line) comes
        // first as a plain View, and slot 0 is the root RelativeLayout. If the layout holds a
        // different view class, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root. Its data-binding tag is cleared here, and setRootTag then
        // stores this binding on the root view.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1L, so bindings count as pending from construction. This
                // keeps only bit 0 set until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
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
            // Zeroing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
