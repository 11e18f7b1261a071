/*
 * Exposes, as final typed fields, the views of layout activity_share_detail: two
 * CommonShapeButtons, a countdown view, four images, many text views including CustomDINTextView
 * price fields, several nested layouts and cards, a RecyclerView, a NestedScrollView, a progress
 * bar and an XMarqueeView. The static factories either inflate the layout or bind a tree already
 * inflated from it. Each path passes the layout id to ViewDataBinding's bind or inflateInternal
 * and casts the result to this abstract type. Where no component is given,
 * DataBindingUtil.getDefaultComponent() supplies it, so the non-deprecated entry points all funnel
 * into the deprecated overloads.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.view.CommonShapeButton;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityShareDetailBinding extends ViewDataBinding {

  @NonNull
  public final CommonShapeButton shareButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RoundTextView badgeRoundText;

  @NonNull
  public final CommonShapeButton buyButton;

  @NonNull
  public final RoundTextView actionRoundText;

  @NonNull
  public final TextView originPriceText;

  /**
   * priceText, totalPriceText, discountPriceText, dinTextOne and dinTextTwo are CustomDINTextView
   * rather than plain TextView, so code that fills them can use that subclass. originPriceText and
   * salePriceText are plain TextViews.
   */
  @NonNull
  public final CustomDINTextView priceText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomDINTextView totalPriceText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundRelativeLayout roundLayout;

  /**
   * topDivider and bottomDivider are typed as plain View, so only View methods such as visibility
   * and background are available on them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomDINTextView discountPriceText;

  @NonNull
  public final RoundTextView tagRoundText;

  @NonNull
  public final CustomDINTextView dinTextOne;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CustomDINTextView dinTextTwo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final XMarqueeView marqueeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The parameter order differs from the field declaration order. Many parameters share a type:
   * four ImageViews plus several TextViews, CustomDINTextViews, RoundTextViews and
   * RelativeLayouts. A caller that passes a view in the wrong position still compiles but wires a
   * field to the wrong widget, so match each argument to its parameter name.
   */
  public ActivityShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton shareButton, CountdownView countdownView, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, TextView titleText,
      View topDivider, View bottomDivider, LinearLayout contentLayout, ProgressBar progressBar,
      RecyclerView recyclerView, RoundRelativeLayout roundLayout, RelativeLayout headerLayout,
      RelativeLayout bodyLayout, RelativeLayout footerLayout, NestedScrollView nestedScrollView,
      RelativeLayout priceLayout, RelativeLayout couponLayout, MaterialCardView materialCard,
      CardView cardView, RelativeLayout detailLayout, CustomDINTextView priceText,
      CustomDINTextView dinTextOne, CustomDINTextView dinTextTwo, RoundTextView actionRoundText,
      TextView hintText, RoundTextView tagRoundText, CommonShapeButton buyButton,
      TextView nameText, TextView subtitleText, TextView descText,
      RoundTextView badgeRoundText, TextView originPriceText, TextView salePriceText,
      TextView stockText, CustomDINTextView totalPriceText, CustomDINTextView discountPriceText,
      XMarqueeView marqueeView) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
    // it tracks. The view fields are assigned only after super returns, so any code run from the
    // super constructor sees them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.countdownView = countdownView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.roundLayout = roundLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.nestedScrollView = nestedScrollView;
    this.priceLayout = priceLayout;
    this.couponLayout = couponLayout;
    this.materialCard = materialCard;
    this.cardView = cardView;
    this.detailLayout = detailLayout;
    this.priceText = priceText;
    this.dinTextOne = dinTextOne;
    this.dinTextTwo = dinTextTwo;
    this.actionRoundText = actionRoundText;
    this.hintText = hintText;
    this.tagRoundText = tagRoundText;
    this.buyButton = buyButton;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.badgeRoundText = badgeRoundText;
    this.originPriceText = originPriceText;
    this.salePriceText = salePriceText;
    this.stockText = stockText;
    this.totalPriceText = totalPriceText;
    this.discountPriceText = discountPriceText;
    this.marqueeView = marqueeView;
  }

  /**
   * The single-view entry point passes the component from DataBindingUtil.getDefaultComponent(), so every caller that supplies
   * none gets that same one.
   */
  public static ActivityShareDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree instead of inflating one. The view must come from
   * activity_share_detail, since the library picks the binding by the layout id passed here and
   * the cast expects this type.
   */
  @Deprecated
  public static ActivityShareDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id is reached through the fully qualified com.xg.shopmall.R because this file
    // does not import R.
    return (ActivityShareDetailBinding)bind(component, view, com.xg.shopmall.R.layout.activity_share_detail);
  }

  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the component defaults to
    // DataBindingUtil.getDefaultComponent() and the parent to null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup only
   * supplies layout parameters for the root, per LayoutInflater.
   */
  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (ActivityShareDetailBinding)inflateInternal(inflater, com.xg.shopmall.R.layout.activity_share_detail, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without layout parameters derived
    // from a parent.
    return (ActivityShareDetailBinding)inflateInternal(inflater, com.xg.shopmall.R.layout.activity_share_detail, null, false, component);
  }
}
