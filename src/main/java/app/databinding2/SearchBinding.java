package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.b.i0;
import d.b.j0;

public class SearchBinding extends ActivityBaseBinding  {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @j0
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are mapped here. Slot 0, the LinearLayout root, is taken from the array
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xg.shopmall.R.id.container, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.et_search, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.line, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_card, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar_back, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.topbar_title, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_right_view, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.vs_empty, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.vs_error_refresh, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.vs_loading, 10);
    }
    // dirty flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public SearchBinding(@j0 d.l.l_2 bindingComponent, @i0 View root) {
        // 12 is the highest mapped index, 11, plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SearchBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        // The three ViewStubs are passed in slot order 11, 9, 10 (vs_empty, vs_error_refresh,
        // vs_loading). The super constructor's parameter order decides which stub field each one
        // fills.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.xg.shopmall.view.chooseedittext.ChooseEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , new d.l.c0_2((android.view.ViewStub) bindings[11])
            , new d.l.c0_2((android.view.ViewStub) bindings[9])
            , new d.l.c0_2((android.view.ViewStub) bindings[10])
            );
        this.llHeaderRefreshContainer.setTag(null);
        // Each of the three stub wrappers is handed this binding before K0 and g0 run.
        this.stubOne.k(this);
        this.stubThree.k(this);
        this.stubTwo.k(this);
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
            // The flags are cleared under the lock, but the stub handling below runs outside it.
            mDirtyFlags = 0;
        }
        // u is called only for a stub whose g() is non-null. Each stub is checked separately, so
        // one null does not skip the others.
        if(this.stubOne.g() != null) {
            u(this.stubOne.g());
        }
        if(this.stubThree.g() != null) {
            u(this.stubThree.g());
        }
        if(this.stubTwo.g() != null) {
            u(this.stubTwo.g());
        }
    }
}
