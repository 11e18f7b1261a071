/*
 * Wraps the activity_setnick layout, whose only typed view reference is a ClearableEditText, and
 * provides static inflate and bind factories that resolve to ViewDataBinding with that layout id.
 * Overloads without a component argument read DataBindingUtil's default component and forward it,
 * so a component set as the default also applies to them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySetnickBinding extends ViewDataBinding {

    @NonNull
    public final ClearableEditText inputText;
    
    /**
     * The single view argument is stored unchanged after the superclass receives the component,
     * root and field count.
     */
    public ActivitySetnickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearableEditText inputText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
    }

    @NonNull
    public static ActivitySetnickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetnickBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): both end in inflateInternal with no
        // parent, no attachment and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySetnickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySetnickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setnick, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySetnickBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The component given here is used for this binding in place of the default and may be
        // null.
        return (ActivitySetnickBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setnick, null, false, component);
    }

    public static ActivitySetnickBinding bind(@NonNull View view) {
        // Inflates nothing; view must be the root of a hierarchy already inflated from
        // activity_setnick.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySetnickBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetnickBinding)ViewDataBinding.bind(component, view, R.layout.activity_setnick);
    }
}
