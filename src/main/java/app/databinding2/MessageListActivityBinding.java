/*
 * Binds a message list screen, a RelativeLayout root holding a top text view, a
 * SmartRefreshLayout, a RecyclerView and an image button, onto FragmentFriendListBinding fields.
 * The view tree is mapped once into five slots, the superclass receives the four children and the
 * root is tagged with this binding. Rebinds only reset the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MessageListActivityBinding extends FragmentFriendListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids fill slots 1 to 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_top_message, 1);
        sViewsWithIds.put(R.id.mRefresh, 2);
        sViewsWithIds.put(R.id.mRecycler, 3);
        sViewsWithIds.put(R.id.fab_top, 4);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public MessageListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is four ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a pending state set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public MessageListActivityBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        // Order matches the superclass parameters: image at slot 4, recycler at 3, refresh layout
        // at 2, top text at 1.
        super(acomponent, root, 0
            ,(ImageView) indexBoundViews[4]
            ,(RecyclerView) indexBoundViews[3]
            ,(SmartRefreshLayout) indexBoundViews[2]
            ,(HtmlTextView) indexBoundViews[1]
            );
        // initialize components
        rootLayout = (RelativeLayout) indexBoundViews[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
