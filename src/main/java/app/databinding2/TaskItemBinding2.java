/*
 * Binds an inflated task list item to ItemDayRunBinding's six view fields and keeps the
 * LinearLayout root as rootLayout, without binding data. mapBindings fills seven slots using
 * viewIds. The constructor casts them in the superclass's order, clears the root's tag and
 * attaches this binding to the root before requesting the first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class TaskItemBinding2 extends ItemDayRunBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids fill slots 1 to 6, and slot 0 stays for the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.yundong_type, 1);
        viewIds.put(R.id.tv_task_title, 2);
        viewIds.put(R.id.tv_task_desc, 3);
        viewIds.put(R.id.ico_task_smail_icon, 4);
        viewIds.put(R.id.tv_tips, 5);
        viewIds.put(R.id.tv_button, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public TaskItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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

    /**
     * Only clears dirtyFlags under the lock and writes no view, so hasPendingBindings turns false
     * once this runs.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
