/*
 * Provides final fields for the five views of the dialog_set_wechat layout, which a concrete
 * subclass fills through the constructor. Inflating goes through ViewDataBinding.inflateInternal,
 * and wrapping an existing view goes through ViewDataBinding.bind, both with
 * R.layout.dialog_set_wechat. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The binding itself does not read wechatInput or react to
 * submitButton or closeIcon.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

public abstract class SetWechatDialogBinding
    extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CircularProgressButton submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ClearableEditText wechatInput;

  @NonNull
  public final TextView titleText;

  /**
   * hintText and titleText are the only same-typed pair, so they are the only arguments that can
   * be swapped without a compile error.
   */
  public SetWechatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton submitButton, ClearableEditText wechatInput, ImageView closeIcon,
      TextView hintText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.wechatInput = wechatInput;
    this.closeIcon = closeIcon;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @NonNull
  public static SetWechatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater), then inflate(inflater, component), then inflateInternal(inflater,
    // R.layout.dialog_set_wechat, null, false, component).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds only the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, because LayoutInflater has no parent to add
    // the view to otherwise.
    return (SetWechatDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_wechat, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetWechatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SetWechatDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_wechat, null,
        false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_set_wechat, using androidx.databinding.DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  public static SetWechatDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetWechatDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout does not give a SetWechatDialogBinding here.
    return (SetWechatDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_set_wechat);
  }
}
