/*
 * Binds an inflated news item layout to ItemQuanyiBinding's view fields, with no data binding. It
 * keeps no root field of its own: slot 0, the root, is passed to the superclass as a
 * RelativeLayout. mapBindings fills four slots from the root and viewIds. The constructor then
 * tags the root and requests a first rebind, whose executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class NewsItemBinding extends ItemQuanyiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_img, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_desc, 3);
    }
    /**
     * Guarded by the instance lock in each method that reads or writes it.
     */
    public long dirtyFlags = -1L;

    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, plus iv_img, tv_title and tv_desc at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // contentLayout is inherited. setRootTag follows so that, if contentLayout is the root, its tag
        // is not wiped.
        this.contentLayout.setTag(null);

        setRootTag(root);
          invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set and stores nothing; executeBindings reads no variable, so
        // the value has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
