package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binding with no variables. q does nothing beyond clearing the dirty flags.
 */
public class ClaimMoneyBinding extends ShareRenlingBinding  {

    @d.b.j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @d.b.j0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.below, 2);
        // The left and top ids are taken from cn.jzvd.R, not from the app's R. All other ids here
        // come from the app.
        sViewsWithIds.put(cn.jzvd.R.id.left, 6);
        sViewsWithIds.put(R.id.left_dot, 5);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.right_dot, 8);
        sViewsWithIds.put(R.id.rv_money, 10);
        sViewsWithIds.put(R.id.rv_top, 4);
        sViewsWithIds.put(R.id.tips, 7);
        sViewsWithIds.put(cn.jzvd.R.id.top, 1);
        sViewsWithIds.put(R.id.tv_lingqu_tips, 11);
        sViewsWithIds.put(R.id.tv_shengyu_money, 12);
        sViewsWithIds.put(R.id.tv_shengyu_tip, 9);
    }
    public long mDirtyFlags = -1L;
    @d.b.i0
    public final RelativeLayout rootLayout;

    public ClaimMoneyBinding(@d.b.j0 d.l.l_2 bindingComponent, @d.b.i0 View root) {
        // 13 slots. Slot 0 is the root layout, and slots 1 to 12 are all mapped by id above.
        this(bindingComponent, root, j0(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ClaimMoneyBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.xg.shopmall.view.DrawableTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The root view comes from slot 0 and is held here, not in the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        K0(root);
        g0();
    }
    @Override
    public void g0() {
        synchronized(this) {
                // One set bit keeps e0 true until q clears it.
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
        // Returns true for any id while storing nothing.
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
