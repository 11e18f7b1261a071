/*
 * Binds a dialog layout with a countdown view and ten id-mapped children under a RelativeLayout
 * root, and hands them to the DialogCommonAdBinding fields without any data expressions. The short
 * constructor walks the view tree with mapBindings into an indexed array. The array constructor
 * passes those slots to the superclass, tags the root and requests a rebind. Rebinds only clear
 * the dirty flag, and no view is changed here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CountdownDialogBinding extends DialogCommonAdBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so these ten ids take slots 1 to 10.
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_goods_pic, 5);
        sViewsWithIds.put(R.id.ivbg, 6);
        sViewsWithIds.put(R.id.count_down, 7);
        sViewsWithIds.put(R.id.tv_close, 8);
        sViewsWithIds.put(R.id.iv_double, 9);
        sViewsWithIds.put(R.id.rv_ad_container, 10);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public CountdownDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must stay one above the highest slot in sViewsWithIds, or the indexed casts below
        // run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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

    public CountdownDialogBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        // Arguments follow the superclass parameter order, not slot order; a cast throws
        // ClassCastException if the layout holds another view type at that id.
        super(acomponent, root, 0
            ,(CountdownView) indexBoundViews[7]
            ,(ImageView) indexBoundViews[2]
            ,(ImageView) indexBoundViews[9]
            ,(ImageView) indexBoundViews[5]
            ,(ImageView) indexBoundViews[6]
            ,(MaterialCardView) indexBoundViews[10]
            ,(RoundRelativeLayout) indexBoundViews[1]
            ,(RoundTextView) indexBoundViews[8]
            ,(HtmlTextView) indexBoundViews[3]
            ,(TextView) indexBoundViews[4]
            );
        // initialize components
        rootLayout = (RelativeLayout) indexBoundViews[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it schedules executeBindings through
        // requestRebind.
        invalidateAll();
    }

}
