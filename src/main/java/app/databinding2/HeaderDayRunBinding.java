/*
 * Exposes the single TextView of the header_day_run layout as a typed field, created by inflate or
 * by bind on an existing view, with overloads that lack a component forwarding DataBindingUtil's
 * default.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class HeaderDayRunBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayText;

    /**
     * The base constructor must run before dayText is stored; it records the component, the root
     * view and the number of observable local fields.
     */
    public HeaderDayRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
    }

    @NonNull
    public static HeaderDayRunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderDayRunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root either receives the view, when attachToRoot is true, or only supplies
        // its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_day_run, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderDayRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderDayRunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout parameters on the top element of header_day_run are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_day_run, null, false, component);
    }

    public static HeaderDayRunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderDayRunBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of header_day_run, since the lookup uses that id and the result is
        // cast to this type.
        return (HeaderDayRunBinding)ViewDataBinding.bind(component, view, R.layout.header_day_run);
    }
}
