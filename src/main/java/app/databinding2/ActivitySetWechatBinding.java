/*
 * Holds references to a three-view layout, R.layout.activity_setwechat: a ClearableEditText, a tip
 * TextView and a RoundTextView confirm button. The static inflate and bind overloads create the
 * binding, and each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

public abstract class ActivitySetWechatBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ClearableEditText searchEditText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final RoundTextView confirmButton;

  /**
   * The three views are stored unchanged and never reassigned, since the fields are final.
   */
  public ActivitySetWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText searchEditText, TextView tipText, RoundTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.tipText = tipText;
    this.confirmButton = confirmButton;
  }

  @androidx.annotation.NonNull
  public static ActivitySetWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent, attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySetWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivitySetWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setwechat, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ActivitySetWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, layout params come from that parent. attachToRoot true also adds the
   * view to it.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySetWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivitySetWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setwechat, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_setwechat: no new inflation happens, and the binding
   * is resolved by that layout id.
   */
  public static ActivitySetWechatBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetWechatBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivitySetWechatBinding)ViewDataBinding.bind(component, view, R.layout.activity_setwechat);
  }
}
