/*
 * Binds a layout with a RelativeLayout root and one id-tagged LinearLayout, the content view, to
 * FragmentWebviewBinding. mapBindings fills a two-slot array, with the root at 0 and content at 1,
 * from sViewsWithIds. The array constructor casts those slots, clears the root's tag, attaches
 * this binding to the root and flags a pending pass. The remaining overrides only set, clear or
 * read mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.R;

public class ContentBinding2 extends FragmentWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content id comes from the cn.jzvd R class. Its slot 1 must match the LinearLayout
        // cast passed to the parent.
        sViewsWithIds.put(R.id.content, 1);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // 调用该方法绑定具体的视图
    public ContentBinding2(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Size 2 covers the root slot plus the single content slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2/*注意这个参数*/, sIncludes, sViewsWithIds));
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind; no field
        // is registered for observation here.
        return false;
    }
}
