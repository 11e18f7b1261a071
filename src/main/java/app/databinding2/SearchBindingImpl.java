/*
 * Maps an inflated layout's 13 id-bearing views plus its RelativeLayout root into a 14-slot array.
 * The child views, cast in order, go to the base binding, while the root itself is kept in
 * mboundView0. The dirty flag follows the same cycle of being set by invalidateAll and cleared by
 * executeBindings, and no variables are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xg.shopmall.R;

public class SearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root because the base constructor takes no parameter for it; the root comes from
     * slot 0 of the mapped array.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.e_search, 2);
        sViewsWithIds.put(R.id.btn_finish, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.rl_history, 5);
        sViewsWithIds.put(R.id.btn_history, 6);
        sViewsWithIds.put(R.id.btn_delete_history, 7);
        sViewsWithIds.put(R.id.flow_history_search, 8);
        sViewsWithIds.put(R.id.tv_no_history, 9);
        sViewsWithIds.put(R.id.btn_toggle, 10);
        sViewsWithIds.put(R.id.btn_hot_search, 11);
        sViewsWithIds.put(R.id.mFlowHotSearch, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than slot 13, the highest in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: e_search has slot 2, so the view with that id reaches bindings[2] and is
        // passed, as ClearableEditText, sixth in the list; a view of another class under that id
        // fails the cast here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.xg.shopmall.view.ClearableEditText) bindings[2]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has read the tree; setRootTag then attaches
        // this binding under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value; executeBindings reads no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
