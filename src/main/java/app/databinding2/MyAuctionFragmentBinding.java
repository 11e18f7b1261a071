/*
 * Holds the three views of the myauction_fragment layout (a RelativeLayout container, a
 * MagicIndicator and a NoScrollViewPager) and the static inflate and bind overloads that produce
 * the binding. The overloads without a component fill in DataBindingUtil's default one. They then
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the myauction_fragment id and
 * cast the result to this abstract type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyAuctionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  public MyAuctionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, MagicIndicator indicator, NoScrollViewPager viewPager) {
    // The three views are final, so each binding keeps the same references for its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyAuctionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myauction_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above but with no parent, so the result is not attached anywhere.
    return (MyAuctionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.myauction_fragment, null, false, component);
  }

  public static MyAuctionFragmentBinding bind(@NonNull View view) {
    // Uses an existing view hierarchy, and no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAuctionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyAuctionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.myauction_fragment);
  }
}
