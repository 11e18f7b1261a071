/*
 * Holds typed references to the eight views of the activity_common_list2 layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and funnel into
 * inflateInternal with R.layout.activity_common_list2, while bind casts what ViewDataBinding.bind
 * returns for that same layout id. The class is abstract, so the concrete object comes from the
 * data binding library's per-layout lookup. The view fields are final and are set once, in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCommonList2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityCommonList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppBarLayout appBar, ImageView backImage,
      CoordinatorLayout coordinator, RecyclerView list, SwipeRefreshLayout refreshLayout,
      MagicIndicator indicator, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.appBar = appBar;
    this.backImage = backImage;
    this.coordinator = coordinator;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent, so the returned
    // root has no parent layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding, not
    // root, is returned.
    return inflateInternal(inflater, R.layout.activity_common_list2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add to
    // a container.
    return inflateInternal(inflater, R.layout.activity_common_list2, null, false, component);
  }

  public static ActivityCommonList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonList2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_common_list2 inflation, or the cast to this type can
    // fail.
    return (ActivityCommonList2Binding)bind(component, view, R.layout.activity_common_list2);
  }
}
