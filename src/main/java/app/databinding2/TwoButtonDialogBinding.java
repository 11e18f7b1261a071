/*
 * Data-binding class for a two-button dialog rooted in a RelativeLayout with a title, a rounded
 * content box, a tips text, left and right buttons and a close icon. Seven view ids are mapped to
 * array slots, and the views are cast and passed to the superclass constructor. The root is stored
 * and tagged with this binding. One dirty flag marks a pending pass, and running a pass only
 * resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public class TwoButtonDialogBinding extends LockDialogBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_tips1, 4);
        sViewsWithIds.put(R.id.btn_left, 5);
        sViewsWithIds.put(R.id.btn_right, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    public TwoButtonDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 8 slots are the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TwoButtonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. The buttons in slots 5 and 6 go first, then
        // slot 7 (iv_close), slot 2 (ll_root) as a RoundLinearLayout, slot 3, slot 4, and finally
        // the title from slot 1. Reordering these lines would bind the wrong views to the
        // superclass fields.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[5]
            , (RoundTextView) bindings[6]
            , (ImageView) bindings[7]
            , (RoundLinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root sits in slot 0 and must be a RelativeLayout, or the cast throws
        // ClassCastException.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Placed after every assignment, so the requested pass starts from a fully built binding.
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
            // A nonzero flag means a pass was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Neither the id nor the value is used, and true is returned for every call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never tracked, so no rebind is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
