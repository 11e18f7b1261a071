package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;

public class BillInfoBinding extends BillDetailItemBinding  {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @j0
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are mapped here. Slot 0 is the RelativeLayout root, passed third to the
        // super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rv_container, 1);
        sViewsWithIds.put(R.id.tv_bill_info, 5);
        sViewsWithIds.put(R.id.tv_bill_title, 2);
        sViewsWithIds.put(R.id.tv_bill_title_desc, 4);
        sViewsWithIds.put(R.id.tv_jiesuan_info, 3);
    }
    // dirty flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public BillInfoBinding(@j0 d.l.l_2 bindingComponent, @i0 View root) {
        // 7 is the highest mapped index, 6, plus the root slot 0. It must grow with any new mapped
        // view.
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BillInfoBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rightLayout.setTag(null);
        K0(root);
        g0();
    }
    @Override
    public void g0() {
        synchronized(this) {
                // The field starts at -1L, so bindings count as pending from construction. This
                // keeps only bit 0 set until q zeroes it.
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
    public boolean d1(int variableId, @j0 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean l0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
