/*
 * Binds a share list screen with a top bar, a card area, a GalleryRecyclerView list and a bottom
 * bar with a share button, onto DialogShareImageBinding fields. The eight ids are mapped into
 * slots with the root kept at 0, and the superclass receives the children by type. The binding
 * then tags the root and requests a rebind that only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ryan.rv_gallery.GalleryRecyclerView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ShareListActivityBinding extends DialogShareImageBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are assigned in put order, 1 through 8, and the constructor reads the same
        // numbers.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rv_card, 2);
        sViewsWithIds.put(R.id.topbar_title, 3);
        sViewsWithIds.put(R.id.topbar_back, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.ll_botton_view, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ShareListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to react to.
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

    public ShareListActivityBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        // Slot 5 is cast to plain View, so any view type at that id is accepted; the other casts
        // throw if the layout types differ.
        super(acomponent, root, 0
            ,(TextView) indexBoundViews[8]
            ,(View) indexBoundViews[5]
            ,(LinearLayout) indexBoundViews[7]
            ,(RelativeLayout) indexBoundViews[2]
            ,(GalleryRecyclerView) indexBoundViews[6]
            ,(RelativeLayout) indexBoundViews[1]
            ,(ImageView) indexBoundViews[4]
            ,(TextView) indexBoundViews[3]
            );
        // initialize components
        rootLayout = (RelativeLayout) indexBoundViews[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
