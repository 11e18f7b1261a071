/*
 * Finds six views by ID, plus the root, and hands them to ItemQuanyiTaskBinding. No variables are
 * declared, so its binding pass only clears the dirty flag set by the constructor's invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public class ProgressItemBinding extends ItemQuanyiTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_content_right, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tv_limit, 4);
        sViewsWithIds.put(R.id.tv_button, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1;

    public ProgressItemBinding(@Nullable DataBindingComponent runtimeBindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six IDs.
        this(runtimeBindingComponent, root, mapBindings(runtimeBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings only checks for nonzero, so one bit is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; the layout keeps its inflated state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order, not slot order: the line view in slot 6 is passed first and
        // tv_content in slot 1 fourth.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (ProgressBar) bindings[3]
                , (RoundTextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass runs only after every field is assigned.
        invalidateAll();
    }

}
