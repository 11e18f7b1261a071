/*
 * Gives typed access to the activity_withdra layout and offers static factories that inflate the
 * layout or bind an existing view. The layout's typed views are a CommonShapeButton, three
 * ClearableEditText inputs and four TextViews. The component-free overloads fetch
 * DataBindingUtil's default component and delegate, and the component-taking overloads call
 * ViewDataBinding with R.layout.activity_withdra and cast the result. Fields are final and set
 * once in the constructor, so a binding always refers to the views of the one hierarchy it was
 * made for.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;
import com.xg.shopmall.view.CommonShapeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityWithdraBinding extends ViewDataBinding {

    @NonNull
    public final CommonShapeButton submitButton;
    @NonNull
    public final ClearableEditText inputPhone;
    @NonNull
    public final ClearableEditText inputAmount;
    @NonNull
    public final ClearableEditText inputName;
    @NonNull
    public final TextView labelView1;
    @NonNull
    public final TextView labelView2;
    @NonNull
    public final TextView labelView3;
    @NonNull
    public final TextView labelView4;
    
    /**
     * The three ClearableEditText parameters share a type, as do the four TextView parameters, so
     * their order alone decides which view each field names. Reordering them compiles but mixes up
     * the fields.
     */
    public ActivityWithdraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonShapeButton submitButton
        , ClearableEditText inputPhone
        , ClearableEditText inputAmount
        , ClearableEditText inputName
        , TextView labelView1
        , TextView labelView2
        , TextView labelView3
        , TextView labelView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputPhone = inputPhone;
        this.inputAmount = inputAmount;
        this.inputName = inputName;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.labelView4 = labelView4;
    }

    @NonNull
    public static ActivityWithdraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null when none has been set; it is passed on either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWithdraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies layout params for
        // the inflated view.
        return (ActivityWithdraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdra, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWithdraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // These are the same null-parent, unattached arguments that inflate(inflater, null, false)
        // would reach through the four-argument overload.
        return (ActivityWithdraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdra, null, false, component);
    }

    public static ActivityWithdraBinding bind(@NonNull View view) {
        // Wraps an existing activity_withdra hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWithdraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdraBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdra);
    }
}
