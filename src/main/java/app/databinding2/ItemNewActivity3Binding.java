/*
 * Wraps the item_new_activity3 layout, whose two referenced views, an ImageView and a
 * MaterialCardView, are both held as final fields. Callers get an instance from the static inflate
 * or bind methods. These add DataBindingUtil.getDefaultComponent() where no component is given and
 * pass R.layout.item_new_activity3 to ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemNewActivity3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialCardView card;

  public ItemNewActivity3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, MaterialCardView card) {
    // Superclass initialisation comes first; the image and card references are then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.card = card;
  }

  @NonNull
  public static ItemNewActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent reach inflateInternal unchanged through the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNewActivity3Binding>inflateInternal(inflater, R.layout.item_new_activity3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<ItemNewActivity3Binding>inflateInternal(inflater, R.layout.item_new_activity3, null, false, component);
  }

  public static ItemNewActivity3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewActivity3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for an existing item_new_activity3 view to this
    // class.
    return (ItemNewActivity3Binding)bind(component, view, R.layout.item_new_activity3);
  }
}
