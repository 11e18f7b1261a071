/*
 * Exposes eight child views of the dialog_newuser layout through final fields. Static factories
 * either inflate that layout or bind a view already inflated from it. Inflation ends in
 * ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, both keyed by
 * R.layout.dialog_newuser. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class DialogNewuserBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView htmlTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Arguments interleave types (image, text, image, image, layout, text, text, html), while the
     * fields are declared grouped by type. Each argument maps to the field assigned from it below,
     * so a caller must keep this positional order.
     */
    public DialogNewuserBinding(Object obj, View view, int i, ImageView imageView4, TextView textView4, ImageView imageView5, ImageView imageView6, RelativeLayout relativeLayout2, TextView textView5, TextView textView6, HtmlTextView htmlTextView2) {
        super(obj, view, i);
        this.imageView = imageView4;
        this.textView = textView4;
        this.imageView2 = imageView5;
        this.imageView3 = imageView6;
        this.relativeLayout = relativeLayout2;
        this.textView2 = textView5;
        this.textView3 = textView6;
        this.htmlTextView = htmlTextView2;
    }

    @NonNull
    public static DialogNewuserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewuserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogNewuserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_newuser, null, false, obj);
    }

    @NonNull
    public static DialogNewuserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewuserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With a non-null viewGroup, the root's XML layout params are resolved against it; z true
        // also adds the root to viewGroup.
        return (DialogNewuserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_newuser, viewGroup, z, obj);
    }

    public static DialogNewuserBinding bind(@NonNull View view) {
        // The view passed in must be the root inflated from R.layout.dialog_newuser, since the
        // binding is looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewuserBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogNewuserBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_newuser);
    }
}
