/*
 * Wraps the item_single_activity4 layout, exposing its ImageView and RecyclerView as final fields
 * set once by the constructor. Callers get an instance from inflate, which builds the views from
 * the layout id, or from bind, which attaches to views already inflated. The short overloads fill
 * in the default component and forward to the deprecated long forms.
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

import com.xg.shopmall.R;

public abstract class ItemSingleActivity4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views are stored as handed in, after the base constructor receives the component, root
   * and local field count.
   */
  public ItemSingleActivity4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemSingleActivity4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleActivity4Binding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, R.layout.item_single_activity4, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleActivity4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_single_activity4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSingleActivity4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_single_activity4, null, false, component);
  }

  public static ItemSingleActivity4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleActivity4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns this class's binding for item_single_activity4,
    // which depends on the view having come from that layout.
    return (ItemSingleActivity4Binding) ViewDataBinding.bind(component, view, R.layout.item_single_activity4);
  }
}
