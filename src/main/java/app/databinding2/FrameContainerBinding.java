/*
 * Binds a RelativeLayout root that contains one FrameLayout, fl_container, to
 * ActivityCategoryBinding. mapBindings places the root in slot 0 and the frame in slot 1. The
 * array constructor hands the frame to the parent, keeps the root as rootLayout, then attaches
 * this binding and flags a first pass. invalidateAll, executeBindings and hasPendingBindings share
 * only mDirtyFlags, guarded by this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class FrameContainerBinding extends ActivityCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // 调用该方法绑定具体的视图
    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 2 is the array length needed for slots 0 and 1; the bindings[1] read below depends on
        // it.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                2/*注意这个参数*/,
                sIncludes,
                sViewsWithIds));
    }

    public FrameContainerBinding(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]);
        // bindings[0] is the root found by mapBindings. The cast requires the layout's outer view
        // to be a RelativeLayout, or construction throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0]; // 根布局id
        this.rootLayout.setTag(null); // 设置tag，根布局id
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass: with no variables, nothing is written into the
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
