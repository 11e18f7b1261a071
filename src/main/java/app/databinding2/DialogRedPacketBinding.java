/*
 * Gives typed access to seven views of layout dialog_red_packet: two ImageViews, a
 * CircleImageView, a RelativeLayout, two TextViews and a CustomDINTextView. Static factories
 * either inflate that layout or bind a tree already inflated from it. Each reaches
 * ViewDataBinding's bind or inflateInternal with the layout id and casts the result to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  /**
   * avatarImage is a CircleImageView, a subclass of ImageView, so ImageView calls work on it as on
   * the other images.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView sealImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomDINTextView moneyText;

  /**
   * backgroundImage and sealImage are both ImageView, and amountText and titleText are both
   * TextView. Their positions here, not their types, decide which field gets which view.
   */
  public DialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView sealImage, CircleImageView avatarImage,
      RelativeLayout contentLayout, TextView amountText, TextView titleText,
      CustomDINTextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.sealImage = sealImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.titleText = titleText;
    this.moneyText = moneyText;
  }

  public static DialogRedPacketBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPacketBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DialogRedPacketBinding)bind(component, view, R.layout.dialog_red_packet);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and returns the root
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (DialogRedPacketBinding)inflateInternal(inflater, R.layout.dialog_red_packet, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRedPacketBinding)inflateInternal(inflater, R.layout.dialog_red_packet, null, false, component);
  }
}
