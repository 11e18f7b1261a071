/*
 * Binds the dialog_notify layout: eight inflated views go into final fields through the
 * constructor. Callers create the binding with an inflate overload, which goes through
 * ViewDataBinding.inflateInternal, or wrap an existing view with bind, which goes through
 * ViewDataBinding.bind. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). Only confirmText is held among the button-like views; the
 * binding gives it no click handling.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

import me.codeboy.android.aligntextview.AlignTextView;

public abstract class NotifyDialogBinding
    extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RoundRelativeLayout dialogLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AlignTextView messageText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View divider;

  /**
   * bodyLayout and titleLayout are neighbouring RelativeLayout parameters, and divider is a plain
   * View. Reordering them compiles but gives the fields the wrong views.
   */
  public NotifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout buttonLayout, RoundRelativeLayout dialogLayout,
      RelativeLayout bodyLayout, RelativeLayout titleLayout, View divider,
      AlignTextView messageText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.buttonLayout = buttonLayout;
    this.dialogLayout = dialogLayout;
    this.bodyLayout = bodyLayout;
    this.titleLayout = titleLayout;
    this.divider = divider;
    this.messageText = messageText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain is inflate(inflater), then inflate(inflater, defaultComponent), then
    // inflateInternal(inflater, R.layout.dialog_notify, null, false, defaultComponent).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotifyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notify, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the dialog root's own layout_width and layout_height have no parent to
    // apply against.
    return (NotifyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notify, null, false,
        component);
  }

  public static NotifyDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This reuses a view already inflated from dialog_notify instead of creating new views.
    return (NotifyDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_notify);
  }
}
