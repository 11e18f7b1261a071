/*
 * Exposes the fifteen typed views of the header_bill layout and provides static inflate and bind
 * factories for it. The views are a LinearLayout, two RoundRelativeLayouts, two divider Views,
 * five TextViews and five CustomDINTextViews. Callers create the binding with inflate or attach to
 * an existing view with bind, after which the fields can be updated directly. Every factory
 * delegates to ViewDataBinding with R.layout.header_bill, and the shorter overloads add
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HeaderBillBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RoundRelativeLayout roundLayout1;
    @NonNull
    public final RoundRelativeLayout roundLayout2;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final CustomDINTextView amountView1;
    @NonNull
    public final CustomDINTextView amountView2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final CustomDINTextView amountView3;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final CustomDINTextView amountView4;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final CustomDINTextView amountView5;
    
    /**
     * The parameter order interleaves the text and amount views (textView1, amountView1,
     * amountView2, textView2, amountView3, textView3, amountView4, textView4, textView5,
     * amountView5), so the numbering does not follow position. Pass views strictly in this order,
     * because a same-typed argument in the wrong slot still compiles.
     */
    public HeaderBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
        , RoundRelativeLayout roundLayout1
        , RoundRelativeLayout roundLayout2
        , View divider1
        , View divider2
        , TextView textView1
        , CustomDINTextView amountView1
        , CustomDINTextView amountView2
        , TextView textView2
        , CustomDINTextView amountView3
        , TextView textView3
        , CustomDINTextView amountView4
        , TextView textView4
        , TextView textView5
        , CustomDINTextView amountView5
    ) {
        // The assignments below mirror that interleaved order one to one.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.roundLayout1 = roundLayout1;
        this.roundLayout2 = roundLayout2;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.textView1 = textView1;
        this.amountView1 = amountView1;
        this.amountView2 = amountView2;
        this.textView2 = textView2;
        this.amountView3 = amountView3;
        this.textView3 = textView3;
        this.amountView4 = amountView4;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.amountView5 = amountView5;
    }

    @NonNull
    public static HeaderBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only provides layout params for
        // the header.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a header with no parent; the caller must attach getRoot() wherever the header is
        // shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static HeaderBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes ViewDataBinding returns this type for R.layout.header_bill.
        return (HeaderBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_bill, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static HeaderBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (HeaderBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_bill, null, false, component);
    }

    public static HeaderBillBinding bind(@NonNull View view) {
        // Wraps an existing header_bill hierarchy, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static HeaderBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderBillBinding)ViewDataBinding.bind(component, view, R.layout.header_bill);
    }
}
