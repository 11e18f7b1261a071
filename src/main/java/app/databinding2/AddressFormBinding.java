/*
 * Binds the confirm-address layout, which has no variables or expressions. It finds the root and
 * thirteen id'd views in one pass and passes the cast views to the superclass constructor. The
 * dirty flag is the only state: the constructor sets it and schedules a rebind, and
 * executeBindings only clears it, so no view is ever written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binding for R.layout.activity_confirm_address with no variables. It resolves the views of
 * ActivityConfirmAddressBinding and keeps a dirty flag, but never writes anything to them.
 */
public class AddressFormBinding extends ActivityConfirmAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and shared by every instance; it is read only while mapBindings walks the tree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array, and the constructor reads the same
        // index back. A view moved to another slot must also move in the cast list below.
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.et_address, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.et_det_address, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_det_address, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.tv_shaidan, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * The size passed to mapBindings must cover the highest slot (13) plus the root at 0, giving
     * 14; a smaller array has no room for the last view.
     */
    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view class in the layout XML, otherwise construction throws
     * ClassCastException.
     */
    public AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.xg.shopmall.view.ClearableEditText) bindings[3]
            , (com.xg.shopmall.view.ClearableEditText) bindings[4]
            , (com.xg.shopmall.view.ClearableEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag the inflater left on the root lets setRootTag store this binding there
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, even though that pass has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, since there are no variables. Any non-zero value counts as
            // pending.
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
        // The layout has no variables.
        boolean variableSet = true;
        // Reports every id as set, and the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable ever calls in here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
