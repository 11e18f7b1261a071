/*
 * Wraps R.layout.header_chongding in a ViewDataBinding whose only field is a RoundTextView, stored
 * once in a final field. The static bind method attaches to an existing view of the layout, and
 * the inflate methods create it. All of them pass the layout id to the data binding library and
 * cast the result; the component-free overloads supply DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class HeaderChongdingBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView roundTextView;

  public HeaderChongdingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundTextView) {
    // The root view passed to super is kept separately from roundTextView, and getRoot() returns
    // that root rather than this field.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTextView = roundTextView;
  }

  public static HeaderChongdingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderChongdingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from header_chongding, so that the library's lookup for that layout id
    // yields this binding type and the cast succeeds.
    return (HeaderChongdingBinding)bind(component, view, R.layout.header_chongding);
  }

  @NonNull
  public static HeaderChongdingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderChongdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root before the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderChongdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderChongdingBinding)inflateInternal(inflater, R.layout.header_chongding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderChongdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderChongdingBinding)inflateInternal(inflater, R.layout.header_chongding, null, false, component);
  }
}
