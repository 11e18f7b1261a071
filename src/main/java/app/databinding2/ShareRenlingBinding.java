/*
 * Declares the abstract binding type for the share_renling layout: twelve public view fields,
 * filled once by the constructor, plus static factories that build a binding by inflating the
 * layout or by binding an existing view. Each factory passes R.layout.share_renling and a
 * component to a ViewDataBinding helper and casts the result to this type. The non-deprecated
 * entry points supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take the component as a plain Object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.DrawableTextView;

public abstract class ShareRenlingBinding extends ViewDataBinding{
@androidx.annotation.NonNull
  public final ImageView imageIcon;
@androidx.annotation.NonNull
  public final DrawableTextView actionText;
@androidx.annotation.NonNull
  public final View divider;
@androidx.annotation.NonNull
  public final RecyclerView recyclerList;
@androidx.annotation.NonNull
  public final View bottomLine;
@androidx.annotation.NonNull
  public final RelativeLayout headerLayout;
@androidx.annotation.NonNull
  public final RelativeLayout footerLayout;
@androidx.annotation.NonNull
  public final TextView titleText;
@androidx.annotation.NonNull
  public final ImageView closeIcon;
@androidx.annotation.NonNull
  public final CustomDINTextView priceText;
@androidx.annotation.NonNull
  public final TextView subtitleText;
@androidx.annotation.NonNull
  public final TextView contentText;
  /**
   * Concrete subclasses call this with the views they found. Each field is final and assigned only
   * here, so the views cannot change for the life of the binding.
   */
  public ShareRenlingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, DrawableTextView actionText, View divider,
      RecyclerView recyclerList, View bottomLine, RelativeLayout headerLayout,
      RelativeLayout footerLayout, TextView titleText, ImageView closeIcon,
      CustomDINTextView priceText, TextView subtitleText, TextView contentText) {
    // The local field count is passed on to ViewDataBinding. Subclasses that observe no fields
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);

    this.imageIcon = imageIcon;
    this.actionText = actionText;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.bottomLine = bottomLine;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }

  /**
   * Inflates with no parent and no attaching, by way of inflateDetached and the default component.
   * The caller must add the returned root to a view tree.
   */
  @androidx.annotation.NonNull
  public static ShareRenlingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToParent false, the parent is passed to inflateInternal but the root
   * is not added to it. With attachToParent true, the root is added to that parent.
   */
  public static ShareRenlingBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShareRenlingBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // The cast holds only if inflateInternal returns a binding built for share_renling. Any other type throws
    // ClassCastException here.
    return (ShareRenlingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_renling, parent, attachToParent, component);
  }

  /**
   * Same as inflateAttachedWithComponent called with a null parent and attachToParent false.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ShareRenlingBinding inflateDetached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ShareRenlingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_renling, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from share_renling, using the default component.
   */
  public static ShareRenlingBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is given the layout id, so the result depends on the view having come
   * from share_renling. The cast throws if a binding of another type comes back.
   */
  @Deprecated
  public static ShareRenlingBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ShareRenlingBinding)ViewDataBinding.bind(component, view, R.layout.share_renling);
  }
}
