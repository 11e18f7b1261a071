/*
 * Gives typed access to the single LinearLayout of the activity_sonic_webview layout and produces
 * it by inflating that layout or by binding an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which pass
 * R.layout.activity_sonic_webview to ViewDataBinding. A subclass supplies the view through the
 * constructor, where it is stored in a final field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySonicWebviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Initialises ViewDataBinding with the component, root and local field count before keeping
     * the one view.
     */
    public ActivitySonicWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static ActivitySonicWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySonicWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the returned root is
        // unattached.
        return (ActivitySonicWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sonic_webview, null, false, component);
    }

    @NonNull
    public static ActivitySonicWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySonicWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for activity_sonic_webview is of this type.
        return (ActivitySonicWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sonic_webview, root, attachToRoot, component);
    }

    public static ActivitySonicWebviewBinding bind(@NonNull View view) {
        // Uses the default component. view should come from activity_sonic_webview.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySonicWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for this layout over view. The result is cast
        // to this class.
        return (ActivitySonicWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_sonic_webview);
    }
}
