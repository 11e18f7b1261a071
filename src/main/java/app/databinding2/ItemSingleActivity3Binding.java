/*
 * Declares the binding type for the item_single_activity3 layout, holding its image view and frame
 * layout. Static factories either bind an existing view or inflate the layout. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * matching deprecated overload that takes one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class ItemSingleActivity3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  public ItemSingleActivity3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }

  public static ItemSingleActivity3Binding bindItem(@NonNull View view) {
    return bindItem(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleActivity3Binding bindItem(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from item_single_activity3. A view from another
    // layout yields a different binding type, and the cast fails.
    return (ItemSingleActivity3Binding)bind(_bindingComponent, view, R.layout.item_single_activity3);
  }

  @NonNull
  public static ItemSingleActivity3Binding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleActivity3Binding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the inflated view is also added to it.
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleActivity3Binding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemSingleActivity3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_activity3, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSingleActivity3Binding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return (ItemSingleActivity3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_single_activity3, null, false, _bindingComponent);
  }
}
