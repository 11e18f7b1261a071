/*
 * Holds typed references to the six views of the item_task_list layout: a divider, an image, a
 * rounded action button, two text views and an amount text view. Instances are created by binding
 * an existing tree through ViewDataBinding.bind or by inflating R.layout.item_task_list through
 * ViewDataBinding.inflateInternal. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and then delegate.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

public abstract class ItemTaskListBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final RoundTextView actionButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final CustomDINTextView amountText;

  /**
   * Stores the six views after the base constructor runs. Every field is final, so a subclass has
   * to pass all six views at construction.
   */
  public ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView image, RoundTextView actionButton, TextView titleText,
      TextView subtitleText, CustomDINTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  /**
   * Binds an already inflated item_task_list tree with the default component, for example a view
   * that a list adapter created earlier.
   */
  public static ItemTaskListBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskListBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Casts whatever ViewDataBinding.bind returns for R.layout.item_task_list. An object of
    // another binding class would throw ClassCastException here.
    return (ItemTaskListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_task_list);
  }

  @androidx.annotation.NonNull
  public static ItemTaskListBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent() on to the overload that uses no parent.
    return inflateViewNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToParent chooses whether the inflated hierarchy is added to root,
   * following LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemTaskListBinding inflateViewWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithComponent(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskListBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflation path with a parent ends here, keyed on R.layout.item_task_list.
    return (ItemTaskListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskListBinding inflateViewNoParent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the inflated tree is not added to any
    // ViewGroup, so the caller places binding.getRoot() itself.
    return (ItemTaskListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, null, false, bindingComponent);
  }
}
