/*
 * Binds the header_search_result layout, giving typed final fields for a ViewPager, a LinearLayout
 * and a MagicIndicator. The constructor only records those views after the base class is set up.
 * The static factories either inflate the layout or bind an existing view, and the non-deprecated
 * overloads simply add the default component before delegating.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HeaderSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The three views have distinct types, so the compiler rejects any swap of them in this call.
   */
  public HeaderSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, LinearLayout linearLayout, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.linearLayout = linearLayout;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout parameters, and it receives the inflated views only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_search_result, null, false, component);
  }

  public static HeaderSearchResultBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a header_search_result view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.header_search_result);
  }
}
