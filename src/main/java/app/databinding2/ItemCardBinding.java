/*
 * Binds a card item layout, a RelativeLayout root with six id-mapped children including a
 * RecyclerView, onto the DrinkWaterBinding fields. Construction maps the tree once, hands each
 * slot to the superclass and queues a rebind. The overrides accept no variables or observable
 * fields, so rebinding changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends DrinkWaterBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow the order of these puts, and the array constructor reads them back
        // by the same numbers.
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_button, 5);
        sViewsWithIds.put(R.id.recycler_below, 6);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries cover slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework no observed field change needs a rebind; the
        // superclass was given zero local fields, so none are tracked.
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
        // Any variable id is reported as handled, but the value is discarded.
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

    public ItemCardBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        super(acomponent, root, 0
            ,(ImageView) indexBoundViews[4]
            ,(RecyclerView) indexBoundViews[6]
            ,(RoundRelativeLayout) indexBoundViews[1]
            ,(RoundTextView) indexBoundViews[5]
            ,(TextView) indexBoundViews[3]
            ,(TextView) indexBoundViews[2]
            );
        // initialize components
        rootLayout = (RelativeLayout) indexBoundViews[0];
        // The root must be a RelativeLayout at slot 0; after clearing its tag, setRootTag attaches
        // this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
