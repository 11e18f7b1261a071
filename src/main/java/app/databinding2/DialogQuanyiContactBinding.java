/*
 * Makes the views of the dialog_quanyi_contact layout available as typed fields. inflate creates
 * the layout and bind attaches to one already inflated. Both pass through ViewDataBinding, which
 * gives the found views to the constructor. Each overload lacking a component argument fetches
 * DataBindingUtil's default component and forwards.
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

public abstract class DialogQuanyiContactBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final RoundTextView actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Stores each argument in its matching field. iconLeft and iconRight are both ImageView, and
     * titleText and contentText are both TextView, so a swapped pair compiles and misroutes views.
     */
    public DialogQuanyiContactBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconLeft, ImageView iconRight,
            RoundTextView actionButton, TextView titleText, TextView contentText) {
        // Must precede the field assignments; it records the component, the root and the number of
        // observable local fields for the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static DialogQuanyiContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuanyiContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root receives the view when attachToRoot is true; otherwise it only supplies
        // the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quanyi_contact, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQuanyiContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuanyiContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so layout parameters on the top element are not applied until
        // the caller adds the view somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_quanyi_contact, null, false, component);
    }

    public static DialogQuanyiContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuanyiContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogQuanyiContactBinding)ViewDataBinding.bind(component, view, R.layout.dialog_quanyi_contact);
    }
}
