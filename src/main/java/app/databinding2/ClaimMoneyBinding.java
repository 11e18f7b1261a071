/*
 * Concrete binding for a layout with a RelativeLayout root. It places twelve id-bearing views into
 * ShareRenlingBinding's fields and tracks only a pending-pass flag, since it has no variables. The
 * first constructor has mapBindings walk the tree into a 13-slot array guided by sViewsWithIds.
 * The second constructor passes slots 1 to 12 to the superclass and keeps slot 0 as rootLayout.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binding with no variables. executeBindings does nothing beyond clearing the dirty flags.
 */
public class ClaimMoneyBinding extends ShareRenlingBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slots run 1 to 12, and slot 0 is
        // the root, so the size 13 given to mapBindings must exceed the largest slot. Two ids come
        // from cn.jzvd.R rather than the app's R.
        sViewsWithIds.put(R.id.below, 2);
        sViewsWithIds.put(cn.jzvd.R.id.left, 6);
        sViewsWithIds.put(R.id.left_dot, 5);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.right_dot, 8);
        sViewsWithIds.put(R.id.rv_money, 10);
        sViewsWithIds.put(R.id.rv_top, 4);
        sViewsWithIds.put(R.id.tips, 7);
        sViewsWithIds.put(cn.jzvd.R.id.top, 1);
        sViewsWithIds.put(R.id.tv_lingqu_tips, 11);
        sViewsWithIds.put(R.id.tv_shengyu_money, 12);
        sViewsWithIds.put(R.id.tv_shengyu_tip, 9);
    }
    /**
     * The field initializer sets all bits, the constructor's invalidateAll then replaces that with
     * 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public ClaimMoneyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A null sIncludes means the layout has no included sub-bindings to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ClaimMoneyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which fits onFieldChange returning
        // false. The casts must follow ShareRenlingBinding's parameter order. A view of the wrong
        // type fails with ClassCastException, while a same-typed swap silently mis-wires the
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.xg.shopmall.view.DrawableTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, leaving the tag free for other uses.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the data binding runtime can later find it from that
        // view.
        setRootTag(root);
        // Runs last, so every field is set before a rebind is requested.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit keeps hasPendingBindings true until executeBindings clears it.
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
    /**
     * Returns true for any id, and no value is stored.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
