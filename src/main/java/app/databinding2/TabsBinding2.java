/*
 * Data-binding class for a LinearLayout with a header image, a tips text and two tab rows, each
 * holding a QMUIFloatLayout container. Six view ids are assigned slots in a bindings array, and
 * the views are cast and handed to the superclass constructor. The root is stored, tagged with
 * this binding and marked dirty. With no variables or observed fields, a binding pass only clears
 * the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;

public class TabsBinding2 extends FragmentRetrieveOrderBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_wenan, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_tabs1, 3);
        sViewsWithIds.put(R.id.qm_container_tabs_top, 4);
        sViewsWithIds.put(R.id.ll_tabs2, 5);
        sViewsWithIds.put(R.id.qm_container_tabs, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout root;

    public TabsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 7 covers the root and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TabsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the rows first (slots 3 and 5), then the containers in reverse slot
        // order (6 before 4), and the tips text from slot 2 last. Swapping the two containers here
        // would give the superclass each other's views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (QMUIFloatLayout) bindings[6]
            , (QMUIFloatLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Attaches this binding to the root view for lookup from that view.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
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
            // Read under the lock, so the answer matches the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the id and value, and returns true for every call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no values are pushed to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
