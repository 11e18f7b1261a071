/*
 * Binds the confirm-address layout to thirteen typed view references that are set once in the
 * constructor. Static factories either inflate R.layout.activity_confirm_address or wrap a view
 * already inflated from it. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. That leaves the three deprecated methods as
 * the only places that name the layout id. Whatever binding the data-binding library maps to that
 * layout is returned, cast to this abstract type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

public abstract class ActivityConfirmAddressBinding extends ViewDataBinding {

    @NonNull
    
    public final RoundTextView submitButton;

    @NonNull
    
    public final TextView titleText;

    @NonNull
    
    public final ClearableEditText nameInput;

    @NonNull
    
    public final ClearableEditText phoneInput;

    @NonNull
    
    public final ClearableEditText addressInput;

    @NonNull
    
    public final ImageView locationIcon;

    @NonNull
    
    public final TextView regionText;

    @NonNull
    
    public final TextView detailText;

    @NonNull
    
    public final TextView defaultText;

    @NonNull
    
    public final TextView zipText;

    @NonNull
    
    public final TextView tagText;

    @NonNull
    
    public final TextView streetText;

    @NonNull
    
    public final RoundTextView saveButton;

    /**
     * Stores each view exactly as passed and looks nothing up, so the caller must supply views
     * already found in the inflated tree. _localFieldCount goes to ViewDataBinding, which uses it
     * to size its tracking of observable fields.
     */
    public ActivityConfirmAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView submitButton, TextView titleText, ClearableEditText nameInput, ClearableEditText phoneInput, ClearableEditText addressInput, ImageView locationIcon, TextView regionText, TextView detailText, TextView defaultText, TextView zipText, TextView tagText, TextView streetText, RoundTextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.locationIcon = locationIcon;
        this.regionText = regionText;
        this.detailText = detailText;
        this.defaultText = defaultText;
        this.zipText = zipText;
        this.tagText = tagText;
        this.streetText = streetText;
        this.saveButton = saveButton;
    }

    @NonNull
    public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Has the same effect as inflate(inflater, null, false): both end in inflateInternal with
        // a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    @Deprecated
    public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must place the returned root in a
        // hierarchy itself, for example through setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_address, null, false, bindingComponent);
    }

    @NonNull
    
    @Deprecated
    public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_address, root, attachToRoot, bindingComponent);
    }

    
    public static ActivityConfirmAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view that was inflated from activity_confirm_address; the cast relies on the
        // library returning the binding mapped to that layout.
        return (ActivityConfirmAddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_confirm_address);
    }
}
