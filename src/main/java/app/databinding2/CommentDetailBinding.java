/*
 * Binds an inflated comment-detail view tree to the fields of ItemCommentBinding, with no data
 * variables. The two-argument constructor asks mapBindings to collect the root and ten id-tagged
 * views into an 11-slot array, using sViewsWithIds to place each view. The array constructor then
 * casts each slot into the parent's fields and clears the root's tag. It then attaches this
 * binding to the root and marks it dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentDetailBinding extends ItemCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
        // start at 1. Slot numbers must agree with the casts in the array constructor; for example
        // tv_comment_user_name is slot 3 and is passed as the last TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.img, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_comment_user_name, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_comment_desc, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_comment_content, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.ll_append_comment, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_appent_comment_day, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_comment_content_append, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_append, 10);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // 调用该方法绑定具体的视图
    public CommentDetailBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // The size 11 is one more than the highest slot, 10 for recycler_append. A smaller size
        // would make the bindings[10] read below fail.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                11/*注意这个参数*/,
                sIncludes,
                sViewsWithIds));
    }

    public CommentDetailBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[2] (the CircleImageView) comes first and bindings[3] last. Swapping two of the
        // same-typed TextViews would still compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[10],
                (RelativeLayout) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0]; // 根布局id
        this.rootLayout.setTag(null); // 设置tag，根布局id
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which executeBindings clears when the rebind runs.
            // requestRebind is called after the lock is released.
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
        boolean variableSet = true;
            // Reports every id as set without storing anything, so no variable ever reaches
            // executeBindings.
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
