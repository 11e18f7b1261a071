/*
 * Abstract binding for the activity_dayhongbao_list layout that keeps its list and refresh views.
 * Every static inflate and bind overload ends in ViewDataBinding, which looks this layout id up in
 * the app's mapper to build the concrete subclass. The overloads that take no component pass
 * DataBindingUtil's default.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

/**
 * View references for R.layout.activity_dayhongbao_list: a RecyclerView under a
 * SwipeRefreshLayout.
 */
public abstract class DayHongbaoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The concrete subclass finds and casts the views. _localFieldCount is how many observables it
   * tracks.
   */
  public DayHongbaoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static DayHongbaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayHongbaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast holds only if the mapper returns a subclass of this type for this layout
    // id.
    return ViewDataBinding.<DayHongbaoListBinding>inflateInternal(inflater, R.layout.activity_dayhongbao_list, root, attachToRoot, component);
  }

  @NonNull
  public static DayHongbaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayHongbaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout params until something adds it.
    return ViewDataBinding.<DayHongbaoListBinding>inflateInternal(inflater, R.layout.activity_dayhongbao_list, null, false, component);
  }

  public static DayHongbaoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayHongbaoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout's inflated tree, because the lookup is keyed by
    // this layout id.
    return (DayHongbaoListBinding)bind(component, view, R.layout.activity_dayhongbao_list);
  }
}
