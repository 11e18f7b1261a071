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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for fragment_cart. The app bar, tabs and pager are supplied once by the
 * subclass.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {

  @i0
  public final AppBarLayout appBar;

  @i0
  public final RelativeLayout contentLayout;

  @i0
  public final CoordinatorLayout coordinatorLayout;

  @i0
  public final RelativeLayout bottomLayout;

  @i0
  public final RelativeLayout topLayout;

  @i0
  public final TabLayout tabLayout;

  @i0
  public final TextView titleText;

  @i0
  public final NoScrollViewPager viewPager;

  /**
   * topLayout, contentLayout and bottomLayout are all RelativeLayout, and their argument order is
   * not their field order. A positional mix-up compiles and binds the wrong container.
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

  public static FragmentCartBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static FragmentCartBinding bindView(@i0 View view, @j0 Object component) {
    // The view must be the root of fragment_cart, or the cast to this class no longer holds.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }

  @i0
  public static FragmentCartBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static FragmentCartBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    // Pass the container with attachToParent false when the host adds the returned root itself. A
    // Fragment adds the view returned from onCreateView, so attaching here as well would give the
    // child two parents and throw.
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static FragmentCartBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (FragmentCartBinding)inflateInternal(inflater, R.layout.fragment_cart, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static FragmentCartBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // The root is detached and ignores its layout_* attributes until it is placed in a parent.
    return (FragmentCartBinding)inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }
}
