/*
 * Exposes the views of layout activity_my_integral: a MagicIndicator, a ViewPager, a
 * RelativeLayout, a TextView and three CustomDINTextView fields. It creates the binding by
 * inflating the layout or by binding an existing view. The convenience overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract: the instance that callers receive is a subclass made by the data binding mapper, which
 * passes the views into the constructor below.
 */
public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  
  @NonNull
  public final MagicIndicator indicator;
  
  @NonNull
  public final RelativeLayout layout;
  
  @NonNull
  public final TextView textView;
  
  @NonNull
  public final CustomDINTextView dinTextOne;
  
  @NonNull
  public final CustomDINTextView dinTextTwo;
  
  @NonNull
  public final CustomDINTextView dinTextThree;
  
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * dinTextOne, dinTextTwo and dinTextThree share one type, so swapping them in a call still
   * compiles but links each field to the wrong view. The argument order must follow this parameter
   * list.
   */
  public ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, RelativeLayout layout, TextView textView,
      CustomDINTextView dinTextOne, CustomDINTextView dinTextTwo, CustomDINTextView dinTextThree,
      ViewPager viewPager) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layout = layout;
    this.textView = textView;
    this.dinTextOne = dinTextOne;
    this.dinTextTwo = dinTextTwo;
    this.dinTextThree = dinTextThree;
    this.viewPager = viewPager;
  }
  
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on as given. With a non-null root and false, the layout params are
    // taken from root but the view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout_ attributes on the root element of activity_my_integral get no
    // parent to resolve against.
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, null, false, component);
  }
  
  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_my_integral. The cast relies on the mapper
    // returning this type for that layout id.
    return (ActivityMyIntegralBinding)bind(component, view, R.layout.activity_my_integral);
  }
}
