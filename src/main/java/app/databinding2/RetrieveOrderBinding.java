/*
 * Holds nine views from the activity_retrivev_order layout, spelled as that resource id, in final
 * fields set by the constructor. Any inflate call reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_retrivev_order. Any bind call reaches ViewDataBinding.bind with the same id.
 * Overloads that take no component forward with DataBindingUtil.getDefaultComponent(). The
 * searchInput field is only a reference; reading its text and reacting to actionButton are left to
 * the caller.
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

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.DrawableTextView;

public abstract class RetrieveOrderBinding
    extends ViewDataBinding {
  @NonNull
  public final DrawableTextView actionButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomDINTextView originalPriceText;

  @NonNull
  public final CustomDINTextView priceText;

  @NonNull
  public final ClearableEditText searchInput;

  @NonNull
  public final TextView statusText;

  /**
   * The first two parameters, priceText and originalPriceText, are both CustomDINTextView, and
   * footerLayout and contentLayout are both LinearLayout. Swapping either pair still compiles but
   * crosses the fields.
   */
  public RetrieveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDINTextView priceText, CustomDINTextView originalPriceText, LinearLayout footerLayout,
      ClearableEditText searchInput, LinearLayout contentLayout, DrawableTextView actionButton,
      RelativeLayout bottomBar, ImageView iconImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.footerLayout = footerLayout;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.iconImage = iconImage;
    this.statusText = statusText;
  }

  @NonNull
  public static RetrieveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach; the caller then adds the root, for example
    // through setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RetrieveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With true the inflated
    // root is also attached under root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetrieveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the resource is renamed, the R.layout reference must change in all three places in this
    // class: here, in the next inflate and in the last bind.
    return (RetrieveOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrivev_order,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RetrieveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RetrieveOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrivev_order,
        null, false, component);
  }

  public static RetrieveOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetrieveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_retrivev_order that has already been inflated.
    return (RetrieveOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_retrivev_order);
  }
}
