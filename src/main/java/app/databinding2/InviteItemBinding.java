/*
 * Binds a six-view list item layout into ItemChongdingTab3Binding, whose root is a
 * RoundRelativeLayout held in the parent's roundRelative field. mapBindings fills six slots, with
 * the root at 0 and the five ids in the static block at 1 to 5. The array constructor casts them
 * in the parent's parameter order. Construction ends with invalidateAll, so a new binding reports
 * pending bindings until executeBindings clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class InviteItemBinding extends ItemChongdingTab3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public InviteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public InviteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RoundRelativeLayout at bindings[0] is passed third, and bindings[5]
        // (R.id.btn_yaoqing) is passed first as a RoundTextView.
        super(bindingComponent, root, 0
                , (com.flyco.roundview.RoundTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.flyco.roundview.RoundRelativeLayout) bindings[0]
                , (com.flyco.roundview.RoundTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The root has no entry in viewsWithIds, so it is found by its binding tag, which is
        // cleared once the view is mapped.
        this.roundRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are tracked.
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_image, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_bangding, 3);
        viewsWithIds.put(R.id.tv_date, 4);
        viewsWithIds.put(R.id.btn_yaoqing, 5);
    }
}
