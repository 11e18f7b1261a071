/*
 * Binds a RelativeLayout-rooted screen with seven id-mapped views, including a MagicIndicator and
 * a ViewPager, onto the ActivityMyIntegralBinding fields. Views are found once by mapBindings,
 * cast by slot into the superclass constructor, and the binding is marked dirty. With no variables
 * or observed fields, each rebind only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.R;

import com.xg.shopmall.view.CustomDINTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IntegralHeaderBinding extends ActivityMyIntegralBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids come from two resource classes; both must resolve to ids present in the inflated
        // layout for mapBindings to fill their slots.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.top_left, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_integral_nums, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_integral_rate, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_zhangfu_lastday, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.magic_indicator, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.view_pager, 7);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public IntegralHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero is what makes hasPendingBindings report false until the next
            // invalidateAll.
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
            // Any nonzero value marks the binding stale; requestRebind then schedules
            // executeBindings rather than running it inline.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public IntegralHeaderBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        super(acomponent, root, 0
            ,(MagicIndicator) indexBoundViews[6]
            ,(RelativeLayout) indexBoundViews[1]
            ,(TextView) indexBoundViews[2]
            ,(CustomDINTextView) indexBoundViews[3]
            ,(CustomDINTextView) indexBoundViews[4]
            ,(CustomDINTextView) indexBoundViews[5]
            ,(ViewPager) indexBoundViews[7]
            );
        // initialize components
        rootLayout = (RelativeLayout) indexBoundViews[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // retrieved from that view later.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
