/*
 * Binds the dialog_newwindow1 layout to final, non-null fields for three images, a RelativeLayout,
 * four plain text views and an HtmlTextView. Static factories either attach the binding to a view
 * already inflated from that layout or inflate it anew. Public overloads without a component read
 * DataBindingUtil's default component and forward to deprecated overloads. These call the
 * superclass's bind or inflateInternal with R.layout.dialog_newwindow1 and cast the returned
 * binding to this class.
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

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class NewWindowDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final TextView buttonText;

  /**
   * iconImage, closeImage and bannerImage share one type, and so do titleText, subtitleText,
   * descriptionText and buttonText, so the compiler cannot catch arguments passed in the wrong
   * order.
   */
  public NewWindowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, ImageView closeImage, ImageView bannerImage,
      RelativeLayout contentLayout, TextView subtitleText, TextView descriptionText,
      HtmlTextView htmlText, TextView buttonText) {
    // The superclass stores the component and root and uses _localFieldCount for its table of
    // observed fields before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.bannerImage = bannerImage;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.htmlText = htmlText;
    this.buttonText = buttonText;
  }

  /**
   * The view must be the root of a dialog_newwindow1 tree, since the layout id passed to bind is
   * fixed.
   */
  public static NewWindowDialogBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWindowDialogBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If bind produces a binding of a different class, this cast throws ClassCastException.
    return (NewWindowDialogBinding)bind(bindingComponent, root, R.layout.dialog_newwindow1);
  }

  @NonNull
  public static NewWindowDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the default component, which inflates with
    // no parent and attachToRoot false.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewWindowDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when present, supplies layout parameters; only with attachToRoot true is the inflated
    // view added to it.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewWindowDialogBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NewWindowDialogBinding)inflateInternal(inflater, R.layout.dialog_newwindow1, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewWindowDialogBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, layout_* attributes on the layout's root view have nothing to resolve
    // against, and the view is returned unattached.
    return (NewWindowDialogBinding)inflateInternal(inflater, R.layout.dialog_newwindow1, null, false, bindingComponent);
  }
}
