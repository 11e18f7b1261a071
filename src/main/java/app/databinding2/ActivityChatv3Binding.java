/*
 * Gives typed access to the views of the R.layout.activity_chatv3 layout, built on the data
 * binding library's ViewDataBinding. The class is abstract, so it is not built with new. Instead,
 * the static bind and inflate methods pass the layout id to the library, which returns a concrete
 * subclass for that layout. That subclass's constructor stores each of the ten view references
 * once, in final fields. Every overload without a component fills in DataBindingUtil's default
 * component and forwards to another overload, so every path ends in either the base bind call or
 * inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class ActivityChatv3Binding extends ViewDataBinding {
  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundRelativeLayout roundRelativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  public ActivityChatv3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundTextView1, RoundTextView roundTextView2, ImageView imageView,
      RoundRelativeLayout roundRelativeLayout, TextView textView1, RelativeLayout relativeLayout,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    // The base constructor runs first. _root becomes the view that getRoot() returns, and
    // _localFieldCount sizes the base class's table of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
    this.imageView = imageView;
    this.roundRelativeLayout = roundRelativeLayout;
    this.textView1 = textView1;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Binds a view that is already inflated. The forwarded default component stays null unless one
   * was registered through DataBindingUtil.setDefaultComponent.
   */
  public static ActivityChatv3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatv3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_chatv3 layout. The cast then holds,
    // because the library maps that layout id to a subclass of this class.
    return (ActivityChatv3Binding)bind(component, view, R.layout.activity_chatv3);
  }

  @NonNull
  public static ActivityChatv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatv3Binding)inflateInternal(inflater, R.layout.activity_chatv3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's XML layout parameters are not
    // resolved against any parent, and the returned view is not attached anywhere.
    return (ActivityChatv3Binding)inflateInternal(inflater, R.layout.activity_chatv3, null, false, component);
  }
}
