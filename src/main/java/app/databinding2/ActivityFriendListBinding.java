/*
 * Holds typed references to the views of R.layout.activity_friend_list and provides static
 * factories that produce them. The views include an app bar with a collapsing toolbar, three count
 * text views, a tab indicator and a view pager. The inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so every factory returns whatever
 * subclass the data binding runtime maps to that layout id, cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract: the concrete subclass passes the found views into the constructor, and the final
 * fields never change after that.
 */
public abstract class ActivityFriendListBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RoundTextView backButton;

  @androidx.annotation.NonNull
  public final CardView cardContainer;

  @androidx.annotation.NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @androidx.annotation.NonNull
  public final LinearLayout firstLinearLayout;

  @androidx.annotation.NonNull
  public final LinearLayout secondLinearLayout;

  @androidx.annotation.NonNull
  public final LinearLayout thirdLinearLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final RoundRelativeLayout firstRoundLayout;

  @androidx.annotation.NonNull
  public final RoundRelativeLayout secondRoundLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  /**
   * Three count views share one type. Their order in the constructor alone decides which field
   * gets which view.
   */
  @androidx.annotation.NonNull
  public final CustomDINTextView firstCountText;

  @androidx.annotation.NonNull
  public final CustomDINTextView secondCountText;

  @androidx.annotation.NonNull
  public final CustomDINTextView thirdCountText;

  /**
   * The tab indicator and contentPager are separate fields, and nothing in this class links them
   * together.
   */
  @androidx.annotation.NonNull
  public final MagicIndicator tabIndicator;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView leftTipText;

  @androidx.annotation.NonNull
  public final TextView rightTipText;

  @androidx.annotation.NonNull
  public final ViewPager contentPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in its field. Many parameters share a type: three LinearLayouts, three CustomDINTextViews,
   * four RelativeLayouts and three TextViews. A caller that swaps two of them still compiles but
   * points the fields at the wrong views.
   */
  public ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, RoundTextView backButton, CardView cardContainer,
      XCollapsingToolbarLayout collapsingToolbar, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout,
      RelativeLayout headerLayout, RoundRelativeLayout firstRoundLayout,
      RoundRelativeLayout secondRoundLayout, RelativeLayout footerLayout,
      CustomDINTextView firstCountText, CustomDINTextView secondCountText,
      CustomDINTextView thirdCountText, MagicIndicator tabIndicator, Toolbar toolbar,
      RelativeLayout contentLayout, TextView leftTipText, TextView rightTipText,
      ViewPager contentPager) {
    // Java requires the super call first. The root view and component are registered before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.backButton = backButton;
    this.cardContainer = cardContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.headerLayout = headerLayout;
    this.firstRoundLayout = firstRoundLayout;
    this.secondRoundLayout = secondRoundLayout;
    this.footerLayout = footerLayout;
    this.firstCountText = firstCountText;
    this.secondCountText = secondCountText;
    this.thirdCountText = thirdCountText;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.leftTipText = leftTipText;
    this.rightTipText = rightTipText;
    this.contentPager = contentPager;
  }

  @androidx.annotation.NonNull
  public static ActivityFriendListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The layout_ params on the XML root are
   * therefore not resolved against any parent. The cast succeeds only if the runtime's binding for
   * this layout id extends this class.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityFriendListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_list, null, false, component);
  }

  /**
   * Pass a parent so the root's layout params are created from it. With attachToRoot true, the
   * inflated view is also added to root.
   */
  @androidx.annotation.NonNull
  public static ActivityFriendListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityFriendListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The binding is looked up by
   * R.layout.activity_friend_list, so the view must come from that layout.
   */
  public static ActivityFriendListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityFriendListBinding)ViewDataBinding.bind(component, view, R.layout.activity_friend_list);
  }
}
