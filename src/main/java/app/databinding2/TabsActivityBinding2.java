/*
 * Binds an inflated tabbed activity layout to SeckillBinding's eight view fields and keeps the
 * LinearLayout root as rootLayout; no data is bound. mapBindings collects nine slots by viewIds.
 * The constructor casts eight of them and passes them to the superclass, clears the root's tag and
 * attaches itself to the root. It then requests a rebind, whose executeBindings only resets
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class TabsActivityBinding2 extends SeckillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids fill slots 1 to 8; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.topbar, 1);
        viewIds.put(R.id.topbar_title, 2);
        viewIds.put(R.id.topbar_back, 3);
        viewIds.put(R.id.tabs, 4);
        viewIds.put(R.id.rv_notice, 5);
        // The title id is taken from butterknife's R class and must match the inflated view's id.
        viewIds.put(butterknife.R.id.title, 6);
        viewIds.put(R.id.tv_notice, 7);
        viewIds.put(R.id.view_pager, 8);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public TabsActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public TabsActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv_notice (bindings[5]) leads because the superclass fixes the argument order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.xg.shopmall.view.MarqueTextView) bindings[7]
            , (com.xg.shopmall.view.NoScrollViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
          invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
