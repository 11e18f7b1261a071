/*
 * Wraps the fragment_category_list layout in a binding object that exposes two images, a
 * RecyclerView and the SwipeRefreshLayout as final, non-null fields. Static factories build it
 * either by binding an existing view or by inflating the layout. The public overloads pick up
 * DataBindingUtil's default component and delegate to deprecated overloads that take the component
 * explicitly. These call the superclass's bind or inflateInternal with
 * R.layout.fragment_category_list and cast the result back to this class.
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

public abstract class CategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * After the mandatory super call, each constructor argument is stored in the field of the same
   * name; nothing checks the references for null despite the annotations.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView bottomImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The view passed in must come from fragment_category_list, because the layout id handed to bind
   * is fixed to that resource.
   */
  public static CategoryListBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // A binding of any other class coming back from bind makes this cast throw ClassCastException.
    return (CategoryListBinding)bind(bindingComponent, root, R.layout.fragment_category_list);
  }

  @NonNull
  public static CategoryListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, as the two-argument overload
    // below shows.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, or none if it is null.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CategoryListBinding)inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CategoryListBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CategoryListBinding)inflateInternal(inflater, R.layout.fragment_category_list, null, false, bindingComponent);
  }
}
