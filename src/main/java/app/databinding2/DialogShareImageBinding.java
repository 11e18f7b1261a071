/*
 * Exposes the views of layout dialog_share_image: title and cancel TextViews, a plain divider
 * View, a LinearLayout, two RelativeLayouts, a GalleryRecyclerView and an ImageView. Static
 * overloads inflate that layout or bind an existing view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_share_image.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ryan.rv_gallery.GalleryRecyclerView;
import com.xg.shopmall.R;

/**
 * Abstract, so every instance is the subclass that the data binding mapper builds for
 * dialog_share_image.
 */
public abstract class DialogShareImageBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleText;
  
  /**
   * Typed only as View, so the code that uses it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View dividerView;
  
  @NonNull
  public final LinearLayout buttonLayout;
  
  @NonNull
  public final RelativeLayout containerLayout;
  
  @NonNull
  public final GalleryRecyclerView galleryView;
  
  @NonNull
  public final RelativeLayout footerLayout;
  
  @NonNull
  public final ImageView shareImage;
  
  @NonNull
  public final TextView cancelText;
  
  /**
   * containerLayout and footerLayout share a type, as do titleText and cancelText. A swapped call
   * compiles but links the wrong views, so the argument order must follow the parameters.
   */
  public DialogShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView, LinearLayout buttonLayout,
      RelativeLayout containerLayout, GalleryRecyclerView galleryView,
      RelativeLayout footerLayout, ImageView shareImage, TextView cancelText) {
    // _localFieldCount goes unchanged to ViewDataBinding to size its tracking of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.buttonLayout = buttonLayout;
    this.containerLayout = containerLayout;
    this.galleryView = galleryView;
    this.footerLayout = footerLayout;
    this.shareImage = shareImage;
    this.cancelText = cancelText;
  }
  
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and fills in only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareImageBinding>inflateInternal(inflater, R.layout.dialog_share_image, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the inflated view detached, so the caller must place it in a
    // parent.
    return ViewDataBinding.<DialogShareImageBinding>inflateInternal(inflater, R.layout.dialog_share_image, null, false, component);
  }
  
  public static DialogShareImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_share_image. The cast relies on the mapper
    // returning this type for that id.
    return (DialogShareImageBinding)bind(component, view, R.layout.dialog_share_image);
  }
}
