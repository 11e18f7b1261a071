/*
 * Binds a ScreenView, a RecyclerView and a RelativeLayout container from the item_sort layout. It
 * creates the binding by inflating that layout or by binding a view already built from it. Each
 * inflate path reaches ViewDataBinding.inflateInternal, and each bind path reaches
 * ViewDataBinding.bind, with the layout id. DataBindingUtil.getDefaultComponent() is used wherever
 * no component is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ScreenView;

public abstract class ItemSortBinding extends ViewDataBinding {
  @NonNull
  public final ScreenView screen;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout container;

  /**
   * A subclass passes the three views already cast; they are stored as final fields.
   */
  public ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenView screen, RecyclerView list, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screen = screen;
    this.list = list;
    this.container = container;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. A non-null root supplies layout parameters even when attachToRoot is
   * false.
   */
  @Deprecated
  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
  }

  /**
   * Expects a view inflated from item_sort.
   */
  public static ItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSortBinding)bind(component, view, R.layout.item_sort);
  }
}
