/*
 * Concrete binding that finds two views by id plus an outer CardView and passes all three to
 * GuessYouLikeBinding. The static table maps R.id.tv_top to slot 1 and R.id.recycler_special_list
 * to slot 2. mapBindings fills a three-slot array that the second constructor casts. mDirtyFlags,
 * touched only under the instance lock, marks pending work from invalidateAll until
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SpecialListBindingImpl extends GuessYouLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 after construction or invalidateAll, and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 is absent from this table. The constructor reads it as the CardView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.recycler_special_list, 2);
    }

    public SpecialListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 1 and 2 from the table plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpecialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (CardView) bindings[0], (TextView) bindings[1]);
        // invalidateAll below overwrites -1 with 1.
        this.mDirtyFlags = -1L;
        // Clears card's tag after the view lookup is done.
        this.card.setTag(null);
        // Links this binding to root so it can be retrieved from that view.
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
        // Always returns false, since no fields are observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false. The views are left untouched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and the value is dropped.
        return true;
    }
}
