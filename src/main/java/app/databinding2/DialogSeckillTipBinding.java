/*
 * Exposes the six views of the dialog_seckill_tip layout, with a RoundLinearLayout as container
 * and an HtmlTextView for content. It creates the binding by inflating that layout or by binding a
 * view already built from it. All inflate paths reach ViewDataBinding.inflateInternal, and all
 * bind paths reach ViewDataBinding.bind, with the same layout id. Overloads without a component
 * use DataBindingUtil's default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class DialogSeckillTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final HtmlTextView htmlContent;

  @NonNull
  public final TextView extra;

  /**
   * The view arguments must arrive in this parameter order. _localFieldCount is forwarded to
   * ViewDataBinding to set how many observable fields it can listen to.
   */
  public DialogSeckillTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ImageView image, RoundLinearLayout container, TextView label,
      HtmlTextView htmlContent, TextView extra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.image = image;
    this.container = container;
    this.label = label;
    this.htmlContent = htmlContent;
    this.extra = extra;
  }

  /**
   * The layout is added to root only when attachToRoot is true and root is non-null as well.
   */
  @NonNull
  public static DialogSeckillTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeckillTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSeckillTipBinding>inflateInternal(inflater, R.layout.dialog_seckill_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeckillTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeckillTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSeckillTipBinding>inflateInternal(inflater, R.layout.dialog_seckill_tip, null, false, component);
  }

  /**
   * Returns the binding for a view tree previously inflated from dialog_seckill_tip, looked up by
   * that layout id.
   */
  public static DialogSeckillTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeckillTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSeckillTipBinding)bind(component, view, R.layout.dialog_seckill_tip);
  }
}
