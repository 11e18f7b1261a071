/*
 * Holds typed references to the seven views of the dialog_common_tips2 layout, including a web
 * view, a progress bar and a divider, and produces them by inflating that layout or by binding a
 * view already inflated from it. Every overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, and only
 * those pass R.layout.dialog_common_tips2 to ViewDataBinding. The class is abstract, so a subclass
 * supplies the views through the constructor into final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.just.agentweb.AgentWebView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogCommonTips2Binding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final CustomDINTextView dinTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RoundLinearLayout roundLinearLayout;

    @NonNull
    public final RoundTextView roundTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AgentWebView webView;

    /**
     * Runs the ViewDataBinding constructor first, then stores the views. divider is typed as a
     * plain View, so only View methods are available on it. Parameter order differs from field
     * order.
     */
    public DialogCommonTips2Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView roundTextView, View divider, ProgressBar progressBar, RoundLinearLayout roundLinearLayout, TextView textView, CustomDINTextView dinTextView, AgentWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundTextView = roundTextView;
        this.divider = divider;
        this.progressBar = progressBar;
        this.roundLinearLayout = roundLinearLayout;
        this.textView = textView;
        this.dinTextView = dinTextView;
        this.webView = webView;
    }

    @NonNull
    public static DialogCommonTips2Binding inflate(@NonNull LayoutInflater inflater) {
        // This forwards with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonTips2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false. The dialog code then owns
        // attaching the returned root.
        return (DialogCommonTips2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tips2, null, false, component);
    }

    @NonNull
    public static DialogCommonTips2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonTips2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for dialog_common_tips2 is of this type.
        return (DialogCommonTips2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tips2, root, attachToRoot, component);
    }

    public static DialogCommonTips2Binding bind(@NonNull View view) {
        // Uses the default component. view must come from dialog_common_tips2 for the lookup by
        // layout id to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTips2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for this layout over view, and the result is
        // cast here.
        return (DialogCommonTips2Binding) ViewDataBinding.bind(component, view, R.layout.dialog_common_tips2);
    }
}
