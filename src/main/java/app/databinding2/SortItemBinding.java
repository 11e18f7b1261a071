/*
 * Shows a SortBean's name in tvTitle; the bean arrives as binding variable 3 through setVariable
 * or setSortBean. Setting it marks bit 0x1 and invalidateAll marks 0x2. executeBindings reads the
 * name and sets the text whenever either bit is present. mapBindings fills three slots:
 * iv_left_tag goes by id into slot 2, while slots 0 and 1, the RelativeLayout and TextView, have
 * no id entry.
 */
package app.databinding2;

import android.view.View;

import com.xg.shopmall.R;

public class SortItemBinding extends NaviItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_tag, 2);
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SortItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: highest mapped slot 2 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SortItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears tags on layoutItem and tvTitle once they sit in their slots.
        this.layoutItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1, but 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; other ids return false. A value of another type makes the cast
        // throw ClassCastException.
        if (3 == variableId) {
            setSortBean((com.xg.shopmall.entity.SortBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSortBean(@androidx.annotation.Nullable com.xg.shopmall.entity.SortBean SortBean) {
        // Written before the flag, so executeBindings, which reads mSortBean after taking the
        // lock, sees the new bean.
        this.mSortBean = SortBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a bean set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sortBeanName = null;
        com.xg.shopmall.entity.SortBean sortBean = mSortBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, and that null is passed on to setText.
                if (sortBean != null) {
                    // read sortBean.name
                    sortBeanName = sortBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only tvTitle is updated; the iv_left_tag image is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sortBeanName);
        }
    }

}
