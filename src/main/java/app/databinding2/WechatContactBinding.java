/*
 * Finds ten views by ID and passes them, with the root, to ChatActivityBinding. No variables
 * exist, so invalidateAll and executeBindings only set and clear a single dirty bit, and the views
 * keep their inflated content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.R;

import com.flyco.roundview.RoundTextView;

public class WechatContactBinding extends ChatActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // This ID is read from the imported cn.jzvd.R class, while the other nine come from
        // com.xg.shopmall.R. mapBindings finds the view only if this value equals the ID set on it
        // in the layout.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_wx, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_tips, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_wechat_nums, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_copy_wechat, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_qr_code, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_qr_code, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_tips2, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.btn_copy_qrcode, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_qr_code_tip, 10);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1;

    public WechatContactBinding(@Nullable DataBindingComponent runtimeBindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten IDs.
        this(runtimeBindingComponent, root, mapBindings(runtimeBindingComponent, root, 11, sIncludes, sViewsWithIds));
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
            // Any nonzero value makes hasPendingBindings true, so one bit is enough.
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
        synchronized (this) {
            // No view is written; the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    public WechatContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: slot 9 comes first and slot 1 (top)
        // seventh.
        super(bindingComponent, root, 0
                , (RoundTextView) bindings[9]
                , (RoundTextView) bindings[5]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass runs only after all fields are assigned.
        invalidateAll();
    }

}
