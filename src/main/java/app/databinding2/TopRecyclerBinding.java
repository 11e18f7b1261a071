/*
 * Binds a card item holding a title and a nested RecyclerView into ItemXixuanBinding, whose
 * MaterialCardView root is the parent's card field. mapBindings fills three slots: the card at 0,
 * R.id.tv_top at 1 and R.id.recycler_xixuan at 2. There are no variables, so dirtyFlags becomes 1
 * on invalidateAll and 0 on executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class TopRecyclerBinding extends ItemXixuanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public TopRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root card plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public TopRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed first as the RecyclerView, bindings[0] as the card and bindings[1]
        // as the DrawableTextView. A different view class at any slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.xg.shopmall.view.DrawableTextView) bindings[1]
        );
        // The card root is found by its binding tag rather than an id entry, and the tag is
        // cleared once the card is in place.
        this.card.setTag(null);
        setRootTag(root);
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
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_top, 1);
        viewsWithIds.put(R.id.recycler_xixuan, 2);
    }
}
