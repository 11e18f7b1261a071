/*
 * Gives typed access to eight views of layout fragment_cart: an AppBarLayout, a CoordinatorLayout,
 * a TabLayout, a NoScrollViewPager, a title TextView and three RelativeLayouts. Static factories
 * produce the binding either by inflating that layout or by binding a view tree already inflated
 * from it. Each path hands the layout id to ViewDataBinding's bind or inflateInternal and casts
 * the result to this abstract type. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentCartBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * This class holds tabLayout and viewPager side by side but does not link them, so connecting
   * tabs to pages is left to the caller.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The three RelativeLayout parameters, topLayout, contentLayout and bottomLayout, share a type.
   * Their positions alone decide which field each view fills, and that order differs from the
   * field declarations.
   */
  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, RelativeLayout topLayout,
      RelativeLayout contentLayout, TabLayout tabLayout, RelativeLayout bottomLayout,
      TextView titleText, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static FragmentCartBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bindView(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from fragment_cart. The layout id here selects the
    // binding before the cast to this type.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // With attachToParent true the root is added to viewGroup. Otherwise viewGroup only lends
    // layout parameters to the root.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (FragmentCartBinding)inflateInternal(inflater, R.layout.fragment_cart, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCartBinding)inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }
}
