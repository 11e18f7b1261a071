/*
 * Declares the view fields and one bindable ItemInfo for the item_single_default layout, plus
 * static factories that build it. The constructor stores seventeen view references in final fields
 * after the base ViewDataBinding constructor runs. setItemInfo is abstract, so putting the item
 * into mItemInfo and onto the views depends on the concrete binding; getItemInfo only reads the
 * field. The bind and inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), then pass R.layout.item_single_default to ViewDataBinding
 * and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.TagTextView;

public abstract class SingleDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final QMUIFloatLayout floatTags;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final CustomDINTextView tvPrice;

  @NonNull
  public final RoundTextView tvOriginPrice;

  @NonNull
  public final RoundTextView tvSales;

  @NonNull
  public final CustomDINTextView tvStock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RoundTextView tvLabel;

  @NonNull
  public final TagTextView tvDescription;

  @NonNull
  public final CustomDINTextView tvUnit;

  /**
   * Holds the item read by getItemInfo. The constructor does not set it, so it starts null.
   */
  @Bindable
  public ItemInfo mItemInfo;

  /**
   * The parameter order must match the order the concrete binding passes its casted views in. Two
   * views of the same type, such as tvPrice and tvStock, would be silently swapped if the order
   * drifted.
   */
  public SingleDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot, ImageView ivCover, ImageView ivBadge, QMUIFloatLayout floatTags,
      RecyclerView rvImages, RelativeLayout layoutInfo, LinearLayout layoutPrice,
      MaterialCardView cardItem, CustomDINTextView tvPrice, RoundTextView tvOriginPrice,
      RoundTextView tvSales, CustomDINTextView tvStock, TextView tvName, TextView tvSubtitle,
      RoundTextView tvLabel, TagTextView tvDescription, CustomDINTextView tvUnit) {
    // Runs first so the base class knows the root and how many fields it observes before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivCover = ivCover;
    this.ivBadge = ivBadge;
    this.floatTags = floatTags;
    this.rvImages = rvImages;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.cardItem = cardItem;
    this.tvPrice = tvPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSales = tvSales;
    this.tvStock = tvStock;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvLabel = tvLabel;
    this.tvDescription = tvDescription;
    // All seventeen references are stored as given, with no null check despite the @NonNull
    // markings.
    this.tvUnit = tvUnit;
  }

  /**
   * Abstract, so no view is updated from the item here.
   */
  public abstract void setItemInfo(@Nullable ItemInfo itemInfo);

  @Nullable
  public ItemInfo getItemInfo() {
    // Returns the current field value, null until something assigns it.
    return mItemInfo;
  }

  public static SingleDefaultItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleDefaultItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires the binding produced for this view to be a SingleDefaultItemBinding;
    // otherwise it throws ClassCastException.
    return (SingleDefaultItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_single_default);
  }

  @NonNull
  public static SingleDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which ends in inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // the parent context for inflation.
    return (SingleDefaultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_default, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SingleDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned item view is detached and not added to any group.
    return (SingleDefaultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_default, null, false, bindingComponent);
  }
}
