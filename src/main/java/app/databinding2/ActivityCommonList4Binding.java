/*
 * Gives typed access to the two views of the activity_common_list4 layout, a RecyclerView and a
 * SmartRefreshLayout, through final fields that the constructor fills once. The static inflate and
 * bind methods reach the data binding library with that layout id. The short overloads only add
 * DataBindingUtil's default component and forward to the deprecated longer forms, so every path
 * ends in inflateInternal or ViewDataBinding.bind.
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

public abstract class ActivityCommonList4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive already looked up by the caller, and _localFieldCount goes straight to the base
   * class. Because the fields are final, a binding never points at a different view later.
   */
  public ActivityCommonList4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityCommonList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The class is abstract, so the returned object is the concrete binding the library builds for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_list4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_list4, null, false, component);
  }

  public static ActivityCommonList4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonList4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonList4Binding) ViewDataBinding.bind(component, view, R.layout.activity_common_list4);
  }
}
