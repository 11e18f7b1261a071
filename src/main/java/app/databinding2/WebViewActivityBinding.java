/*
 * Binds a WebView screen with a top bar into FragmentTbcartBinding's seven views and keeps the
 * root RelativeLayout as rootLayout. mapBindings fills eight slots, with the root at 0 and the ids
 * in the static block at 1 to 7, and the array constructor casts each slot to the parent's
 * declared type. No variables or observed fields exist, so the binding cycle only sets and clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class WebViewActivityBinding extends FragmentTbcartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, starting with the TextView at slot 7
        // (R.id.btn_auth_login). bindings[4] (R.id.line) is cast to plain View, and bindings[5]
        // (R.id.web_view) is cast to WebView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.webkit.WebView) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never request a rebind.
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topbar, 1);
        viewsWithIds.put(R.id.topbar_back, 2);
        viewsWithIds.put(R.id.topbar_title, 3);
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.web_view, 5);
        viewsWithIds.put(R.id.vs_no_login, 6);
        viewsWithIds.put(R.id.btn_auth_login, 7);
    }
}
