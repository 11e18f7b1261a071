package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binding with no variables. q only clears the dirty flags.
 */
public class SearchBarBinding extends ItemSearchAssociativeBinding  {

    @d.b.j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @d.b.j0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_search_content, 1);
    }
    public long mDirtyFlags = -1L;
    @d.b.i0
    public final RelativeLayout rootLayout;

    public SearchBarBinding(@d.b.j0 d.l.l_2 bindingComponent, @d.b.i0 View root) {
        // Two slots: 0 is the root layout and 1 is the search text view from the id map.
        this(bindingComponent, root, j0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchBarBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        K0(root);
        g0();
    }
    @Override
    public void g0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        y0();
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
    public boolean d1(int variableId, @d.b.j0 Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean l0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
