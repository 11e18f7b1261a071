/*
 * Gives typed access to ten views of layout header_new_special: a title and a footer TextView, a
 * divider View, two ImageViews, a RelativeLayout, three CommonShapeButtons and a MaterialCardView.
 * Static factories either inflate the layout or bind a tree already inflated from it. Each reaches
 * ViewDataBinding's bind or inflateInternal with that layout id and casts the result to this
 * abstract type. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class HeaderNewSpecialBinding extends ViewDataBinding {

  /**
   * cardView is a MaterialCardView here, unlike ActivityShareDetailBinding, where cardView is an
   * androidx CardView and the MaterialCardView is named materialCard.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonShapeButton firstButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonShapeButton thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonShapeButton secondButton;

  @NonNull
  public final ImageView arrowImage;

  /**
   * firstButton, secondButton and thirdButton share the CommonShapeButton type, and titleText and
   * footerText share TextView, so a swapped argument compiles but wires the wrong widget. Order
   * follows the parameter names, not the field declarations.
   */
  public HeaderNewSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, ImageView iconImage, ImageView arrowImage,
      RelativeLayout buttonLayout, CommonShapeButton firstButton,
      CommonShapeButton secondButton, CommonShapeButton thirdButton,
      MaterialCardView cardView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.buttonLayout = buttonLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.cardView = cardView;
    this.footerText = footerText;
  }

  public static HeaderNewSpecialBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNewSpecialBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binding an existing tree only works for views inflated from header_new_special, as the
    // layout id picks the binding before the cast.
    return (HeaderNewSpecialBinding)bind(component, view, R.layout.header_new_special);
  }

  @NonNull
  public static HeaderNewSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the result has no parent and uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (HeaderNewSpecialBinding)inflateInternal(inflater, R.layout.header_new_special, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HeaderNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderNewSpecialBinding)inflateInternal(inflater, R.layout.header_new_special, null, false, component);
  }
}
