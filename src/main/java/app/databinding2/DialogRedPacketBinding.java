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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for dialog_red_packet. All seven views are assigned once in the constructor.
 */
public abstract class DialogRedPacketBinding extends ViewDataBinding {

  @i0
  public final ImageView backgroundImage;

  @i0
  public final CircleImageView avatarImage;

  @i0
  public final RelativeLayout contentLayout;

  @i0
  public final TextView amountText;

  @i0
  public final ImageView sealImage;

  @i0
  public final TextView titleText;

  @i0
  public final CustomDINTextView moneyText;

  /**
   * The order here (background, seal, avatar, layout, amount, title, money) is not the field
   * order. backgroundImage and sealImage are both ImageView, and amountText and titleText are both
   * TextView. Either pair can be swapped without a compile error.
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

  public static DialogRedPacketBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static DialogRedPacketBinding bindView(@i0 View view, @j0 Object component) {
    // The layout id fixes which binding class is created, so the view passed in must be inflated
    // from dialog_red_packet.
    return (DialogRedPacketBinding)bind(component, view, R.layout.dialog_red_packet);
  }

  @i0
  public static DialogRedPacketBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static DialogRedPacketBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static DialogRedPacketBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    // A non-null viewGroup with attachToParent false sizes the root from the parent's LayoutParams
    // without adding it. True adds the root to viewGroup at once.
    return (DialogRedPacketBinding)inflateInternal(inflater, R.layout.dialog_red_packet, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static DialogRedPacketBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // The root is detached and its layout_* attributes are dropped, because no parent created
    // LayoutParams.
    return (DialogRedPacketBinding)inflateInternal(inflater, R.layout.dialog_red_packet, null, false, component);
  }
}
