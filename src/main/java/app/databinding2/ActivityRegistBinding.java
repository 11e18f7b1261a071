/*
 * Holds typed references to the six views of the activity_regist layout and produces them by
 * inflating that layout or by binding an existing view. Each component-free overload looks up
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes a component, and only
 * those reach ViewDataBinding with R.layout.activity_regist. Being abstract, the class gets its
 * views from a subclass through the constructor and keeps them in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityRegistBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RoundTextView roundTextView;

    @NonNull
    public final RoundTextView roundTextViewSecond;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    /**
     * The super call comes first, as Java requires. The views are then stored by parameter
     * position, which differs from the field declaration order.
     */
    public ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView roundTextView, RoundTextView roundTextViewSecond, RelativeLayout relativeLayout, EditText editText, ScrollView scrollView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundTextView = roundTextView;
        this.roundTextViewSecond = roundTextViewSecond;
        this.relativeLayout = relativeLayout;
        this.editText = editText;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return (ActivityRegistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for activity_regist being this type.
        return (ActivityRegistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }

    public static ActivityRegistBinding bind(@NonNull View view) {
        // Uses the default component. view should be the root inflated from activity_regist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of activity_regist over view and casts it to this
        // type.
        return (ActivityRegistBinding) ViewDataBinding.bind(component, view, R.layout.activity_regist);
    }
}
