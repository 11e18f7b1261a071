/*
 * Maps the activity_mianduimian layout to eleven final view fields: four ImageViews, six TextViews
 * and one RoundRelativeLayout. The constructor copies them from the inflated tree. Instances come
 * from the static inflate overloads, which call ViewDataBinding.inflateInternal with this layout,
 * or from the bind overloads, which call ViewDataBinding.bind on a tree that already exists. Each
 * short overload forwards to a longer one and adds DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public abstract class MianduimianBinding
    extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final RoundRelativeLayout roundLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  /**
   * The parameter order is firstImage to thirdImage, then roundLayout, then fourthImage, then six
   * TextViews in a row. The image and text runs share types, so the argument position alone
   * decides which field gets which view.
   */
  public MianduimianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      RoundRelativeLayout roundLayout, ImageView fourthImage, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.roundLayout = roundLayout;
    this.fourthImage = fourthImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Inflates without a parent and without attaching, using androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. With no
   * parent, LayoutInflater ignores the layout attributes on the layout's root element.
   */
  @NonNull
  public static MianduimianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MianduimianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying root lets the inflated root read its layout params from that parent. attachToRoot
    // true also adds the view to root immediately.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MianduimianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here or in the next method, with the same layout id
    // R.layout.activity_mianduimian.
    return (MianduimianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mianduimian, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MianduimianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the call above with root null and attachToRoot false.
    return (MianduimianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mianduimian, null,
        false, component);
  }

  public static MianduimianBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MianduimianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_mianduimian for this cast to get a matching binding.
    return (MianduimianBinding) ViewDataBinding.bind(component, view, R.layout.activity_mianduimian);
  }
}
