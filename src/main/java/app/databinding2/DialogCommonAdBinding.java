/*
 * Exposes the views of layout dialog_commonad3: a CountdownView, four ImageViews, a
 * MaterialCardView, a RoundRelativeLayout, a RoundTextView, an HtmlTextView and a TextView. The
 * class name does not match the layout name; the layout id is written out only in the two
 * deprecated inflate overloads and the deprecated bind. The other overloads add
 * DataBindingUtil.getDefaultComponent() and route through those, so a change of layout id touches
 * exactly those three calls.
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

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

/**
 * Being abstract, this type is only ever obtained as the mapper's subclass for dialog_commonad3,
 * returned by inflateInternal or bind.
 */
public abstract class DialogCommonAdBinding extends ViewDataBinding {
  
  @NonNull
  public final CountdownView countdownView;
  
  @NonNull
  public final ImageView closeImage;
  
  @NonNull
  public final ImageView iconImage;
  
  @NonNull
  public final ImageView bannerImage;
  
  @NonNull
  public final ImageView logoImage;
  
  @NonNull
  public final MaterialCardView cardView;
  
  @NonNull
  public final RoundRelativeLayout roundLayout;
  
  @NonNull
  public final RoundTextView roundTextView;
  
  @NonNull
  public final HtmlTextView htmlText;
  
  @NonNull
  public final TextView contentText;
  
  /**
   * closeImage, iconImage, bannerImage and logoImage are all ImageView. A call that puts them in
   * another order still compiles but links fields to the wrong images, so the order must follow
   * this parameter list.
   */
  public DialogCommonAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, ImageView closeImage, ImageView iconImage, ImageView bannerImage,
      ImageView logoImage, MaterialCardView cardView, RoundRelativeLayout roundLayout,
      RoundTextView roundTextView, HtmlTextView htmlText, TextView contentText) {
    // The superclass must be built first. _localFieldCount tells ViewDataBinding how many observed
    // local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.cardView = cardView;
    this.roundLayout = roundLayout;
    this.roundTextView = roundTextView;
    this.htmlText = htmlText;
    this.contentText = contentText;
  }
  
  @NonNull
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the layout params come from root and adding the view
    // is left to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAdBinding>inflateInternal(inflater, R.layout.dialog_commonad3, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static DialogCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the returned hierarchy has no parent and its
    // root layout_ attributes are not resolved.
    return ViewDataBinding.<DialogCommonAdBinding>inflateInternal(inflater, R.layout.dialog_commonad3, null, false, component);
  }
  
  public static DialogCommonAdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogCommonAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_commonad3. The cast relies on the mapper returning
    // a DialogCommonAdBinding for that id.
    return (DialogCommonAdBinding)bind(component, view, R.layout.dialog_commonad3);
  }
}
