/*
 * Gives typed handles, marked @NonNull, to the thirteen views of the dialog_commonad2 layout,
 * mixing platform widgets with round, card, HTML-text and progress view types. inflate builds a
 * new tree from the layout, while bind wraps a view that was already inflated from it. Both end in
 * ViewDataBinding, which hands back an instance of a concrete subclass because this class is
 * abstract. The short overloads only forward, so the layout id appears only in the deprecated
 * overloads.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.ProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogCommonAd2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RoundRelativeLayout roundContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundTextView textPrimary;

  @NonNull
  public final RoundTextView textSecondary;

  @NonNull
  public final HtmlTextView htmlTextTop;

  @NonNull
  public final HtmlTextView htmlTextBottom;

  @NonNull
  public final RoundTextView textAction;

  @NonNull
  public final TextView textTitle;

  public DialogCommonAd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, ImageView imageBottom, ImageView imageClose, ProgressView progress,
      MaterialCardView card, RoundRelativeLayout roundContainer, RelativeLayout container,
      RoundTextView textPrimary, RoundTextView textSecondary, HtmlTextView htmlTextTop,
      HtmlTextView htmlTextBottom, RoundTextView textAction, TextView textTitle) {
    // The component, root view and local field count go to ViewDataBinding before any field is
    // set. Each field is final, so pointing at a different view later means creating a new
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageClose = imageClose;
    this.progress = progress;
    this.card = card;
    this.roundContainer = roundContainer;
    this.container = container;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.htmlTextTop = htmlTextTop;
    this.htmlTextBottom = htmlTextBottom;
    this.textAction = textAction;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogCommonAd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads pass DataBindingUtil.getDefaultComponent() as the component, so every path reaches inflateInternal or
    // bind with a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attachToParent. When attachToParent is true, the inflated root
    // is added to parent. Otherwise parent only supplies layout parameters for the root, and the
    // caller still has to add it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAd2Binding>inflateInternal(inflater, R.layout.dialog_commonad2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root of dialog_commonad2 is returned
    // detached and must be added to a window or container by the caller.
    return ViewDataBinding.<DialogCommonAd2Binding>inflateInternal(inflater, R.layout.dialog_commonad2, null, false, component);
  }

  public static DialogCommonAd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonAd2Binding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, nothing new is created from XML here: the view passed in must already carry
    // the dialog_commonad2 hierarchy. The generic result is narrowed to this class by the cast.
    return (DialogCommonAd2Binding)bind(component, view, R.layout.dialog_commonad2);
  }
}
