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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for activity_share_detail. The concrete subclass hands every view in through
 * the constructor, so each field is final and is set once, before any caller can read it.
 */
public abstract class ActivityShareDetailBinding extends ViewDataBinding {

  @i0
  public final CommonShapeButton shareButton;

  @i0
  public final LinearLayout contentLayout;

  @i0
  public final RelativeLayout footerLayout;

  @i0
  public final RelativeLayout bodyLayout;

  @i0
  public final RelativeLayout headerLayout;

  @i0
  public final CountdownView countdownView;

  @i0
  public final RelativeLayout priceLayout;

  @i0
  public final RelativeLayout detailLayout;

  @i0
  public final ImageView firstImage;

  @i0
  public final RelativeLayout couponLayout;

  @i0
  public final RoundTextView badgeRoundText;

  @i0
  public final CommonShapeButton buyButton;

  @i0
  public final RoundTextView actionRoundText;

  @i0
  public final TextView originPriceText;

  @i0
  public final CustomDINTextView priceText;

  @i0
  public final TextView hintText;

  @i0
  public final MaterialCardView materialCard;

  @i0
  public final NestedScrollView nestedScrollView;

  @i0
  public final ProgressBar progressBar;

  @i0
  public final TextView salePriceText;

  @i0
  public final ImageView fourthImage;

  @i0
  public final CardView cardView;

  @i0
  public final CustomDINTextView totalPriceText;

  @i0
  public final TextView descText;

  @i0
  public final RoundRelativeLayout roundLayout;

  @i0
  public final View topDivider;

  @i0
  public final View bottomDivider;

  @i0
  public final RecyclerView recyclerView;

  @i0
  public final CustomDINTextView discountPriceText;

  @i0
  public final RoundTextView tagRoundText;

  @i0
  public final CustomDINTextView dinTextOne;

  @i0
  public final TextView stockText;

  @i0
  public final ImageView secondImage;

  @i0
  public final CustomDINTextView dinTextTwo;

  @i0
  public final TextView subtitleText;

  @i0
  public final XMarqueeView marqueeView;

  @i0
  public final TextView nameText;

  @i0
  public final TextView titleText;

  @i0
  public final ImageView thirdImage;

  /**
   * The parameter order differs from the field declaration order. Arguments are matched by
   * position, and many share a type (four ImageView, five CustomDINTextView, two
   * CommonShapeButton, three RoundTextView). Swapping two of them still compiles but binds the
   * wrong view.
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
    // Java requires this call to come first. _localFieldCount sizes the base class's table of
    // observed variables, so it must equal the number of observable fields the layout's
    // expressions watch.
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
   * The single-view entry point passes the component from m_2.i(), so every caller that supplies
   * none gets that same one.
   */
  public static ActivityShareDetailBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static ActivityShareDetailBinding bindView(@i0 View view, @j0 Object component) {
    // The view must be the root of an inflated activity_share_detail. The cast holds only while
    // this layout id stays paired with this class.
    return (ActivityShareDetailBinding)bind(component, view, com.xg.shopmall.R.layout.activity_share_detail);
  }

  @i0
  public static ActivityShareDetailBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ActivityShareDetailBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent takes effect only when viewGroup is non-null. A non-null parent with
    // attachToParent false still supplies LayoutParams for the root's layout_* attributes.
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ActivityShareDetailBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (ActivityShareDetailBinding)inflateInternal(inflater, com.xg.shopmall.R.layout.activity_share_detail, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ActivityShareDetailBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // There is no parent and no attach, so the root comes back detached and its layout_*
    // attributes are not applied. The caller must place it, for example with setContentView.
    return (ActivityShareDetailBinding)inflateInternal(inflater, com.xg.shopmall.R.layout.activity_share_detail, null, false, component);
  }
}
