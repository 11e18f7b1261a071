/*
 * Typed access to the views of the dialog_protocol layout: a title and subtitle, a rounded content
 * area, a divider, two aligned text views and an action text. Static inflate and bind methods
 * obtain an instance from ViewDataBinding using that layout id and cast it to this type. The
 * shorter overloads only add the default binding component before delegating.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import me.codeboy.android.aligntextview.AlignTextView;

public abstract class DialogProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final AlignTextView leftText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AlignTextView rightText;
    @NonNull
    public final RoundRelativeLayout contentLayout;

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View divider;

    /**
     * The parameter order (title, subtitle, content layout, divider, left, right, action) differs
     * from the order in which the fields are declared. A subclass must follow this signature, not
     * the field list.
     */
    public DialogProtocolBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, RoundRelativeLayout contentLayout, View divider, AlignTextView leftText, AlignTextView rightText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.leftText = leftText;
        this.rightText = rightText;
        this.actionText = actionText;
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and left unattached, so the caller decides where the root view
        // goes.
        return (DialogProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, null, false, bindingComponent);
    }

    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Makes the same library call as the two-argument deprecated overload, but adds a parent
        // for layout parameters and optional attachment.
        return (DialogProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, parent, attachToParent, bindingComponent);
    }

    public static DialogProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from dialog_protocol instead of inflating a new one.
        return (DialogProtocolBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_protocol);
    }
}
