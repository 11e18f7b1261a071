/*
 * Binds a header layout with a RelativeLayout root, a RoundRelativeLayout, two inner layouts,
 * three CustomDINTextView views, a MoneyTextView and two text views. It passes the children to the
 * HeaderFenhongBinding constructor and keeps the root in rootLayout. No variables or expressions
 * are bound, so the constructor's invalidateAll only schedules a pass that resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.MoneyTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TaskTabsBinding extends HeaderFenhongBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Nine ids fill slots 1 to 9 and slot 0 is the root, so mapBindings is called with 10. Adding
     * a view here means raising that count to match.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_task, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tab1, 3);
        sViewsWithIds.put(R.id.rv_tab2, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tab3, 6);
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tv_fenhong, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public TaskTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    public TaskTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[2] (R.id.ll_top) is passed
        // first and bindings[7] (R.id.tv_top) last, so slot numbers and parameter positions
        // differ.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RoundRelativeLayout) bindings[1]
            , (CustomDINTextView) bindings[3]
            , (CustomDINTextView) bindings[5]
            , (CustomDINTextView) bindings[6]
            , (MoneyTextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and then setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
        mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
