package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.l_2;

/**
 * This class keeps no rootLayout field. Slot 0 goes to the superclass along with three ViewStub
 * wrappers.
 */
public class StatefulContainerBinding extends FragmentBaseBinding {

    @j0
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @j0
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.vs_error_refresh, 3);
        sViewsWithIds.put(R.id.vs_empty_refresh, 4);
        sViewsWithIds.put(R.id.vs_loading, 5);
    }

    public StatefulContainerBinding(@j0 l_2 bindingComponent, @i0 View root) {
        // 6 is the root slot plus 5 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StatefulContainerBinding(l_2 bindingComponent, View root, Object[] bindings) {
        // The stubs are wrapped in slot order 4, 3, 5: empty, error, then loading.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , new d.l.c0_2((android.view.ViewStub) bindings[4])
            , new d.l.c0_2((android.view.ViewStub) bindings[3])
            , new d.l.c0_2((android.view.ViewStub) bindings[5])
            );


        this.footerLayout.setTag(null);
            // This runs after super() returns, so all three wrappers exist when they receive this
            // binding.
            leftItem.k(this);
            centerItem.k(this);
            rightItem.k(this);
        setRootTag(root);
        g0();
    }

    @Override
    public boolean e0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g0() {
        synchronized(this) {
                // This replaces the all-ones initializer value. e0() reports pending work until
                // q() clears it.
                mDirtyFlags = 0x1L;
        }
        y0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @j0 Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // only stubs that have been inflated carry a binding
        if (leftItem.g() != null) {
            executeBindingsOn(leftItem.g());
        }
        // This is checked separately from the others, since any mix of the three stubs may be
        // inflated.
        if (centerItem.g() != null) {
            executeBindingsOn(centerItem.g());
        }
        if (rightItem.g() != null) {
            executeBindingsOn(rightItem.g());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
