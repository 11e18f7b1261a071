/*
 * Concrete binding for a search dialog layout with a close icon, title, hint text, a clearable
 * input and a progress button. The View constructor collects the root and five id'd views into a
 * six-slot array through ViewDataBinding.mapBindings, and the array constructor passes the casts
 * to the superclass. The pending flag mDirtyFlags starts at -1, becomes 1 in invalidateAll and 0
 * in executeBindings, and it is only read or written under synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

public class SearchDialogBindingImpl extends SetWechatDialogBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.e_search maps to slot 4, and that slot is cast to ClearableEditText
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tishi, 3);
        sViewsWithIds.put(R.id.e_search, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public SearchDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, for the root at index 0 and ids 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass parameter order. bindings[5] is a CircularProgressButton and
        // is passed first, and a view of another type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[5]
            , (ClearableEditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping is complete, before setRootTag associates the
        // binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so it starts with a pass pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means pending, and only executeBindings resets it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called only after the lock is released.
        requestRebind();
    }
    /**
     * No values are bound, so the pass only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Always false, because no observable field is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true for any variable id, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
