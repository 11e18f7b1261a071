package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import d.b.i0;
import d.b.j0;
import d.l.l_2;

/**
 * Binding with six slots: the root RelativeLayout at 0 and five ids at 1 to 5.
 */
public class TabsBindingImpl extends AuctionActivityBinding {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;

    @j0
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @i0
    public final RelativeLayout rootLayout;

    static {
        // The slot numbers index the bindings array. The size 6 below is the highest slot (5) plus
        // one, so adding an id means raising it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_top, 1);
        sViewsWithIds.put(R.id.top_back, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.rl_container, 5);
    }

    public TabsBindingImpl(@j0 l_2 bindingComponent, @i0 View root) {
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TabsBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order. Slot 5, rl_container, is passed first, ahead
        // of slot 1. Two RelativeLayouts sit next to each other, so swapping them would still
        // compile.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (RelativeLayout) bindings[1], (MagicIndicator) bindings[3], (ImageView) bindings[2], (NoScrollViewPager) bindings[4]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root. Only this class keeps a field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        K0(root);
        g0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void g0() {
        synchronized (this) {
            // This assigns 1 rather than ORing, so the -1 from the constructor is dropped.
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }
}
