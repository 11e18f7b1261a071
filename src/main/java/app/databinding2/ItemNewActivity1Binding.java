/*
 * Exposes the views of the item_new_activity1 layout: a CommonShapeButton, two ImageViews, a
 * MaterialCardView and two TextViews. Instances are made by inflating that layout or by binding an
 * existing view tree from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;

public abstract class ItemNewActivity1Binding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Called by a subclass after it has cast each view. The six references are stored once and
   * _localFieldCount goes to ViewDataBinding.
   */
  public ItemNewActivity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton button, ImageView image, ImageView icon, MaterialCardView card,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.icon = icon;
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ItemNewActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and passes through unchanged. attachToRoot has an effect only with a
   * non-null root.
   */
  @Deprecated
  @NonNull
  public static ItemNewActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewActivity1Binding>inflateInternal(inflater, R.layout.item_new_activity1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller places the root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemNewActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewActivity1Binding>inflateInternal(inflater, R.layout.item_new_activity1, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from item_new_activity1.
   */
  public static ItemNewActivity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewActivity1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNewActivity1Binding)bind(component, view, R.layout.item_new_activity1);
  }
}
