/*
 * Declares the view fields for the header_shop_list layout and the static factories that produce
 * them. The constructor stores sixteen view references in final fields after handing the
 * component, root and field count to ViewDataBinding. The bind and inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Each chain ends in ViewDataBinding.bind
 * or inflateInternal for R.layout.header_shop_list and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

public abstract class HeaderShopListBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTag;

  public HeaderShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvAction, MaterialCardView cardContainer, ImageView ivAvatar,
      LinearLayout layoutContent, RelativeLayout layoutRoot, TextView tvName, ImageView ivArrow,
      TextView tvValue, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle, ImageView ivBadge,
      TextView tvPrice, ImageView ivCover, TextView tvLabel, TextView tvTag) {
    // Must come first. The field count passed here tells ViewDataBinding how many observed fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.cardContainer = cardContainer;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
    this.ivArrow = ivArrow;
    this.tvValue = tvValue;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivBadge = ivBadge;
    this.tvPrice = tvPrice;
    this.ivCover = ivCover;
    this.tvLabel = tvLabel;
    this.tvTag = tvTag;
  }

  public static HeaderShopListBinding bind(@NonNull View view) {
    // Resolves the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderShopListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding built for this view's layout is a HeaderShopListBinding. Any
    // other binding type throws ClassCastException.
    return (HeaderShopListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.header_shop_list);
  }

  @NonNull
  public static HeaderShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the new view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflateInternal. With true, the inflated layout is
    // added to root.
    return (HeaderShopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_shop_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HeaderShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false for the parent arguments, so the returned root view has no parent.
    return (HeaderShopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_shop_list, null, false, bindingComponent);
  }
}
