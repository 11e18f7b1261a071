/*
 * Holds the five views of the dialog_newwindow2 layout, among them an HtmlTextView and a
 * CustomDINTextView. It builds the binding either by inflating that layout or by wrapping a view
 * already inflated from it. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * short forms fill in DataBindingUtil.getDefaultComponent().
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

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.CustomDINTextView;

public abstract class DialogNewWindow2Binding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final HtmlTextView htmlContent;

  @NonNull
  public final CustomDINTextView dinText;

  /**
   * Only a subclass calls this, with each view already cast to the type declared here. The
   * references are stored once and never reassigned.
   */
  public DialogNewWindow2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ImageView image, RoundRelativeLayout container, HtmlTextView htmlContent,
      CustomDINTextView dinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.image = image;
    this.container = container;
    this.htmlContent = htmlContent;
    this.dinText = dinText;
  }

  @NonNull
  public static DialogNewWindow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged and may be null. A non-null root lets the inflater build
   * layout parameters for the top view even when that view is not attached.
   */
  @Deprecated
  @NonNull
  public static DialogNewWindow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewWindow2Binding>inflateInternal(inflater, R.layout.dialog_newwindow2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewWindow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and attachToRoot false, so the root view starts without a parent.
   */
  @Deprecated
  @NonNull
  public static DialogNewWindow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewWindow2Binding>inflateInternal(inflater, R.layout.dialog_newwindow2, null, false, component);
  }

  /**
   * Looks up the binding for a view tree built from dialog_newwindow2, keyed by that layout id.
   */
  public static DialogNewWindow2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewWindow2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewWindow2Binding)bind(component, view, R.layout.dialog_newwindow2);
  }
}
