/*
 * Binds the item_home_edit layout, exposing its fifteen views as final fields and one bindable
 * ItemInfo variable named item. The static factories inflate the layout or wrap a view already
 * inflated from it. Overloads without a component supply DataBindingUtil's default and reach
 * inflateInternal with R.layout.item_home_edit, and bind casts what ViewDataBinding.bind returns
 * for that id. Setting item goes through the abstract setItem, which the concrete binding for the
 * layout implements, while getItem reads the field directly. Views are reached through the fields,
 * and data goes in through setItem.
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
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.TagTextView;

public abstract class ItemHomeEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIFloatLayout tagLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CustomDINTextView priceText;

  @NonNull
  public final RoundTextView tagOne;

  @NonNull
  public final RoundTextView tagTwo;

  @NonNull
  public final CustomDINTextView originalPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TagTextView tagText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView salesText;

  @Bindable
  public ItemInfo item;

  public ItemHomeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, QMUIFloatLayout tagLayout, RelativeLayout container, MaterialCardView card,
      CustomDINTextView priceText, RoundTextView tagOne, RoundTextView tagTwo,
      CustomDINTextView originalPriceText, TextView nameText, TextView specText,
      TextView stockText, RoundTextView actionButton, TagTextView tagText, TextView subtitleText,
      TextView salesText) {
    // The fifteen views are stored in parameter order, and several share a type, such as the two
    // CustomDINTextView and the four TextView fields, so a swapped argument would compile but
    // point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tagLayout = tagLayout;
    this.container = container;
    this.card = card;
    this.priceText = priceText;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.specText = specText;
    this.stockText = stockText;
    this.actionButton = actionButton;
    this.tagText = tagText;
    this.subtitleText = subtitleText;
    this.salesText = salesText;
  }

  @NonNull
  public static ItemHomeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so each item view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows the usual call passes the list as root and false for attachToRoot, so layout
    // params are taken from the parent but the view is not added to it.
    return inflateInternal(inflater, R.layout.item_home_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the row root gets no layout params from a container.
    return inflateInternal(inflater, R.layout.item_home_edit, null, false, component);
  }

  public static ItemHomeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_edit.
    return (ItemHomeEditBinding)bind(component, view, R.layout.item_home_edit);
  }

  /**
   * Has no body here; the concrete binding decides how item reaches the views, so assigning the
   * public field directly skips whatever that implementation does.
   */
  public abstract void setItem(@Nullable ItemInfo item);

  @Nullable
  public ItemInfo getItem() {
    // Returns the current field, which may be null.
    return item;
  }
}
