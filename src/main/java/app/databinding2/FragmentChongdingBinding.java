/*
 * Pairs the MagicIndicator and the NoScrollViewPager of the fragment_chongding layout in one
 * binding. It creates that binding either by inflating the layout or by binding an existing view.
 * The inflate and bind overloads without a component argument delegate to the ones that take it,
 * passing DataBindingUtil.getDefaultComponent(). Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentChongdingBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Both views come from a subclass and are stored as final fields; neither is checked for null
   * here.
   */
  public FragmentChongdingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  public static FragmentChongdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChongdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChongdingBinding>inflateInternal(inflater, R.layout.fragment_chongding, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentChongdingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChongdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChongdingBinding>inflateInternal(inflater, R.layout.fragment_chongding, null, false, component);
  }

  public static FragmentChongdingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning a binding made for fragment_chongding.
   */
  @Deprecated
  public static FragmentChongdingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChongdingBinding)bind(component, view, R.layout.fragment_chongding);
  }
}
