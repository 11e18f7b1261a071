/*
 * Concrete binding that locates views by id and hands them to NaviContentBinding. A static table
 * maps four view ids to slots 1 to 4, and mapBindings fills a five-slot array from the root. The
 * second constructor casts each slot to its view type. It holds no variables: mDirtyFlags is its
 * only state, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CityHeaderBindingImpl extends NaviContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. After construction it only takes the values 1 and 0.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 is absent from this table, yet the constructor reads bindings[0] as a
        // LinearLayout, so mapBindings fills that slot by means other than this id table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_top_title, 1);
        sViewsWithIds.put(cn.jzvd.R.id.content, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
    }

    public CityHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size: slots 1 to 4 from the table plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1]);
        // -1 marks every bit dirty, but invalidateAll below overwrites it with 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        // Runs after mapBindings has finished, resetting footer's tag to null.
        this.footer.setTag(null);
        // Attaches this binding to root's tag, so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the local field count passed to super is 0 and no fields are
        // observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings then returns false. No view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id but stores nothing.
        return true;
    }
}
