/*
 * Binds a layout with a RoundRelativeLayout root, two text views and a recycler list to
 * ItemNewActivity4Binding. mapBindings fills a four-slot array with the root at 0 and tv_top,
 * tv_top2 and recycler_special_list at 1 to 3. This array constructor passes the root itself to
 * the parent rather than keeping its own root field. The remaining overrides only set, clear or
 * read mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public class SpecialListBinding extends ItemNewActivity4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts below: the two TextViews come from slots 1 and 2, and
        // the RecyclerView from slot 3.
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.tv_top2, 2);
        sViewsWithIds.put(R.id.recycler_special_list, 3);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // 调用该方法绑定具体的视图
    public SpecialListBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 4 is the root slot plus the three mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                4/*注意这个参数*/,
                sIncludes,
                sViewsWithIds));
    }

    public SpecialListBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // bindings[0], the root, is passed as the RoundRelativeLayout argument. The layout's outer
        // view must be of that type, or the cast throws.
        super(bindingComponent, root, 0
                ,(RecyclerView) bindings[3]
                , (RoundRelativeLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]

        );
        this.roundLayout.setTag(null); // 设置tag，根布局id
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, so executeBindings has nothing to apply.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
