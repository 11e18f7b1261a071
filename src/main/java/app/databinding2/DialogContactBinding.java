/*
 * Binds the dialog_contact layout and offers static inflate and bind factories for it. Two
 * ImageViews, a RoundTextView and three TextViews are exposed as final fields. Callers create the
 * binding once and then read the fields to set text, images or click handlers. Each factory
 * funnels into ViewDataBinding with R.layout.dialog_contact, and the convenience overloads fill in
 * DataBindingUtil's default component.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogContactBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView cancelView;
    
    /**
     * The two ImageViews and the three TextViews are assigned by position, so callers of this
     * constructor must pass them in the declared order; a swap within either group still compiles.
     */
    public DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , RoundTextView confirmButton
        , TextView titleView
        , TextView messageView
        , TextView cancelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelView = cancelView;
    }

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller must place getRoot() in a window or
        // container before it can show.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning this type for R.layout.dialog_contact.
        return (DialogContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The given component is used for this binding in place of the default and may be null.
        return (DialogContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact, null, false, component);
    }

    public static DialogContactBinding bind(@NonNull View view) {
        // Wraps views already inflated from dialog_contact, with no new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogContactBinding)ViewDataBinding.bind(component, view, R.layout.dialog_contact);
    }
}
