/*
 * Binds an inflated protocol dialog layout to DialogProtocolBinding's seven view fields and keeps
 * the root as rootLayout, with no bound data. mapBindings resolves eight slots from viewIds. The
 * three-argument constructor casts them into the superclass, clears the root's tag and attaches
 * this binding to the root, then requests a first rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class ProtocolDialogBinding extends DialogProtocolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * rootview gets slot 1; slot 0 is the one cast to rootLayout below.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rootview, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.space, 3);
        viewIds.put(R.id.btn_cancel, 4);
        viewIds.put(R.id.btn_ok, 5);
        viewIds.put(R.id.tv_protocol, 6);
        viewIds.put(R.id.tv_content, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ProtocolDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public ProtocolDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both AlignTextView slots (7, then 6) are passed in the superclass's order, which is not
        // index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (me.codeboy.android.aligntextview.AlignTextView) bindings[7]
            , (me.codeboy.android.aligntextview.AlignTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
          // Sets dirtyFlags to 0x1 and schedules executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
