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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for header_new_special. Its ten views are assigned once by the subclass.
 */
public abstract class HeaderNewSpecialBinding extends ViewDataBinding {

  @i0
  public final MaterialCardView cardView;

  @i0
  public final View divider;

  @i0
  public final CommonShapeButton firstButton;

  @i0
  public final TextView footerText;

  @i0
  public final RelativeLayout buttonLayout;

  @i0
  public final ImageView iconImage;

  @i0
  public final CommonShapeButton thirdButton;

  @i0
  public final TextView titleText;

  @i0
  public final CommonShapeButton secondButton;

  @i0
  public final ImageView arrowImage;

  /**
   * firstButton, secondButton and thirdButton are all CommonShapeButton, and iconImage and
   * arrowImage are both ImageView. Swapping arguments within either group compiles, so the order
   * must match the subclass exactly.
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

  public static HeaderNewSpecialBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static HeaderNewSpecialBinding bindView(@i0 View view, @j0 Object component) {
    // The view must be the root of header_new_special. The layout id is what selects this binding
    // class.
    return (HeaderNewSpecialBinding)bind(component, view, R.layout.header_new_special);
  }

  @i0
  public static HeaderNewSpecialBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static HeaderNewSpecialBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    // Pass the parent with attachToParent false when the container adds the child itself. This
    // gives the root correct LayoutParams without adding it twice.
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static HeaderNewSpecialBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (HeaderNewSpecialBinding)inflateInternal(inflater, R.layout.header_new_special, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static HeaderNewSpecialBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // With a null parent the root's layout_width and layout_height are discarded, and the host's
    // defaults apply when it is added.
    return (HeaderNewSpecialBinding)inflateInternal(inflater, R.layout.header_new_special, null, false, component);
  }
}
