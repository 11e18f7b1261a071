/*
 * Gives dialog code typed, final references to the seven views of the dialog_lock layout. These
 * are two rounded buttons, a lock image, a rounded content container, a title bar and two text
 * views. Every static factory ends in ViewDataBinding.bind for an already inflated view or in
 * inflateInternal, which inflates the layout first. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is returned as the concrete
 * binding the data binding library maps to this layout id, and that subclass passes the views in
 * through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class LockDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivLock;

    @androidx.annotation.NonNull
    public final RoundLinearLayout rllContent;

    @androidx.annotation.NonNull
    public final RelativeLayout rlTitleBar;

    @androidx.annotation.NonNull
    public final RoundTextView rtvCancel;

    @androidx.annotation.NonNull
    public final RoundTextView rtvOk;

    @androidx.annotation.NonNull
    public final TextView tvLockHint;

    @androidx.annotation.NonNull
    public final TextView tvLockTip;

    /**
     * Views are taken by position: cancel, ok, lock image, content container, title bar, tip,
     * hint. This differs from the field order above. The two RoundTextViews and the two TextViews
     * share types, so swapping arguments compiles but puts views in the wrong fields.
     */
    public LockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RoundTextView rtvCancel, RoundTextView rtvOk, ImageView ivLock,
                                RoundLinearLayout rllContent, RelativeLayout rlTitleBar, TextView tvLockTip,
                                TextView tvLockHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvCancel = rtvCancel;
        this.rtvOk = rtvOk;
        this.ivLock = ivLock;
        this.rllContent = rllContent;
        this.rlTitleBar = rlTitleBar;
        this.tvLockTip = tvLockTip;
        this.tvLockHint = tvLockHint;
    }

    public static LockDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LockDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library's binding for this layout id is of this class; otherwise a
        // ClassCastException is thrown.
        return (LockDialogBinding)bind(component, view, R.layout.dialog_lock);
    }

    @androidx.annotation.NonNull
    public static LockDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LockDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LockDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return (LockDialogBinding)inflateInternal(inflater, R.layout.dialog_lock, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LockDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attach false leaves the inflated view without a parent until the caller
        // places it.
        return (LockDialogBinding)inflateInternal(inflater, R.layout.dialog_lock, null, false, component);
    }
}
