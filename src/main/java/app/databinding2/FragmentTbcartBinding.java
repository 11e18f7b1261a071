/*
 * Bundles seven views of the fragment_tbcart layout, among them a WebView, an ImageView and a
 * plain View, as final public fields. The inflate overloads create the tree, and the bind
 * overloads reuse one already inflated. Each pair reduces to ViewDataBinding calls that carry
 * R.layout.fragment_tbcart and a component, defaulting to DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTbcartBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WebView webView;

  public FragmentTbcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, View divider, RelativeLayout relativeLayout, ImageView imageIcon,
      TextView textValue, LinearLayout linearLayout, WebView webView) {
    // Superclass fields are set first; the seven view fields follow in signature order and cannot
    // be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.divider = divider;
    this.relativeLayout = relativeLayout;
    this.imageIcon = imageIcon;
    this.textValue = textValue;
    this.linearLayout = linearLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTbcartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach flag, the inflated root is returned on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTbcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the component is added; the caller's parent and attach flag are kept.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTbcartBinding>inflateInternal(inflater, R.layout.fragment_tbcart, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTbcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Sets parent to null and attachToParent to false before inflating fragment_tbcart.
    return ViewDataBinding.<FragmentTbcartBinding>inflateInternal(inflater, R.layout.fragment_tbcart, null, false, component);
  }

  public static FragmentTbcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbcartBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_tbcart and narrows the result with a cast.
    return (FragmentTbcartBinding)bind(component, view, R.layout.fragment_tbcart);
  }
}
