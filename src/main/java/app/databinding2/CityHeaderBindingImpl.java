package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.l_2;

/**
 * Binding with five slots. The root LinearLayout is slot 0 and reaches the superclass as footer.
 */
public class CityHeaderBindingImpl extends NaviContentBinding {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;

    @j0
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The size 5 below is the highest slot (4) plus one. Slot 0 is left for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_top_title, 1);
        sViewsWithIds.put(cn.jzvd.R.id.content, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
    }

    public CityHeaderBindingImpl(@j0 l_2 bindingComponent, @i0 View root) {
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CityHeaderBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed as the third view. Its tag is then cleared through
        // footer.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.footer.setTag(null);
        K0(root);
        g0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void g0() {
        synchronized (this) {
            // Assigning 1 replaces the -1 from the constructor.
            this.mDirtyFlags = 1L;
        }
        y0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean e0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean d1(int variableId, @j0 Object variable) {
        // Every variable id returns true, though nothing is kept.
        return true;
    }
}
