/*
 * Data-binding class for a layout rooted in a LinearLayout that holds a ViewPager and a
 * MagicIndicator. It maps three view ids to slots of a bindings array, casts each slot to its
 * widget type and passes the views to the superclass constructor. A single dirty flag records
 * whether a binding pass is pending; because no variables or observed fields feed this binding, a
 * pass only resets that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BannerIndicatorBinding extends HeaderSearchResultBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout root;

    public BannerIndicatorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size of 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BannerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order. Slot 2 (banner) goes
        // first as the ViewPager, then slot 1 (ll_root), then slot 3.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (LinearLayout) bindings[1]
            , (MagicIndicator) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass once every field is assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass consists only of clearing the flag. After it
            // runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
