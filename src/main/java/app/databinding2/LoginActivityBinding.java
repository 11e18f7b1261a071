/*
 * Binds a mobile-number login layout into ActivityBindMobileBinding's views plus the root
 * ScrollView, and binds no data variables. mapBindings fills a 13-slot array from the root and the
 * twelve ids in the static block, and the array constructor casts each slot to the type the parent
 * expects. Rebinding only toggles dirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class LoginActivityBinding extends ActivityBindMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the ScrollView root at 0 and slots 1 to 12 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so clearing the flag is what ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 7 and 11 are cast to plain View, so those entries only need to be some View.
        // The EditText casts at slots 5 and 9 throw ClassCastException if the layout uses another
        // class there.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The ScrollView root has no id entry, so it reaches slot 0 through its binding tag, which
        // is cleared here.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_login_tips, 1);
        viewsWithIds.put(R.id.rv_mobile, 2);
        viewsWithIds.put(R.id.tv_quhao, 3);
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.et_mobile, 5);
        // This entry uses the id constant from cn.jzvd.R instead of the app's R, so the view in
        // the layout must carry that same id value for slot 6 to be filled.
        viewsWithIds.put(cn.jzvd.R.id.line1, 6);
        viewsWithIds.put(R.id.mobile_line, 7);
        viewsWithIds.put(R.id.ll_verify, 8);
        viewsWithIds.put(R.id.et_verify, 9);
        viewsWithIds.put(R.id.tv_get_verify_code, 10);
        viewsWithIds.put(R.id.line2, 11);
        viewsWithIds.put(R.id.btn_login, 12);
    }
}
