/*
 * Concrete binding for a notice dialog layout with a status view, a rounded container, a title,
 * content text and a close icon. Unlike sibling bindings, it keeps no root field of its own and
 * passes bindings[0], the LinearLayout root, to the superclass with the other views. The View
 * constructor fills an eight-slot array through ViewDataBinding.mapBindings, and mDirtyFlags holds
 * the pending state under synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

import me.codeboy.android.aligntextview.AlignTextView;

public class TitleDialogBindingImpl extends NotifyDialogBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold these ids. For example, R.id.tv_content maps to slot 6, which is cast
        // to AlignTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.rootv, 2);
        sViewsWithIds.put(R.id.rv_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public TitleDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: index 0 is the root, and ids 1 to 7 follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TitleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to LinearLayout here, so the root view must be a LinearLayout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (RoundRelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (View) bindings[1]
            , (AlignTextView) bindings[6]
            , (TextView) bindings[4]
            );
        // buttonLayout is an inherited field. Its tag is cleared before setRootTag links this
        // binding to root.
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass and leaves the flags at 1.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings also takes, so the long is never read
            // mid-update.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending state under the lock, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Nothing is observed, so no change causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts every variable id while holding no variables.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
