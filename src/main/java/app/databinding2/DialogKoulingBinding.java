/*
 * Exposes the five views of the dialog_kouling layout as typed fields. inflate builds the layout
 * and bind wraps one that already exists, both through ViewDataBinding, which hands the found
 * views to the constructor. Overloads without a component fetch the default from DataBindingUtil
 * and forward to the overload that takes one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogKoulingBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Each argument goes into the field of the same name. titleText and contentText are both
     * TextView, and closeIcon and iconView are both ImageView, so swapping either pair still
     * compiles but misroutes the views.
     */
    public DialogKoulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView confirmButton, ImageView closeIcon, ImageView iconView,
            TextView titleText, TextView contentText) {
        // Must precede the assignments; it records the component, the root view and the number of
        // observable local fields for the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static DialogKoulingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogKoulingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; a non-null root adopts the view when attachToRoot is true and
        // otherwise only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kouling, root, attachToRoot, component);
    }

    @NonNull
    public static DialogKoulingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogKoulingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kouling, null, false, component);
    }

    public static DialogKoulingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKoulingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of dialog_kouling, the layout id the lookup uses.
        return (DialogKoulingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_kouling);
    }
}
