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

/**
 * Abstract holder for the share_renling layout's views. Each field is final and is set once, in
 * the constructor, in the same order as the arguments.
 */
public abstract class ShareRenlingBinding extends ViewDataBinding{
@d.b.i0
  public final ImageView imageIcon;
@d.b.i0
  public final DrawableTextView actionText;
@d.b.i0
  public final View divider;
@d.b.i0
  public final RecyclerView recyclerList;
@d.b.i0
  public final View bottomLine;
@d.b.i0
  public final RelativeLayout headerLayout;
@d.b.i0
  public final RelativeLayout footerLayout;
@d.b.i0
  public final TextView titleText;
@d.b.i0
  public final ImageView closeIcon;
@d.b.i0
  public final CustomDINTextView priceText;
@d.b.i0
  public final TextView subtitleText;
@d.b.i0
  public final TextView contentText;
  public ShareRenlingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, DrawableTextView actionText, View divider,
      RecyclerView recyclerList, View bottomLine, RelativeLayout headerLayout,
      RelativeLayout footerLayout, TextView titleText, ImageView closeIcon,
      CustomDINTextView priceText, TextView subtitleText, TextView contentText) {
    // _localFieldCount is passed on unchanged. This class keeps no count of its own.
    super((Object) _bindingComponent, _root, _localFieldCount);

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

  @d.b.i0
  public static ShareRenlingBinding inflate(@d.b.i0 LayoutInflater inflater) {
    // Same as inflateDetached, so the returned view has no parent.
    return inflateDetached(inflater, d.l.m_2.i());
  }

  public static ShareRenlingBinding inflateAttached(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ShareRenlingBinding inflateAttachedWithComponent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup parent,
      boolean attachToParent, @d.b.j0 Object component) {
    // The cast holds only if f0 returns a binding built for share_renling. Any other type throws
    // ClassCastException here.
    return (ShareRenlingBinding) ViewDataBinding.f0(inflater, R.layout.share_renling, parent, attachToParent, component);
  }

  @Deprecated
  @d.b.i0
  public static ShareRenlingBinding inflateDetached(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object component) {
    // The parent is null and attach is false, so the inflated root is not added to any view group.
    return (ShareRenlingBinding) ViewDataBinding.f0(inflater, R.layout.share_renling, null, false, component);
  }

  public static ShareRenlingBinding bind(@d.b.i0 View view) {
    // Binds an existing view instead of inflating a new one. The view should already be inflated
    // from share_renling.
    return bindWithComponent(view, d.l.m_2.i());
  }

  @Deprecated
  public static ShareRenlingBinding bindWithComponent(@d.b.i0 View view,
      @d.b.j0 Object component) {
    return (ShareRenlingBinding)ViewDataBinding.l(component, view, R.layout.share_renling);
  }
}
