/*
 * Gives typed access to the views of the item_bill_detail layout, so callers use fields instead of
 * looking views up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so instances come
 * only from those static calls. Its seven view fields are final and are set once, by the
 * constructor, from the inflated tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

public abstract class BillDetailItemBinding
    extends ViewDataBinding {
  @NonNull
  public final CustomDINTextView amountText;

  @NonNull
  public final CustomDINTextView balanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. amountText and balanceText share a type, and
   * so do titleText and timeText. Swapping two same-typed arguments still compiles, but each field
   * then refers to the other view.
   */
  public BillDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout leftLayout, RelativeLayout rightLayout,
      CustomDINTextView amountText, TextView titleText, CustomDINTextView balanceText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.amountText = amountText;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.timeText = timeText;
  }

  @NonNull
  public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The call chain is inflate(inflater), then inflate(inflater, component), then
    // inflateInternal(inflater, R.layout.item_bill_detail, null, false, component).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params for the
    // inflated view. With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BillDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_detail, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BillDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_detail, null,
        false, component);
  }

  public static BillDetailItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an already inflated item_bill_detail.
    return (BillDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.item_bill_detail);
  }
}
