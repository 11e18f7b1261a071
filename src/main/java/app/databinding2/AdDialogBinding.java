/*
 * Wires a dialog layout's views into the DialogChongdingTipBinding fields, with no data variables.
 * The static table gives each view id a slot in the array that mapBindings fills from the root.
 * The second constructor casts those slots into the superclass fields and then marks the binding
 * dirty so a rebind is requested. Because setVariable keeps nothing and onFieldChange returns
 * false in every case, executeBindings only clears the dirty flag and does not write to any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class AdDialogBinding extends DialogChongdingTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 of the bindings array holds the root layout. The size 7
        // passed to mapBindings is these six ids plus that root slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.tv_content1, 2);
        sViewsWithIds.put(R.id.tv_content2, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.rv_ad_container, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public AdDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AdDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, iv_close
        // from slot 5 goes first as an ImageView, and rv_ad_container from slot 6 goes second as a
        // MaterialCardView. If a view with a mapped id has another type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.xg.shopmall.utils.html.HtmlTextView) bindings[2]
            , (com.xg.shopmall.utils.html.HtmlTextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and the binding is then attached
        // to root through setRootTag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, which Java applies once super(...) returns. So
        // mDirtyFlags goes from all 64 bits set to exactly 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used. It stays set, and hasPendingBindings reports true, until
            // executeBindings resets it to 0.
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
        // Returns true for any variableId and discards the value, since the layout declares
        // nothing to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flag under the same lock is the whole effect of a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
