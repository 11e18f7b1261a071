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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.fragment_tbcart. divider is typed as a plain View, so only View methods are
 * available on it without a cast.
 */
public abstract class FragmentTbcartBinding extends ViewDataBinding {
  @i0
  public final TextView textTitle;

  @i0
  public final View divider;

  @i0
  public final RelativeLayout relativeLayout;

  @i0
  public final ImageView imageIcon;

  @i0
  public final TextView textValue;

  @i0
  public final LinearLayout linearLayout;

  @i0
  public final WebView webView;

  /**
   * textTitle and textValue are both TextViews, so swapping them compiles but binds each to the
   * other's view.
   */
  public FragmentTbcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, View divider, RelativeLayout relativeLayout, ImageView imageIcon,
      TextView textValue, LinearLayout linearLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.divider = divider;
    this.relativeLayout = relativeLayout;
    this.imageIcon = imageIcon;
    this.textValue = textValue;
    this.linearLayout = linearLayout;
    this.webView = webView;
  }

  @i0
  public static FragmentTbcartBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static FragmentTbcartBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static FragmentTbcartBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    // Inflates and binds in one step. getRoot() on the result is the layout root, which is
    // attached to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentTbcartBinding>inflateInternal(inflater, R.layout.fragment_tbcart, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static FragmentTbcartBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return ViewDataBinding.<FragmentTbcartBinding>inflateInternal(inflater, R.layout.fragment_tbcart, null, false, component);
  }

  public static FragmentTbcartBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static FragmentTbcartBinding bind(@i0 View view, @j0 Object component) {
    // The cast assumes the view was inflated from fragment_tbcart.
    return (FragmentTbcartBinding)bind(component, view, R.layout.fragment_tbcart);
  }
}
