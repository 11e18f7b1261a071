/*
 * Gives typed access to the two views of layout activity_common_list3, a RecyclerView and a
 * SmartRefreshLayout, through an abstract ViewDataBinding. Callers either inflate that layout with
 * an inflate overload or attach to an already inflated tree with bindView. Every overload ends in
 * the library's bind or inflateInternal with the same layout id and casts the result to this type.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommonList3Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses must pass the views in this parameter order. Both are stored in final fields, so
   * they cannot be replaced after construction.
   */
  public ActivityCommonList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityCommonList3Binding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonList3Binding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonList3Binding)bind(component, view, R.layout.activity_common_list3);
  }

  @NonNull
  public static ActivityCommonList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (ActivityCommonList3Binding)inflateInternal(inflater, R.layout.activity_common_list3, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToParent false returns the root unattached. Per
    // LayoutInflater, the root's layout_ attributes are then not applied until the caller adds it
    // to a parent.
    return (ActivityCommonList3Binding)inflateInternal(inflater, R.layout.activity_common_list3, null, false, component);
  }
}
