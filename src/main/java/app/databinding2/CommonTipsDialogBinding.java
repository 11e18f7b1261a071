/*
 * Exposes the nine views of the dialog_common_tips layout as final fields of an abstract binding.
 * The fields are filled by a constructor that a concrete subclass calls after inflation. Inflation
 * goes through ViewDataBinding.inflateInternal and rebinding an existing tree goes through
 * ViewDataBinding.bind, both keyed on R.layout.dialog_common_tips. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The binding only holds submitButton,
 * loadingBar and the other views; nothing here links their states, so any show, hide or progress
 * logic belongs to the caller.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import me.codeboy.android.aligntextview.AlignTextView;
import com.xg.shopmall.view.CustomDINTextView;

public abstract class CommonTipsDialogBinding
    extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionText;

  @NonNull
  public final RoundRelativeLayout dialogLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AlignTextView messageText;

  @NonNull
  public final CustomDINTextView titleText;

  @NonNull
  public final CircularProgressButton submitButton;

  /**
   * closeIcon and iconImage are adjacent ImageView parameters, so swapping them compiles silently.
   * The other parameters differ in type, which limits such mix-ups to that pair.
   */
  public CommonTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionText, CircularProgressButton submitButton, ImageView closeIcon,
      ImageView iconImage, ProgressBar loadingBar, RoundRelativeLayout dialogLayout,
      RelativeLayout contentLayout, AlignTextView messageText, CustomDINTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.dialogLayout = dialogLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the inflated root's layout attributes have nothing to resolve
    // against until the caller adds it to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass root with attachToRoot false to get layout params without adding the view. Pass true to
    // also add it under root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument overload and this one inflate R.layout.dialog_common_tips; they
    // differ only in which component is used.
    return (CommonTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tips,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonTipsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tips,
        null, false, component);
  }

  public static CommonTipsDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from.
    return (CommonTipsDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common_tips);
  }
}
