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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Base binding for dialog_common_tips2. It holds seven views, assigned once in the constructor.
 */
public abstract class DialogCommonTips2Binding extends ViewDataBinding {

    @i0
    public final View divider;

    @i0
    public final CustomDINTextView dinTextView;

    @i0
    public final ProgressBar progressBar;

    @i0
    public final RoundLinearLayout roundLinearLayout;

    @i0
    public final RoundTextView roundTextView;

    @i0
    public final TextView textView;

    @i0
    public final AgentWebView webView;

    /**
     * The parameter order differs from the field order. divider is typed as View, so any view type
     * can be passed there without a compile error.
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

    @i0
    public static DialogCommonTips2Binding inflate(@i0 LayoutInflater inflater) {
        // This forwards with the component from m_2.i().
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogCommonTips2Binding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // This overload always passes a null parent and false for attaching.
        return (DialogCommonTips2Binding) ViewDataBinding.f0(inflater, R.layout.dialog_common_tips2, null, false, component);
    }

    @i0
    public static DialogCommonTips2Binding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach the four-argument overload unchanged.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogCommonTips2Binding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return (DialogCommonTips2Binding) ViewDataBinding.f0(inflater, R.layout.dialog_common_tips2, root, attachToRoot, component);
    }

    public static DialogCommonTips2Binding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static DialogCommonTips2Binding bind(@i0 View view, @j0 Object component) {
        // The cast assumes the binding found for this view was made for dialog_common_tips2.
        return (DialogCommonTips2Binding) ViewDataBinding.l(component, view, R.layout.dialog_common_tips2);
    }
}
