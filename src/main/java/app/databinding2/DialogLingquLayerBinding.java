/*
 * Holds three ImageView references from layout dialog_lingqu_layer, named as background, gift and
 * close images. Static factories produce the binding either by inflating the layout or by binding
 * a view already inflated from it. All factories end in ViewDataBinding's bind or inflateInternal
 * with that one layout id and cast to this abstract type. DataBindingUtil.getDefaultComponent()
 * fills in the component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogLingquLayerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * All three parameters are ImageView, so swapping two arguments compiles silently. The position,
   * not the type, decides which field each view lands in.
   */
  public DialogLingquLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView giftImage, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.giftImage = giftImage;
    this.closeImage = closeImage;
  }

  public static DialogLingquLayerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLingquLayerBinding bindView(@NonNull View view, @Nullable Object component) {
    // Only a view whose tree came from dialog_lingqu_layer fits, since the library picks the
    // binding by this layout id before the cast.
    return (DialogLingquLayerBinding)bind(component, view, R.layout.dialog_lingqu_layer);
  }

  @NonNull
  public static DialogLingquLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLingquLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLingquLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (DialogLingquLayerBinding)inflateInternal(inflater, R.layout.dialog_lingqu_layer, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLingquLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLingquLayerBinding)inflateInternal(inflater, R.layout.dialog_lingqu_layer, null, false, component);
  }
}
