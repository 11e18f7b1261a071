/*
 * Binds a page layout with a top bar, a text input, a content container and three ViewStubs into
 * its base binding. Views found by id are cast into the superclass fields, while each stub is
 * wrapped in a ViewStubProxy so it can be inflated later. The constructor links the proxies to
 * this binding, tags the root and requests a rebind. executeBindings clears the dirty flag, then
 * runs the bindings of each stub that has been inflated with a binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBinding extends ActivityBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11, and three of them (9, 10 and 11) are ViewStubs. Slot 0 is
        // the root LinearLayout, which gives the 12-entry array passed to mapBindings.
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

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 mapped ids. Each slot index in the map must stay below
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub slots are wrapped in proxies rather than cast to view fields, since a ViewStub
        // removes itself from the hierarchy when inflated. The proxies are built from slots 11, 9
        // and 10 in that order to match the superclass parameters.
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
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        // contentContainer holds the slot-0 root. Its data-binding tag is cleared before
        // setRootTag stores this binding on the root.
        this.contentContainer.setTag(null);
        // Each of the three stub wrappers is handed this binding before setRootTag and invalidateAll run.
        this.stubOne.setContainingBinding(this);
        this.stubThree.setContainingBinding(this);
        this.stubTwo.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own flag is set here. The stub bindings are reached
                // afterwards through executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every local field id returns false and no change here schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn is called only for a stub whose getBinding() is non-null. Each stub is checked separately, so
        // one null does not skip the others.
        if(this.stubOne.getBinding() != null) {
            // getBinding stays null until the stub has been inflated from a layout with a binding.
            // executeBindingsOn then runs that child's pending bindings within this pass.
            executeBindingsOn(this.stubOne.getBinding());
        }
        if(this.stubThree.getBinding() != null) {
            executeBindingsOn(this.stubThree.getBinding());
        }
        if(this.stubTwo.getBinding() != null) {
            executeBindingsOn(this.stubTwo.getBinding());
        }
    }
}
