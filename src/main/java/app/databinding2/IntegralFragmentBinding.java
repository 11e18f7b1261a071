/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_integral layout
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Inflate overloads without a component supply DataBindingUtil's default and end in
 * inflateInternal with R.layout.fragment_integral. The bind overloads cast the result of
 * ViewDataBinding.bind for that id. Both view fields are final and are set only in the
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

public abstract class IntegralFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public IntegralFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    // The field count goes to ViewDataBinding unchanged; list and refreshLayout are stored exactly
    // as passed, with no check that the list sits inside the refresh layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IntegralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the binding is returned either way.
    return inflateInternal(inflater, R.layout.fragment_integral, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntegralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller adds to a
    // container.
    return inflateInternal(inflater, R.layout.fragment_integral, null, false, component);
  }

  public static IntegralFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_integral, or the cast to this type can fail.
    return (IntegralFragmentBinding)bind(component, view, R.layout.fragment_integral);
  }
}
