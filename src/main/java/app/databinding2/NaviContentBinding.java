/*
 * Holds typed references to the five views of the navigation item layout and offers static
 * factories that either inflate that layout or bind an existing view tree. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in the base bind method, both
 * keyed by R.layout.item_navi_content. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * concrete subclass built by the data binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * View references for R.layout.item_navi_content: one navigation entry with its image and name.
 * footer is the root LinearLayout.
 */
public abstract class NaviContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is handed to the base,
   * which sizes its observable-field tracking from it.
   */
  public NaviContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivAvatar, LinearLayout footer, TextView tvCity, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.footer = footer;
    this.tvCity = tvCity;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static NaviContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<NaviContentBinding>inflateInternal(inflater, R.layout.item_navi_content, root, attachToRoot, component);
  }

  @NonNull
  public static NaviContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views stay detached until the caller adds them.
    return ViewDataBinding.<NaviContentBinding>inflateInternal(inflater, R.layout.item_navi_content, null, false, component);
  }

  public static NaviContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaviContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_navi_content layout, since the base result is
    // cast to this type.
    return (NaviContentBinding)bind(component, view, R.layout.item_navi_content);
  }
}
