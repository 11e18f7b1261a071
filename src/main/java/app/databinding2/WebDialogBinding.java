/*
 * Inflated binding for dialog_common_tips2. The two-argument constructor asks
 * ViewDataBinding.mapBindings to collect the root and the seven views with ids into an eight-slot
 * array, and the three-argument constructor hands slots 1 to 7 to the superclass fields. Rebinding
 * is tracked by mDirtyFlags alone: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings clears it without touching a
 * view.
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
 * Binding for R.layout.dialog_common_tips2 with no variables. It resolves the views of
 * DialogCommonTips2Binding and keeps a dirty flag, but never writes anything to them.
 */
public class WebDialogBinding extends DialogCommonTips2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_count_down, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public WebDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the 7 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WebDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[6]
            , (com.just.agentweb.AgentWebView) bindings[7]
            );
        // Slot 0 holds the root RelativeLayout, which has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully wired binding. It
        // lowers mDirtyFlags from its all-ones initial value to 1.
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on one thread is seen on another.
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
        // Returns true for any variableId, although nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
