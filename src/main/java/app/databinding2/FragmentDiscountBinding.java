package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.fragment_discount. It exposes a RecyclerView and a SwipeRefreshLayout along
 * with three TextViews and two containers.
 */
public abstract class FragmentDiscountBinding extends ViewDataBinding {
  @i0
  public final TextView textOne;

  @i0
  public final TextView textTwo;

  @i0
  public final TextView textThree;

  @i0
  public final RecyclerView recyclerView;

  @i0
  public final SwipeRefreshLayout swipeRefresh;

  @i0
  public final RelativeLayout relativeLayout;

  @i0
  public final LinearLayout linearLayout;

  /**
   * textOne, textTwo and textThree share a type, so the compiler does not check their argument
   * order.
   */
  public FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayout,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
  }

  @i0
  public static FragmentDiscountBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static FragmentDiscountBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // In a fragment's onCreateView, pass the container with attachToParent false. The fragment
    // adds the view itself, and a view that already has a parent cannot be added again.
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static FragmentDiscountBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    // Although deprecated, this is the overload the three-argument one depends on.
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static FragmentDiscountBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, null, false, component);
  }

  public static FragmentDiscountBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static FragmentDiscountBinding bind(@i0 View view, @j0 Object component) {
    // The view must be the root of an inflated fragment_discount for the cast to hold.
    return (FragmentDiscountBinding)bind(component, view, R.layout.fragment_discount);
  }
}
