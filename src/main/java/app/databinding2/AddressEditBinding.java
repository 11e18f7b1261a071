/*
 * Binds the address-entry layout to the ActivityAddressBinding fields, with no data variables.
 * mapBindings fills a 10-slot array from the root, using the id-to-slot table. The constructor
 * casts each slot into the superclass fields, tags the root and requests an initial rebind. The
 * dirty flag is the only mutable state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class AddressEditBinding extends ActivityAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9. Slot 0 is kept for the root, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.tv_detail_address, 7);
        sViewsWithIds.put(R.id.et_detail_address, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    public AddressEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order. For example, btn_save from slot 9 goes
        // first as a RoundTextView, and et_name from slot 2 goes fourth as a ClearableEditText. A
        // view whose type does not match its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.xg.shopmall.view.ClearableEditText) bindings[8]
            , (com.xg.shopmall.view.ClearableEditText) bindings[2]
            , (com.xg.shopmall.view.ClearableEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout. It is unmapped in sViewsWithIds because mapBindings
        // places the root there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind. The first executeBindings then only
        // resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variableId is accepted and the value is dropped. A caller that checks the result
        // cannot tell that nothing was stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so external changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the nine views. Their contents are left to whoever holds the
            // superclass fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
