/*
 * Wraps the activity_taobao_coupon layout, whose only bound view is a WebView kept in one final
 * field. The inflate overloads call ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads call ViewDataBinding.bind. The short forms add
 * DataBindingUtil.getDefaultComponent() as the component. The binding does not configure the
 * WebView or load anything into it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class TaobaoCouponBinding
    extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * With a single view there is no argument ordering to get wrong; the webView reference is fixed
   * after construction.
   */
  public TaobaoCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static TaobaoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates unattached with root null, then the caller supplies the container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaobaoCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaobaoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all end here or in the next method, with the same layout id.
    return (TaobaoCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_taobao_coupon,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaobaoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TaobaoCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_taobao_coupon,
        null, false, component);
  }

  public static TaobaoCouponBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the caller's component instead of androidx.databinding.DataBindingUtil.getDefaultComponent(). A view that is not the root
   * of activity_taobao_coupon does not yield this binding.
   */
  @Deprecated
  public static TaobaoCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaobaoCouponBinding) ViewDataBinding.bind(component, view, R.layout.activity_taobao_coupon);
  }
}
