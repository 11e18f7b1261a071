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
 * Abstract base for activity_friend_list bindings. Each view field is final and is set exactly
 * once, in the constructor.
 */
public abstract class ActivityFriendListBinding extends ViewDataBinding {

  @d.b.i0
  public final AppBarLayout appBar;

  @d.b.i0
  public final TextView titleText;

  @d.b.i0
  public final RoundTextView backButton;

  @d.b.i0
  public final CardView cardContainer;

  @d.b.i0
  public final XCollapsingToolbarLayout collapsingToolbar;

  @d.b.i0
  public final LinearLayout firstLinearLayout;

  @d.b.i0
  public final LinearLayout secondLinearLayout;

  @d.b.i0
  public final LinearLayout thirdLinearLayout;

  @d.b.i0
  public final RelativeLayout headerLayout;

  @d.b.i0
  public final RoundRelativeLayout firstRoundLayout;

  @d.b.i0
  public final RoundRelativeLayout secondRoundLayout;

  @d.b.i0
  public final RelativeLayout footerLayout;

  @d.b.i0
  public final CustomDINTextView firstCountText;

  @d.b.i0
  public final CustomDINTextView secondCountText;

  @d.b.i0
  public final CustomDINTextView thirdCountText;

  @d.b.i0
  public final MagicIndicator tabIndicator;

  @d.b.i0
  public final Toolbar toolbar;

  @d.b.i0
  public final RelativeLayout contentLayout;

  @d.b.i0
  public final TextView leftTipText;

  @d.b.i0
  public final TextView rightTipText;

  @d.b.i0
  public final ViewPager contentPager;

  /**
   * Views are matched by position, not by id. A subclass's super call must list them in exactly
   * this order, or views land in the wrong fields.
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

  @d.b.i0
  public static ActivityFriendListBinding inflate(@d.b.i0 LayoutInflater inflater) {
    // Uses the component from d.l.m_2.i(). The deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivityFriendListBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object component) {
    // Inflates with no parent and attachToRoot false. The cast throws ClassCastException if the
    // result is not an ActivityFriendListBinding.
    return (ActivityFriendListBinding)ViewDataBinding.f0(inflater, R.layout.activity_friend_list, null, false, component);
  }

  @d.b.i0
  public static ActivityFriendListBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup root, boolean attachToRoot) {
    // Same default component as the one-argument form.
    return inflate(inflater, root, attachToRoot, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivityFriendListBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup root, boolean attachToRoot, @d.b.j0 Object component) {
    // All four factories name R.layout.activity_friend_list. Changing one without the others would
    // bind different layouts through the same type.
    return (ActivityFriendListBinding)ViewDataBinding.f0(inflater, R.layout.activity_friend_list, root, attachToRoot, component);
  }

  public static ActivityFriendListBinding bind(@d.b.i0 View view) {
    // Same default component as the inflate overloads.
    return bind(view, d.l.m_2.i());
  }

  @Deprecated
  public static ActivityFriendListBinding bind(@d.b.i0 View view,
      @d.b.j0 Object component) {
    // The result is cast. Anything other than an ActivityFriendListBinding throws
    // ClassCastException.
    return (ActivityFriendListBinding)ViewDataBinding.l(component, view, R.layout.activity_friend_list);
  }
}
