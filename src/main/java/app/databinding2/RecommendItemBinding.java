package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;

public class RecommendItemBinding extends ItemNewActivity2Binding  {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @j0
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are mapped here. Slot 0 is the MaterialCardView root, passed second to the
        // super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_recommend_tips, 4);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // dirty flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public RecommendItemBinding(@j0 d.l.l_2 bindingComponent, @i0 View root) {
        // 5 is the highest mapped index, 4, plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecommendItemBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        K0(root);
        g0();
    }
    @Override
    public void g0() {
        synchronized(this) {
                // The field starts at -1L, so e0 is already true. This leaves only bit 0 set until
                // q writes 0.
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
