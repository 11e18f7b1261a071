/*
 * Exposes the views of activity_shop_list, two images, a CoordinatorLayout, a RecyclerView and a
 * SwipeRefreshLayout, as final, non-null fields. Static factories attach the binding to a view
 * already holding the layout or inflate the layout fresh. Overloads without a component argument
 * use DataBindingUtil's default component and forward to deprecated overloads. Those call the
 * superclass's bind or inflateInternal with R.layout.activity_shop_list and cast the result to
 * this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

public abstract class ShopListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * topImage and bottomImage share a type, so swapping them compiles silently; the remaining
   * parameters differ in type, and every argument is stored in the field of the same name.
   */
  public ShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView bottomImage, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Must come first in the constructor; the superclass records the component and root and sizes
    // its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root has to come from activity_shop_list, since the layout id given to bind is fixed; a null
   * default component is passed on.
   */
  public static ShopListBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopListBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If bind returns a binding of some other class, this cast throws ClassCastException.
    return (ShopListBinding)bind(bindingComponent, root, R.layout.activity_shop_list);
  }

  @NonNull
  public static ShopListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to that root.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ShopListBinding)inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShopListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout_* attributes on the layout's root view are not resolved and the view
    // comes back detached.
    return (ShopListBinding)inflateInternal(inflater, R.layout.activity_shop_list, null, false, bindingComponent);
  }
}
