/*
 * Turns an inflated chat tabs layout into typed view references for FragmentHomeAuctionBinding and
 * binds no data. mapBindings fills a 7-slot array from the root using viewIds. The three-argument
 * constructor casts six slots and hands them to the superclass, keeps slot 0 as rootLayout, then
 * tags the root and requests a first rebind. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under the instance lock, and executeBindings only resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class ChatTabsBinding extends FragmentHomeAuctionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids map to slots 1 to 6; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_tabs, 1);
        viewIds.put(R.id.top_back, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.iv_chat, 4);
        viewIds.put(R.id.line, 5);
        viewIds.put(R.id.view_pager, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ChatTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers the root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public ChatTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the iv_chat view, goes first because the superclass fixes the argument
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.xg.shopmall.view.NoScrollViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
          // Sets dirtyFlags to 0x1 and schedules executeBindings, so hasPendingBindings stays true
          // until that runs.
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
