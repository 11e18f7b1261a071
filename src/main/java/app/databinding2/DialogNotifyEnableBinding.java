package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.dialog_notify_enable. Its three fields have distinct types, so the compiler
 * rejects a swapped constructor argument.
 */
public abstract class DialogNotifyEnableBinding extends ViewDataBinding {
  @i0
  public final RoundTextView textRound;

  @i0
  public final RoundLinearLayout roundLinear;

  @i0
  public final RoundRelativeLayout roundRelative;

  public DialogNotifyEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView textRound, RoundLinearLayout roundLinear, RoundRelativeLayout roundRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRound = textRound;
    this.roundLinear = roundLinear;
    this.roundRelative = roundRelative;
  }

  @i0
  public static DialogNotifyEnableBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static DialogNotifyEnableBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent at once. With false, parent only
    // supplies the layout params.
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static DialogNotifyEnableBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    return ViewDataBinding.<DialogNotifyEnableBinding>inflateInternal(inflater, R.layout.dialog_notify_enable, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static DialogNotifyEnableBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return ViewDataBinding.<DialogNotifyEnableBinding>inflateInternal(inflater, R.layout.dialog_notify_enable, null, false, component);
  }

  public static DialogNotifyEnableBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static DialogNotifyEnableBinding bind(@i0 View view, @j0 Object component) {
    // The result is cast to this class, so the view must come from dialog_notify_enable.
    return (DialogNotifyEnableBinding)bind(component, view, R.layout.dialog_notify_enable);
  }
}
