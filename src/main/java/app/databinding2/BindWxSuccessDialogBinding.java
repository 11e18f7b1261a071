/*
 * Gives dialog code typed, final references to the four views of the dialog_bindwx_success layout:
 * an image, a rounded confirm text view and two tip text views. Every static factory ends in one
 * of two ViewDataBinding helpers. bind is for a view that is already inflated, and inflateInternal
 * inflates the layout first. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * concrete binding the data binding library maps to this layout id, and that subclass hands the
 * views in through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class BindWxSuccessDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivWechat;

    @androidx.annotation.NonNull
    public final RoundTextView rtvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvTipOne;

    @androidx.annotation.NonNull
    public final TextView tvTipTwo;

    /**
     * Views arrive by position in the order button, image, first tip, second tip, which is not the
     * field order above, so a subclass must pass them in this signature's order.
     */
    public BindWxSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RoundTextView rtvConfirm, ImageView ivWechat, TextView tvTipOne,
                                         TextView tvTipTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvConfirm = rtvConfirm;
        this.ivWechat = ivWechat;
        this.tvTipOne = tvTipOne;
        this.tvTipTwo = tvTipTwo;
    }

    public static BindWxSuccessDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindWxSuccessDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id is an instance of
        // this class; if it is not, a ClassCastException is thrown here.
        return (BindWxSuccessDialogBinding)bind(component, view, R.layout.dialog_bindwx_success);
    }

    @androidx.annotation.NonNull
    public static BindWxSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BindWxSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BindWxSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.inflate.
        return (BindWxSuccessDialogBinding)inflateInternal(inflater, R.layout.dialog_bindwx_success, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BindWxSuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (BindWxSuccessDialogBinding)inflateInternal(inflater, R.layout.dialog_bindwx_success, null, false, component);
    }
}
