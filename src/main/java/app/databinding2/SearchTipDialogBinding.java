/*
 * Gives typed, final references to the views of the dialog_search_tip layout: an icon, a
 * RoundRelativeLayout and three text views. Static factories produce the binding either by binding
 * an existing view tree or by inflating the layout. Each overload without a component obtains
 * DataBindingUtil's default component and forwards to the deprecated variant. That variant calls
 * the superclass's bind or inflateInternal with R.layout.dialog_search_tip and casts the result.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public abstract class SearchTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundRelativeLayout tipLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * titleText, messageText and actionText share a type, so passing them in the wrong order
   * compiles but binds the fields to the wrong views.
   */
  public SearchTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, RoundRelativeLayout tipLayout,
      TextView messageText, TextView actionText) {
    // The superclass call comes first, recording the component and root and sizing the
    // observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.tipLayout = tipLayout;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * root must have been inflated from dialog_search_tip; a null default component is passed on
   * unchanged.
   */
  public static SearchTipDialogBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTipDialogBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException when bind returns a binding of another class.
    return (SearchTipDialogBinding)bind(bindingComponent, root, R.layout.dialog_search_tip);
  }

  @NonNull
  public static SearchTipDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTipDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when given; with attachToRoot true the inflated view is also
    // added to it.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTipDialogBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SearchTipDialogBinding)inflateInternal(inflater, R.layout.dialog_search_tip, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchTipDialogBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root view's layout_* attributes unresolved and the inflated view
    // unattached.
    return (SearchTipDialogBinding)inflateInternal(inflater, R.layout.dialog_search_tip, null, false, bindingComponent);
  }
}
