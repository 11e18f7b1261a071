/*
 * Exposes the views of layout dialog_open_redpacket: a close ImageView, title, amount and confirm
 * TextViews, two RelativeLayouts and a CustomDINTextView. The binding is created by inflating the
 * layout or by binding a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_open_redpacket.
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
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

/**
 * Abstract: the object that callers get is the data binding mapper's subclass for this layout.
 */
public abstract class DialogOpenRedPacketBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView closeImage;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView amountText;
  
  @NonNull
  public final RelativeLayout leftLayout;
  
  @NonNull
  public final RelativeLayout rightLayout;
  
  @NonNull
  public final CustomDINTextView dinTextView;
  
  @NonNull
  public final TextView confirmText;
  
  /**
   * titleText, amountText and confirmText share a type, as do leftLayout and rightLayout. Swapped
   * arguments compile but wire the wrong views, so the order must follow this list.
   */
  public DialogOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView titleText, TextView amountText, RelativeLayout leftLayout,
      RelativeLayout rightLayout, CustomDINTextView dinTextView, TextView confirmText) {
    // _localFieldCount passes unchanged to ViewDataBinding, which uses it to size its observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.amountText = amountText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dinTextView = dinTextView;
    this.confirmText = confirmText;
  }
  
  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted. root and attachToRoot keep the caller's values.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenRedPacketBinding>inflateInternal(inflater, R.layout.dialog_open_redpacket, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the view is returned unattached and without
    // parent-derived layout params.
    return ViewDataBinding.<DialogOpenRedPacketBinding>inflateInternal(inflater, R.layout.dialog_open_redpacket, null, false, component);
  }
  
  public static DialogOpenRedPacketBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogOpenRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a DialogOpenRedPacketBinding for
    // R.layout.dialog_open_redpacket.
    return (DialogOpenRedPacketBinding)bind(component, view, R.layout.dialog_open_redpacket);
  }
}
