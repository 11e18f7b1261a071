package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;

public class TaskItemBinding extends ItemTaskListBinding  {

    @j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @j0
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are mapped here. Slot 0 is the LinearLayout root, kept in mRootLayout
        // rather than passed to super.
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
    @i0
    public final LinearLayout mRootLayout;

    public TaskItemBinding(@j0 d.l.l_2 bindingComponent, @i0 View root) {
        // 7 is the highest mapped index, 6, plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.j0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TaskItemBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[4]
            );
        // The root is read from slot 0 after super returns. Slot 0 is absent from sViewsWithIds,
        // so this cast is its only use.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        K0(root);
        g0();
    }
    @Override
    public void g0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        y0();
    }

    @Override
    public boolean e0() {
        synchronized(this) {
            // Flags are read under the same lock that g0 and q use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean d1(int variableId, @j0 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean l0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
