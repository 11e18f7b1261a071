/*
 * Exposes twelve views of the item_fav layout plus a bindable ItemInfo field, and offers static
 * factories that either inflate item_fav or bind to a tree already inflated from it. The abstract
 * setter is left to a concrete subclass. getItemInfo only reads the stored field. Overloads
 * without a component use DataBindingUtil's default one and forward to a ViewDataBinding helper
 * with the item_fav id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.TagTextView;

public abstract class ItemFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundTextView tagRoundText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RoundTextView actionRoundText;

  @NonNull
  public final TagTextView tagText;

  @Bindable
  public ItemInfo itemInfo;

  public ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, QMUIFloatLayout floatLayout, RelativeLayout relativeLayout,
      TextView nameText, TextView priceText, RoundTextView tagRoundText, TextView stockText,
      TextView countText, TextView timeText, TextView statusText, RoundTextView actionRoundText,
      TagTextView tagText) {
    // Only the twelve views are set here. itemInfo is not a constructor argument, so a new binding
    // starts with it null.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.floatLayout = floatLayout;
    this.relativeLayout = relativeLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tagRoundText = tagRoundText;
    this.stockText = stockText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.actionRoundText = actionRoundText;
    this.tagText = tagText;
  }

  /**
   * A concrete subclass supplies the body. The annotation allows passing null.
   */
  public abstract void setItemInfo(@Nullable ItemInfo itemInfo);

  @Nullable
  public ItemInfo getItemInfo() {
    // Returns the field directly, so the result is null if no value has been stored.
    return itemInfo;
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return (ItemFavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, null, false, component);
  }

  public static ItemFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an item_fav view tree that already exists, without inflating. The default-component
    // overload above forwards here.
    return (ItemFavBinding)ViewDataBinding.bind(component, view, R.layout.item_fav);
  }
}
