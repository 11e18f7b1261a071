/*
 * Exposes the views of the activity_recommended_list layout, two images, a RecyclerView and a
 * SwipeRefreshLayout, through final, non-null fields. Static factories either bind a view that
 * already contains this layout or inflate it. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to deprecated overloads. Those call the
 * superclass helpers with R.layout.activity_recommended_list and cast the result to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

public abstract class RecommendedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments are stored in the fields of the same names right after the required super call;
   * topImage and bottomImage share a type, so their order is not checked by the compiler.
   */
  public RecommendedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView bottomImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Because bind always receives R.layout.activity_recommended_list, root must come from that
   * layout.
   */
  public static RecommendedListBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedListBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // A binding of another class returned by bind makes the cast throw ClassCastException; null
    // passes through.
    return (RecommendedListBinding)bind(bindingComponent, root, R.layout.activity_recommended_list);
  }

  @NonNull
  public static RecommendedListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the two-argument deprecated
    // overload.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendedListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot true also adds the new view to
    // it.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendedListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RecommendedListBinding)inflateInternal(inflater, R.layout.activity_recommended_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecommendedListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent means the root view's layout_* attributes are not applied, and the view
    // comes back detached.
    return (RecommendedListBinding)inflateInternal(inflater, R.layout.activity_recommended_list, null, false, bindingComponent);
  }
}
