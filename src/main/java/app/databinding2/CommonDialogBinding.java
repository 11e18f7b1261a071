/*
 * Gives typed access to the views of the dialog_common2 layout: two round buttons, a close image,
 * two containers and five text views, one of them a MoneyTextView. Instances are created either by
 * binding a view that already holds this layout or by inflating it, in both cases through the
 * superclass helpers with R.layout.dialog_common2. Every public factory without a component
 * parameter reads DataBindingUtil's default component and calls the matching deprecated overload.
 * The result of each helper is cast to this class before it is returned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.MoneyTextView;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView leftButton;

  @NonNull
  public final RoundTextView rightButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundLinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MoneyTextView moneyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * Argument order matters: leftButton and rightButton share a type, as do titleText,
   * subtitleText, messageText and actionText, so swapping two of them still compiles but wires
   * each field to the wrong view.
   */
  public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView leftButton, RoundTextView rightButton, ImageView closeImage,
      RoundLinearLayout contentLayout, RelativeLayout headerLayout, MoneyTextView moneyText,
      TextView titleText, TextView subtitleText, TextView messageText, TextView actionText) {
    // The superclass call must come first; it records the component and root and sizes the
    // observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.moneyText = moneyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * root has to be a view inflated from dialog_common2; the default component may be null, which
   * is forwarded unchanged.
   */
  public static CommonDialogBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind yields a binding of another class, while a null
    // result simply passes through.
    return (CommonDialogBinding)bind(bindingComponent, root, R.layout.dialog_common2);
  }

  @NonNull
  public static CommonDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the dialog layout is returned detached from any hierarchy.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout parameters for the root view; attachToRoot
    // true additionally adds the inflated view to that parent.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonDialogBinding)inflateInternal(inflater, R.layout.dialog_common2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the root view's layout_* attributes are not
    // resolved against any parent.
    return (CommonDialogBinding)inflateInternal(inflater, R.layout.dialog_common2, null, false, bindingComponent);
  }
}
