/*
 * Binds a tabbed order screen onto ActivityTbOrderBinding fields: a LinearLayout root with a card
 * top bar, a two-button RadioGroup, a MagicIndicator, a MultipleStatusView and a ViewPager2.
 * Construction maps seven ids into slots after the root, passes them by type to the superclass,
 * tags the root and queues a rebind. With no variables bound, executeBindings only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.R;

import com.classic.common.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TabsActivityBinding extends ActivityTbOrderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The first id comes from a different R class than the rest; each entry only works if that
        // id appears in the inflated layout.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.rg_group, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.rb_one, 3);
        sViewsWithIds.put(com.xg.shopmall.R.id.rb_two, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.tabs, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.multiple_status_view, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.view_pager, 7);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TabsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0 and seven ids.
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
        // The result is always true whatever the id, and no value is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 is enough, since hasPendingBindings only checks for nonzero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TabsActivityBinding(DataBindingComponent acomponent, View root, Object[] indexBoundViews) {
        // The two RadioButtons at slots 3 and 4 share a type, so their order here decides which
        // superclass field gets which.
        super(acomponent, root, 0
            ,(MultipleStatusView) indexBoundViews[6]
            ,(RadioButton) indexBoundViews[3]
            ,(RadioButton) indexBoundViews[4]
            ,(RadioGroup) indexBoundViews[2]
            ,(MagicIndicator) indexBoundViews[5]
            ,(CardView) indexBoundViews[1]
            ,(ViewPager2) indexBoundViews[7]
            );
        // initialize components
        rootLayout = (LinearLayout) indexBoundViews[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
