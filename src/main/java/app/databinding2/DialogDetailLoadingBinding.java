/*
 * Holds the four views of R.layout.dialog_detail_loading (two ImageViews and two HtmlTextViews) as
 * final fields of a ViewDataBinding that the data binding library creates. The static bind methods
 * attach to an existing view of that layout, and the static inflate methods build it. Each
 * overload either supplies DataBindingUtil's default component or passes the caller's component
 * through to the base class helpers, then casts the result to this type.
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

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class DialogDetailLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final HtmlTextView htmlTextView1;

  @NonNull
  public final HtmlTextView htmlTextView2;

  @NonNull
  public final ImageView imageView2;

  public DialogDetailLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, HtmlTextView htmlTextView1, HtmlTextView htmlTextView2,
      ImageView imageView2) {
    // The ImageView and HtmlTextView parameters alternate by type, so argument order alone decides
    // which view each field refers to.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.htmlTextView1 = htmlTextView1;
    this.htmlTextView2 = htmlTextView2;
    this.imageView2 = imageView2;
  }

  public static DialogDetailLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDetailLoadingBinding)bind(component, view, R.layout.dialog_detail_loading);
  }

  @NonNull
  public static DialogDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout parameters for the root from the parent's
    // type, even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDetailLoadingBinding)inflateInternal(inflater, R.layout.dialog_detail_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDetailLoadingBinding)inflateInternal(inflater, R.layout.dialog_detail_loading, null, false, component);
  }
}
