/*
 * Binds an inflated ad dialog layout to typed view references for the DialogCommonAdBinding2
 * superclass, without binding any data. The short constructor has ViewDataBinding.mapBindings
 * collect the views into a 10-slot array using viewIds. The long constructor casts each slot to
 * the type the superclass expects, clears the root's tag and registers this binding on the root.
 * The dirtyFlags field, guarded by the instance lock, drives the rebind cycle: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class AdDialogBinding3 extends DialogCommonAdBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * nine ids fill slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_content, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.tv_tips, 3);
        viewIds.put(R.id.tv_tips2, 4);
        viewIds.put(R.id.fl, 5);
        viewIds.put(R.id.tv_close, 6);
        viewIds.put(R.id.iv_double, 7);
        viewIds.put(R.id.rv_ad_container, 8);
        viewIds.put(R.id.iv_top, 9);
    }
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * initial all-ones value with 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout2;

    public AdDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is the root plus the nine ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public AdDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so bindings[5],
        // the fl view, comes first. A slot whose view has another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[6]
            , (com.xg.shopmall.utils.html.HtmlTextView) bindings[3]
            , (com.xg.shopmall.utils.html.HtmlTextView) bindings[4]
            );
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);

        setRootTag(root);
          invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
