/*
 * Binds the login layout, R.layout.activity_login, to nineteen final view references: inputs, an
 * agreement check box, several panels, four dividers, a scroll container and text views. Callers
 * get an instance by inflating the layout through an inflate overload or by wrapping an existing
 * view with bind. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and
 * delegate. Any change to how this layout is inflated or bound therefore belongs in the three
 * deprecated methods.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;

/**
 * Abstract because the binding logic ViewDataBinding requires, such as executeBindings, is left to
 * a subclass; this type only fixes the view set and the factories.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final CommonShapeButton submitButton;

    @NonNull
    
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    
    public final RelativeLayout agreementPanel;

    @NonNull
    
    public final EditText phoneInput;

    @NonNull
    
    public final EditText passwordInput;

    @NonNull
    
    public final View divider1;

    @NonNull
    
    public final View divider2;

    @NonNull
    
    public final View divider3;

    @NonNull
    
    public final RelativeLayout loginPanel;

    @NonNull
    
    public final View divider4;

    @NonNull
    public final RelativeLayout privacyPanel;

    @NonNull
    public final RelativeLayout thirdPartyPanel;

    @NonNull
    
    public final ScrollView scrollContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView errorText;

    @NonNull
    
    public final TextView hintText;

    @NonNull
    public final TextView linkText;

    /**
     * Parameters after _localFieldCount are assigned by position. Swapping two views of the same
     * type, such as divider1 and divider2, would still compile but would wire the wrong view to
     * each field.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonShapeButton submitButton, AppCompatCheckBox agreeCheckBox, RelativeLayout agreementPanel, EditText phoneInput, EditText passwordInput, View divider1, View divider2, View divider3, RelativeLayout loginPanel, View divider4, RelativeLayout privacyPanel, RelativeLayout thirdPartyPanel, ScrollView scrollContainer, ImageView logoImage, TextView titleText, TextView subtitleText, TextView errorText, TextView hintText, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.agreementPanel = agreementPanel;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.loginPanel = loginPanel;
        this.divider4 = divider4;
        this.privacyPanel = privacyPanel;
        this.thirdPartyPanel = thirdPartyPanel;
        this.scrollContainer = scrollContainer;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.linkText = linkText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Has the same effect as inflate(inflater, null, false), since both reach inflateInternal
        // with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is not attached to any parent; the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @NonNull
    
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated tree becomes a child of root; if it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    
    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view must come from activity_login, or the lookup inside ViewDataBinding.bind will
        // not yield this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns the binding mapped to activity_login for this view.
        return (ActivityLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }
}
