/*
 * Binds a RelativeLayout holding a ClearableEditText, a TextView and a RoundTextView, with no
 * variables or expressions. mapBindings fills a 4-slot array, and the constructor casts slots 1 to
 * 3 into the superclass fields in index order and slot 0 into rootLayout. It then tags the root
 * and schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WechatBindBinding extends ActivitySetWechatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_wechat, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public WechatBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots hold the three listed ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WechatBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here superclass order matches slot order; et_wechat at 1 must be a ClearableEditText.
        super(bindingComponent, root, 0
            , (com.xg.shopmall.view.ClearableEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            );


        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to place the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, the flags hold 0x1 instead of the all-ones initializer, so
                // hasPendingBindings() is true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; zeroing the flags makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
