/*
 * Binds a small dialog layout into DialogNotifyEnableBinding's three views and exposes its root
 * RelativeLayout as rootLayout. mapBindings fills four slots, with the root at 0 and the ids in
 * the static block at 1 to 3, and the array constructor casts them in the parent's parameter
 * order. There are no variables or observed fields, so dirtyFlags only tracks whether a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class PopupButtonBinding extends DialogNotifyEnableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PopupButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus R.id.rv_content, R.id.rv_top and R.id.button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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

    public PopupButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (R.id.button) is passed first as a RoundTextView, followed by the
        // RoundLinearLayout at slot 1 and the RoundRelativeLayout at slot 2.
        super(bindingComponent, root, 0
                , (com.flyco.roundview.RoundTextView) bindings[3]
                , (com.flyco.roundview.RoundLinearLayout) bindings[1]
                , (com.flyco.roundview.RoundRelativeLayout) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_content, 1);
        viewsWithIds.put(R.id.rv_top, 2);
        viewsWithIds.put(R.id.button, 3);
    }
}
