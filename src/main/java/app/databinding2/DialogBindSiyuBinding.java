package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for dialog_bind_siyu. The subclass supplies all three views once, through the
 * constructor.
 */
public abstract class DialogBindSiyuBinding extends ViewDataBinding {

  @i0
  public final WebView contentWebView;

  @i0
  public final ImageView closeImage;

  @i0
  public final TextView messageText;

  /**
   * Arguments arrive as closeImage, messageText, contentWebView, not in field order. Keep this
   * order in step with the subclass's call.
   */
  public DialogBindSiyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView messageText, WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  public static DialogBindSiyuBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static DialogBindSiyuBinding bindView(@i0 View view, @j0 Object component) {
    // The view must come from dialog_bind_siyu, because the cast depends on that layout id mapping
    // to this class.
    return (DialogBindSiyuBinding)bind(component, view, R.layout.dialog_bind_siyu);
  }

  @i0
  public static DialogBindSiyuBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static DialogBindSiyuBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static DialogBindSiyuBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (DialogBindSiyuBinding)inflateInternal(inflater, R.layout.dialog_bind_siyu, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static DialogBindSiyuBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // The root is returned unattached and without parent LayoutParams. The dialog that shows it
    // must add it itself.
    return (DialogBindSiyuBinding)inflateInternal(inflater, R.layout.dialog_bind_siyu, null, false, component);
  }
}
