package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.l_2;

/**
 * Only tv_tips is mapped (slot 1). The FrameLayout root is slot 0.
 */
public class TipsBinding extends HeaderDayRunBinding {

    @j0
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @j0
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
    }
    // views
    @i0
    public final FrameLayout rootLayout;

    public TipsBinding(@j0 l_2 bindingComponent, @i0 View root) {
        // 2 is the root slot plus the single id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TipsBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );


        // The cast fails if the layout's root is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // This replaces the all-ones initializer value. e0() stays true until q() runs.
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
        // Every id reports as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
