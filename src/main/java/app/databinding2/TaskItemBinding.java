/*
 * Binds an item layout into its base binding. An icon, a title, a description, a tips text, a
 * button-like text view and a divider are cast into the superclass, while the root LinearLayout is
 * kept in a field of this class. Views are located through a static id map, the root is tagged
 * with this binding, and a first rebind is requested. The dirty flag is the only state, and
 * executeBindings just zeroes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskItemBinding extends ItemTaskListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6, and slot 0 is the root LinearLayout, so mapBindings below
        // needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.task_ico, 1);
        sViewsWithIds.put(R.id.tv_button, 5);
        sViewsWithIds.put(R.id.tv_task_desc, 3);
        sViewsWithIds.put(R.id.tv_task_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }
    // dirty flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public TaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 6 (line) is a plain
        // View and comes first. A different view class in the layout would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[4]
            );
        // The slot-0 root is held in this class, not the superclass. Its data-binding tag is
        // cleared next, before setRootTag stores this binding on it.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings reports true until
                // the scheduled executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock that invalidateAll and executeBindings use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id returns false, so a field change schedules no rebind from this
        // method.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this the flag is 0, and hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
