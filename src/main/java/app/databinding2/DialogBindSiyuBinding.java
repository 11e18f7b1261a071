/*
 * Holds typed references to the three views of layout dialog_bind_siyu: a WebView, a close
 * ImageView and a message TextView. Static factories inflate that layout or bind a tree already
 * built from it. Each factory delegates to ViewDataBinding's bind or inflateInternal with that
 * layout id and casts the result. Overloads lacking a component take
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogBindSiyuBinding extends ViewDataBinding {

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  /**
   * Arguments arrive as closeImage, messageText, contentWebView, which is not the field
   * declaration order, so callers must follow this parameter order.
   */
  public DialogBindSiyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView messageText, WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  public static DialogBindSiyuBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindSiyuBinding bindView(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_bind_siyu fits here, because the library chooses the
    // binding by this layout id before the cast.
    return (DialogBindSiyuBinding)bind(component, view, R.layout.dialog_bind_siyu);
  }

  @NonNull
  public static DialogBindSiyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindSiyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to viewGroup. With false,
    // viewGroup only supplies layout parameters.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindSiyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (DialogBindSiyuBinding)inflateInternal(inflater, R.layout.dialog_bind_siyu, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindSiyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBindSiyuBinding)inflateInternal(inflater, R.layout.dialog_bind_siyu, null, false, component);
  }
}
