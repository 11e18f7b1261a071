package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binds a LinearLayout root and one WebView. There are no variables or observed fields.
 */
public class WebViewBindingImpl extends TaobaoCouponBinding  {

    @d.b.j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @d.b.j0
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @d.b.i0
    public final LinearLayout rootLayout;
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(@d.b.j0 d.l.l_2 bindingComponent, @d.b.i0 View root) {
        // The array size is 2: slot 0 is the root and slot 1 is R.id.web_view.
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WebViewBindingImpl(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        // This throws ClassCastException if the layout root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        K0(root);
        g0();
    }

    @Override
    public boolean e0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y0();
    }
    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean l0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean d1(int variableId, @d.b.j0 Object variable)  {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
