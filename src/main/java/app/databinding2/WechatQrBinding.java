/*
 * Concrete binding that places ten id-bearing views, in slots 1 to 10, into
 * ActivityChatv3Binding's fields and keeps slot 0, the RelativeLayout root, as rootLayout. The
 * first constructor fills an 11-slot array with mapBindings and sViewsWithIds. The second
 * constructor casts each slot to the type the superclass expects. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through mDirtyFlags under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binding with no variables. Nothing is pushed to the views, and executeBindings only clears the dirty state.
 */
public class WechatQrBinding extends ActivityChatv3Binding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots are 1 to 10 with slot 0 for the root, so mapBindings needs an array of at least
        // 11.
        sViewsWithIds.put(R.id.btn_copy_qrcode, 10);
        sViewsWithIds.put(R.id.btn_copy_wechat, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.rv_qr_code, 6);
        sViewsWithIds.put(R.id.rv_qr_code_tip, 5);
        sViewsWithIds.put(R.id.rv_wx, 1);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_tips2, 8);
        sViewsWithIds.put(R.id.tv_wechat_nums, 3);
    }
    /**
     * All bits are set until the first executeBindings pass, so hasPendingBindings reports pending work right after
     * construction.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public WechatQrBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WechatQrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observables are tracked, so onFieldChange can return
        // false. Casts are listed in the superclass's parameter order, not slot order: slot 10
        // comes first.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the runtime can look it up from there.
        setRootTag(root);
        // Runs after every field is assigned. It leaves 0x1 pending until the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report pending work until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true whatever id is passed. No variable exists to receive the value.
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
}
