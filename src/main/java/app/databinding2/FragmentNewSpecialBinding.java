/*
 * Holds typed references to three views of layout fragment_new_special: a RecyclerView, an
 * ImageView and an AndroidX SwipeRefreshLayout. Its static factories inflate that layout or bind a
 * tree already inflated from it. Each ends in ViewDataBinding's bind or inflateInternal with the
 * layout id and a cast to this type. Overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentNewSpecialBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * refreshLayout here is the AndroidX SwipeRefreshLayout, while ActivityCommonList3Binding's
   * field of the same name is a SmartRefreshLayout. Refresh code cannot be shared between the two
   * without adapting to each type.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameters come as emptyImage, listView, refreshLayout, not in field declaration order, so
   * subclasses must follow this order.
   */
  public FragmentNewSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentNewSpecialBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSpecialBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentNewSpecialBinding)bind(component, view, R.layout.fragment_new_special);
  }

  @NonNull
  public static FragmentNewSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached but still gets layout parameters
    // from viewGroup when viewGroup is non-null.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (FragmentNewSpecialBinding)inflateInternal(inflater, R.layout.fragment_new_special, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewSpecialBinding)inflateInternal(inflater, R.layout.fragment_new_special, null, false, component);
  }
}
