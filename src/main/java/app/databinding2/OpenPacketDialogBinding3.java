/*
 * Binds a dialog layout rooted in a LinearLayout with seven id-mapped children, including two
 * RelativeLayouts, an image and several text views, onto DialogOpenRedPacketBinding fields.
 * Construction maps the views into eight slots, passes slots 1 to 7 to the superclass by type, and
 * keeps slot 0 as the root field. Variables and observed fields are not used, so rebinding leaves
 * the views as they are.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OpenPacketDialogBinding3 extends DialogOpenRedPacketBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_open_packet, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.btn_see, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.rv_money, 5);
        sViewsWithIds.put(R.id.tv_lingqu_tips, 6);
        sViewsWithIds.put(R.id.tv_top, 7);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OpenPacketDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value dropped, so setting a variable never triggers a
        // rebind.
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

    public OpenPacketDialogBinding3(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        // Slots 3 and 4 are both TextViews and slots 1 and 5 both RelativeLayouts; swapping them
        // here would not fail a cast but would bind the wrong view.
        super(acomponent, root, 0
            ,(ImageView) indexBoundViews[2]
            ,(TextView) indexBoundViews[4]
            ,(TextView) indexBoundViews[3]
            ,(RelativeLayout) indexBoundViews[5]
            ,(RelativeLayout) indexBoundViews[1]
            ,(CustomDINTextView) indexBoundViews[6]
            ,(TextView) indexBoundViews[7]
            );
        // initialize components
        rootLayout = (LinearLayout) indexBoundViews[0];
        // The root here is a LinearLayout; a layout with another root type would fail the cast
        // just above.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
