/*
 * Gives typed access to six views of the item_share_integral layout, namely two icons, a
 * RoundTextView button and three text views, through final fields. Static factories inflate the
 * layout or wrap a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default and end in inflateInternal with R.layout.item_share_integral. The bind
 * overloads cast the result of ViewDataBinding.bind for the same layout id.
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

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class ItemShareIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView iconTwo;

  public ItemShareIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, RoundTextView button, TextView titleText, TextView pointsText,
      TextView priceText, ImageView iconTwo) {
    // The count goes to ViewDataBinding; the three TextView parameters share a type, so their
    // order decides which field gets the title, points and price views.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.button = button;
    this.titleText = titleText;
    this.pointsText = pointsText;
    this.priceText = priceText;
    this.iconTwo = iconTwo;
  }

  @NonNull
  public static ItemShareIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a list as root, the row takes layout params from the parent
    // without being added to it; true adds it at once.
    return inflateInternal(inflater, R.layout.item_share_integral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, because the parent is null.
    return inflateInternal(inflater, R.layout.item_share_integral, null, false, component);
  }

  public static ItemShareIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_share_integral inflation, or the cast to this type can
    // fail.
    return (ItemShareIntegralBinding)bind(component, view, R.layout.item_share_integral);
  }
}
