/*
 * Binds the views of a dialog layout into the fields declared by DialogCommonAd2Binding, plus its
 * root RelativeLayout, and binds no data variables. The constructor that takes only a view has
 * mapBindings gather 14 views into an array, using viewsWithIds to place each view that has an id
 * in slots 1 to 13. The array constructor then casts each slot to the type the parent expects.
 * dirtyFlags is the only state: it is -1 at construction, 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class AdDialogBinding2 extends DialogCommonAd2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AdDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slot 0 for the root and slots 1 to 13 for the ids registered in
        // the static block, so changing the layout means changing both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after leaving the synchronized block, so scheduling the rebind
        // does not hold this binding's lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so binding only clears the pending state, and hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    public AdDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange watching
        // nothing. Each cast must match the view type in the layout: for example, bindings[11] is
        // the view with R.id.iv_close, so it must be an ImageView or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (com.xg.shopmall.view.ProgressView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.flyco.roundview.RoundTextView) bindings[10]
                , (com.flyco.roundview.RoundTextView) bindings[3]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[4]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[5]
                , (com.flyco.roundview.RoundTextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root has no entry in viewsWithIds, so it reaches slot 0 through its binding tag, and
        // that tag is cleared once the field holds the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags already holds -1 from its initializer here, because field initializers run
        // after super(...). invalidateAll then sets it to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        // The slot numbers here must match the bindings[] indices cast in the array constructor
        // and stay below the 14 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_content, 1);
        viewsWithIds.put(R.id.iv_double, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.tv_content1, 4);
        viewsWithIds.put(R.id.tv_content2, 5);
        viewsWithIds.put(R.id.rv_diff, 6);
        viewsWithIds.put(R.id.tv_diff, 7);
        viewsWithIds.put(R.id.progress, 8);
        viewsWithIds.put(R.id.tv_tips, 9);
        viewsWithIds.put(R.id.tv_close, 10);
        viewsWithIds.put(R.id.iv_close, 11);
        viewsWithIds.put(R.id.rv_ad_container, 12);
        viewsWithIds.put(R.id.iv_top, 13);
    }
}
