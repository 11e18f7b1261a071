/*
 * Keeps final, @NonNull references to the seventeen views of the dialog_share_goods layout, among
 * them image views, plain and round text views, a round frame, a QMUIFloatLayout and a
 * TagTextView. Instances come only from static factories: inflate creates the hierarchy from the
 * layout, and bind attaches to one already built. Both funnel into ViewDataBinding with
 * R.layout.dialog_share_goods. Because the class is abstract, the object returned is an instance
 * of a concrete subclass supplied through ViewDataBinding.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogShareGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final RoundRelativeLayout roundRelative;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final RoundTextView roundTextFirst;

  @NonNull
  public final RoundTextView roundTextSecond;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RoundTextView roundTextThird;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final TextView textFour;

  public DialogShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textName, RoundFrameLayout roundFrame, TextView textPrice,
      ImageView imageCover, QMUIFloatLayout floatLayout, RoundRelativeLayout roundRelative,
      LinearLayout linearContainer, TextView textLabel, RoundTextView roundTextFirst,
      RoundTextView roundTextSecond, TextView textOne, TextView textTwo, TextView textThree,
      RoundTextView roundTextThird, TagTextView tagText, TextView textFour) {
    // The super call must come first; it gives ViewDataBinding the component, the root view and
    // the local field count. The seventeen parameters are then copied into fields in the same
    // order as the signature, so adding a view means extending both the parameter list and these
    // assignments.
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

  @NonNull
  public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, like every short overload here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent as given. With attachToParent false, the returned root is
    // still detached and the caller adds it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This line and the deprecated two-argument overload are the only places where the layout id
    // dialog_share_goods is named for inflation.
    return ViewDataBinding.<DialogShareGoodsBinding>inflateInternal(inflater, R.layout.dialog_share_goods, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false mean the result is always a detached tree.
    return ViewDataBinding.<DialogShareGoodsBinding>inflateInternal(inflater, R.layout.dialog_share_goods, null, false, component);
  }

  public static DialogShareGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view argument must be the root of a dialog_share_goods hierarchy; the cast turns the
    // generic ViewDataBinding into this type.
    return (DialogShareGoodsBinding)bind(component, view, R.layout.dialog_share_goods);
  }
}
