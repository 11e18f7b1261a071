/*
 * Exposes the three round-styled views of the dialog_notify_enable layout as final fields: a text
 * view, a linear layout and a relative layout. Instances come only from the static inflate and
 * bind methods. These forward through the default-component overloads to ViewDataBinding, using
 * that layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogNotifyEnableBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView textRound;

  @NonNull
  public final RoundLinearLayout roundLinear;

  @NonNull
  public final RoundRelativeLayout roundRelative;

  public DialogNotifyEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView textRound, RoundLinearLayout roundLinear, RoundRelativeLayout roundRelative) {
    // Superclass setup runs before the three final fields are assigned, and they are never
    // reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.textRound = textRound;
    this.roundLinear = roundLinear;
    this.roundRelative = roundRelative;
  }

  @NonNull
  public static DialogNotifyEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which gives a
    // root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifyEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent are passed through unchanged; only the component is filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotifyEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogNotifyEnableBinding>inflateInternal(inflater, R.layout.dialog_notify_enable, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotifyEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotifyEnableBinding>inflateInternal(inflater, R.layout.dialog_notify_enable, null, false, component);
  }

  public static DialogNotifyEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyEnableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from dialog_notify_enable and casts the result to this
    // class.
    return (DialogNotifyEnableBinding)bind(component, view, R.layout.dialog_notify_enable);
  }
}
