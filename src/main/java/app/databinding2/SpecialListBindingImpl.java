package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.l_2;

/**
 * Binding with three slots. The root CardView is slot 0 and is exposed as card.
 */
public class SpecialListBindingImpl extends GuessYouLikeBinding {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;

    @j0
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The size 3 below is the highest slot (2) plus one.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.recycler_special_list, 2);
    }

    public SpecialListBindingImpl(@j0 l_2 bindingComponent, @i0 View root) {
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpecialListBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Slot order here is 2, 0, 1. The root CardView comes second.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (CardView) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        K0(root);
        g0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void g0() {
        synchronized (this) {
            // This assigns 1, replacing the -1 from the constructor.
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
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
}
