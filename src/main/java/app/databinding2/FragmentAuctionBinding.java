/*
 * Binds R.layout.fragment_auction to a ViewDataBinding that keeps an ImageView, a RecyclerView, a
 * SmartRefreshLayout and a RoundTextView in final fields. The data binding library creates the
 * concrete instance when one of the static factories passes it the layout id, and the factory
 * casts the result back to this abstract type. Overloads that take no component look up
 * DataBindingUtil's default one and delegate, so the deprecated overloads do all the real work.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

public abstract class FragmentAuctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RoundTextView roundTextView;

  public FragmentAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      RoundTextView roundTextView) {
    // _bindingComponent is the component the factory received, possibly null. The base class keeps
    // it for binding adapters that need an instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.roundTextView = roundTextView;
  }

  public static FragmentAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuctionBinding)bind(component, view, R.layout.fragment_auction);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container and attachToRoot false, the root gets layout parameters from the container
    // but is not added to it. Adding the view is then left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAuctionBinding)inflateInternal(inflater, R.layout.fragment_auction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAuctionBinding)inflateInternal(inflater, R.layout.fragment_auction, null, false, component);
  }
}
