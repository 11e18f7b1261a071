package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for dialog_lingqu_layer. Its three views are fixed at construction.
 */
public abstract class DialogLingquLayerBinding extends ViewDataBinding {

  @i0
  public final ImageView backgroundImage;

  @i0
  public final ImageView giftImage;

  @i0
  public final ImageView closeImage;

  /**
   * All three parameters are ImageView, so the compiler cannot catch a reordered call. The
   * subclass must pass background, gift and close in exactly this order.
   */
  public DialogLingquLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView giftImage, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.giftImage = giftImage;
    this.closeImage = closeImage;
  }

  public static DialogLingquLayerBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static DialogLingquLayerBinding bindView(@i0 View view, @j0 Object component) {
    // The view must be the root of dialog_lingqu_layer. Any other layout id breaks the cast to
    // this class.
    return (DialogLingquLayerBinding)bind(component, view, R.layout.dialog_lingqu_layer);
  }

  @i0
  public static DialogLingquLayerBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static DialogLingquLayerBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static DialogLingquLayerBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (DialogLingquLayerBinding)inflateInternal(inflater, R.layout.dialog_lingqu_layer, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static DialogLingquLayerBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // With a null parent the root's layout_* attributes are ignored and nothing is attached.
    return (DialogLingquLayerBinding)inflateInternal(inflater, R.layout.dialog_lingqu_layer, null, false, component);
  }
}
