/*
 * Gives typed access to the five views of the item_new_activity2 layout: an icon, a card container
 * and three text views. An instance comes either from binding an existing view tree or from
 * inflating the layout. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that accepts one, and each
 * result is cast to this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

public abstract class ItemNewActivity2Binding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final MaterialCardView cardView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the five
   * views. Because the fields are final, a subclass must provide every view at construction time.
   */
  public ItemNewActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialCardView cardView, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * Binds a view tree that was already inflated from item_new_activity2, using the default
   * component.
   */
  public static ItemNewActivity2Binding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewActivity2Binding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id given to ViewDataBinding.bind fixes which binding the library returns, and the
    // cast fails with ClassCastException if that binding is not of this class.
    return (ItemNewActivity2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_new_activity2);
  }

  @androidx.annotation.NonNull
  public static ItemNewActivity2Binding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates the layout unattached, through inflateViewNoParent with the default component.
    return inflateViewNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToParent is true, the inflated hierarchy is added to root.
   */
  @androidx.annotation.NonNull
  public static ItemNewActivity2Binding inflateViewWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithComponent(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemNewActivity2Binding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Shared endpoint for inflation with a parent. It is keyed on R.layout.item_new_activity2 and
    // casts the library's binding to this class.
    return (ItemNewActivity2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_activity2, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemNewActivity2Binding inflateViewNoParent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null and false for the parent leave the new hierarchy detached, so the caller must add
    // binding.getRoot() to a container itself.
    return (ItemNewActivity2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_activity2, null, false, bindingComponent);
  }
}
