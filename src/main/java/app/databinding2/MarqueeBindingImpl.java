/*
 * Concrete binding that finds four views by id and passes them to TaskListHeaderBinding, keeping
 * the outer RelativeLayout in its own rootLayout field. A static table maps the ids to slots 1 to
 * 4. mapBindings fills a five-slot array, and the second constructor casts each slot. It binds no
 * variables: mDirtyFlags, guarded by the instance lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.AutoPollRecyclerViewV2;
import com.youth.banner2.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MarqueeBindingImpl extends TaskListHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing pending. invalidateAll sets 1.
     */
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot numbers here must match the indexes the second constructor casts, for example
        // R.id.banner at 4 read as a Banner.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_marquee_view, 1);
        sViewsWithIds.put(butterknife.R.id.title, 2);
        sViewsWithIds.put(R.id.maquee_recycler, 3);
        sViewsWithIds.put(R.id.banner, 4);
    }

    public MarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals the four table slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[4], (AutoPollRecyclerViewV2) bindings[3], (RelativeLayout) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Resets the tag to null once mapBindings has used the views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind.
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
        // No fields are observed, since the local field count is 0, so this always returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all it does. No view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
