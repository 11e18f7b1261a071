/*
 * Wraps the R.layout.activity_taobao_default layout, which this class exposes through a single
 * platform WebView field. Its bind and inflate factories pass that id to ViewDataBinding's helpers
 * and cast the result to this type, filling in DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Data binding for the activity_taobao_default layout.
 */
public abstract class ActivityTaobaoDefaultBinding extends ViewDataBinding {
  /**
   * The platform android.webkit.WebView; this class only holds the reference and changes none of
   * its settings.
   */
  @NonNull
  public final WebView webView;

  public ActivityTaobaoDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    // With only one view there is no positional mix-up to guard against, but the base class must
    // still receive component, root and _localFieldCount before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static ActivityTaobaoDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaobaoDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout id is of another class.
    return (ActivityTaobaoDefaultBinding)bind(component, view, R.layout.activity_taobao_default);
  }

  @NonNull
  public static ActivityTaobaoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaobaoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaobaoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTaobaoDefaultBinding)inflateInternal(inflater, R.layout.activity_taobao_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTaobaoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return (ActivityTaobaoDefaultBinding)inflateInternal(inflater, R.layout.activity_taobao_default, null, false, component);
  }
}
