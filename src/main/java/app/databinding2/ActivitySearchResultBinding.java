/*
 * Exposes the views of layout activity_search_result: two ImageView buttons, a CoordinatorLayout,
 * two RecyclerViews, a SwipeRefreshLayout, a header RelativeLayout and a MagicIndicator. Inflating
 * and binding go through static overloads. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_search_result, so
 * that id appears in all three places that must change together.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * No instance of this abstract type exists on its own; inflateInternal and bind return the
 * subclass that the data binding mapper registers for activity_search_result.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView backButton;
  
  @NonNull
  public final ImageView searchButton;
  
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  
  @NonNull
  public final RecyclerView resultRecyclerView;
  
  @NonNull
  public final RecyclerView suggestRecyclerView;
  
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  
  @NonNull
  public final RelativeLayout headerLayout;
  
  @NonNull
  public final MagicIndicator indicator;
  
  /**
   * resultRecyclerView and suggestRecyclerView have the same type, as do backButton and
   * searchButton. Swapping either pair in a call compiles but binds the wrong widget, so arguments
   * must follow this parameter order.
   */
  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView searchButton, CoordinatorLayout coordinatorLayout,
      RecyclerView resultRecyclerView, RecyclerView suggestRecyclerView,
      SwipeRefreshLayout refreshLayout, RelativeLayout headerLayout, MagicIndicator indicator) {
    // The superclass must be set up before the final view fields are assigned. _localFieldCount
    // sets how many observed local fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.coordinatorLayout = coordinatorLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.suggestRecyclerView = suggestRecyclerView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.indicator = indicator;
  }
  
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that want layout params from a parent without adding the view use this overload with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload supplies a null root and false, so the inflated hierarchy is returned detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }
  
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the mapper hands back an ActivitySearchResultBinding for the
    // activity_search_result id and this view.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
