/*
 * Binds a dialog layout with a RelativeLayout root and no binding variables. mapBindings fills six
 * slots: slots 1–5 come from the id table and slot 0 becomes rootLayout. The constructor hands
 * slots 5, 1, 4, 3 and 2, in that order, to the superclass. invalidateAll marks the single dirty
 * bit and schedules a rebind, and executeBindings answers it only by clearing the flags.
 */
package app.databinding2;

import android.view.View;

import com.xg.shopmall.R;

public class DialogTipBinding extends DialogRequestPermissonBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    /**
     * Starts as all bits, and the constructor's invalidateAll overwrites it with 0x1.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogTipBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: highest mapped slot 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (me.codeboy.android.aligntextview.AlignTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock in every method of this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are tracked and none can
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
