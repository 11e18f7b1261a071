package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.TagTextView;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.dialog_share_goods. All seventeen view fields are final and are assigned
 * only in the constructor.
 */
public abstract class DialogShareGoodsBinding extends ViewDataBinding {
  @i0
  public final ImageView imageIcon;

  @i0
  public final TextView textName;

  @i0
  public final RoundFrameLayout roundFrame;

  @i0
  public final TextView textPrice;

  @i0
  public final ImageView imageCover;

  @i0
  public final QMUIFloatLayout floatLayout;

  @i0
  public final RoundRelativeLayout roundRelative;

  @i0
  public final LinearLayout linearContainer;

  @i0
  public final TextView textLabel;

  @i0
  public final RoundTextView roundTextFirst;

  @i0
  public final RoundTextView roundTextSecond;

  @i0
  public final TextView textOne;

  @i0
  public final TextView textTwo;

  @i0
  public final TextView textThree;

  @i0
  public final RoundTextView roundTextThird;

  @i0
  public final TagTextView tagText;

  @i0
  public final TextView textFour;

  /**
   * Many TextView and RoundTextView parameters sit side by side. A reordered call still compiles,
   * yet hands textPrice the view meant for textName, for example, so keep the arguments in this
   * list's order.
   */
  public DialogShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textName, RoundFrameLayout roundFrame, TextView textPrice,
      ImageView imageCover, QMUIFloatLayout floatLayout, RoundRelativeLayout roundRelative,
      LinearLayout linearContainer, TextView textLabel, RoundTextView roundTextFirst,
      RoundTextView roundTextSecond, TextView textOne, TextView textTwo, TextView textThree,
      RoundTextView roundTextThird, TagTextView tagText, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textName = textName;
    this.roundFrame = roundFrame;
    this.textPrice = textPrice;
    this.imageCover = imageCover;
    this.floatLayout = floatLayout;
    this.roundRelative = roundRelative;
    this.linearContainer = linearContainer;
    this.textLabel = textLabel;
    this.roundTextFirst = roundTextFirst;
    this.roundTextSecond = roundTextSecond;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.roundTextThird = roundTextThird;
    this.tagText = tagText;
    this.textFour = textFour;
  }

  @i0
  public static DialogShareGoodsBinding inflate(@i0 LayoutInflater inflater) {
    // Passes m_2.i() as the component, like every short overload here.
    return inflate(inflater, m_2.i());
  }

  @i0
  public static DialogShareGoodsBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static DialogShareGoodsBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    // Although deprecated, this is the path the three-argument overload takes, so removing it
    // breaks that overload.
    return ViewDataBinding.<DialogShareGoodsBinding>inflateInternal(inflater, R.layout.dialog_share_goods, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static DialogShareGoodsBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // Inflates with no parent, so the root stays detached and its XML layout params are dropped.
    return ViewDataBinding.<DialogShareGoodsBinding>inflateInternal(inflater, R.layout.dialog_share_goods, null, false, component);
  }

  public static DialogShareGoodsBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static DialogShareGoodsBinding bind(@i0 View view, @j0 Object component) {
    // Expects a view inflated from dialog_share_goods, because the result is cast to this class.
    return (DialogShareGoodsBinding)bind(component, view, R.layout.dialog_share_goods);
  }
}
