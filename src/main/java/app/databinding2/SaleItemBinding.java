/*
 * Concrete binding for an item layout whose root is a FrameLayout; it extends
 * LayoutSeckillSalesBinding and fills that class's image view and two text views from an array
 * built by ViewDataBinding.mapBindings. The array has four slots: the root at 0 and the three ids
 * listed in sViewsWithIds. The constructor then tags the root and marks everything dirty, and
 * executeBindings only clears the dirty flag, so no view is ever updated from data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SaleItemBinding extends LayoutSeckillSalesBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> binding slot; slot 0 is the root layout
    static {
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_sale_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SaleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, the root plus the three mapped ids; a null sIncludes means no
        // included-layout bindings are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast by index: bindings[3] (tv_price) becomes the AppCompatTextView
        // argument and bindings[2] (tv_sale_title) the TextView one, so the array index, not the
        // argument position, decides which view each superclass field receives.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the FrameLayout after mapping, and setRootTag then stores this binding
        // on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only dirty bit; any non-zero value makes
                // hasPendingBindings report true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
