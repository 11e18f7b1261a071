/*
 * Holds the typed views of the dialog_xiadan_layer layout and supplies the static factories that
 * create the binding. The views are an ImageView, a RoundRelativeLayout, two RoundTextViews and
 * three HtmlTextViews. Inflating builds a new hierarchy with these fields filled, while bind wraps
 * a hierarchy inflated elsewhere. The component-free overloads look up DataBindingUtil's default
 * component and call the component-taking ones, which pass R.layout.dialog_xiadan_layer to
 * ViewDataBinding and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogXiadanLayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RoundRelativeLayout containerLayout;
    @NonNull
    public final RoundTextView positiveButton;
    @NonNull
    public final RoundTextView negativeButton;
    @NonNull
    public final HtmlTextView htmlView1;
    @NonNull
    public final HtmlTextView htmlView2;
    @NonNull
    public final HtmlTextView htmlView3;
    
    /**
     * positiveButton and negativeButton share a type, as do htmlView1 to htmlView3, so the
     * argument order alone decides which view each field holds.
     */
    public DialogXiadanLayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , RoundRelativeLayout containerLayout
        , RoundTextView positiveButton
        , RoundTextView negativeButton
        , HtmlTextView htmlView1
        , HtmlTextView htmlView2
        , HtmlTextView htmlView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.htmlView1 = htmlView1;
        this.htmlView2 = htmlView2;
        this.htmlView3 = htmlView3;
    }

    @NonNull
    public static DialogXiadanLayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root supplies layout params only; with true
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogXiadanLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogXiadanLayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogXiadanLayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_xiadan_layer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogXiadanLayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes are not turned into layout
        // params, so the container that later receives getRoot() decides its size.
        return (DialogXiadanLayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_xiadan_layer, null, false, component);
    }

    public static DialogXiadanLayerBinding bind(@NonNull View view) {
        // For a hierarchy already inflated from dialog_xiadan_layer; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogXiadanLayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogXiadanLayerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_xiadan_layer);
    }
}
