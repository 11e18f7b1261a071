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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Holds the views of R.layout.dialog_commonad2. Each field is final and is set only in the
 * constructor.
 */
public abstract class DialogCommonAd2Binding extends ViewDataBinding {
  @i0
  public final ImageView imageTop;

  @i0
  public final ImageView imageBottom;

  @i0
  public final ImageView imageClose;

  @i0
  public final ProgressView progress;

  @i0
  public final MaterialCardView card;

  @i0
  public final RoundRelativeLayout roundContainer;

  @i0
  public final RelativeLayout container;

  @i0
  public final RoundTextView textPrimary;

  @i0
  public final RoundTextView textSecondary;

  @i0
  public final HtmlTextView htmlTextTop;

  @i0
  public final HtmlTextView htmlTextBottom;

  @i0
  public final RoundTextView textAction;

  @i0
  public final TextView textTitle;

  /**
   * Arguments must come in this parameter order. The three ImageViews share a type, as do the
   * three RoundTextViews and the two HtmlTextViews, so swapping two of them still compiles but
   * binds the wrong view.
   */
  public DialogCommonAd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, ImageView imageBottom, ImageView imageClose, ProgressView progress,
      MaterialCardView card, RoundRelativeLayout roundContainer, RelativeLayout container,
      RoundTextView textPrimary, RoundTextView textSecondary, HtmlTextView htmlTextTop,
      HtmlTextView htmlTextBottom, RoundTextView textAction, TextView textTitle) {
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

  @i0
  public static DialogCommonAd2Binding inflate(@i0 LayoutInflater inflater) {
    // Both short overloads pass m_2.i() as the component, so every path reaches inflateInternal or
    // bind with a component argument.
    return inflate(inflater, m_2.i());
  }

  @i0
  public static DialogCommonAd2Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static DialogCommonAd2Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    return ViewDataBinding.<DialogCommonAd2Binding>inflateInternal(inflater, R.layout.dialog_commonad2, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static DialogCommonAd2Binding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // With a null parent and no attaching, LayoutInflater drops the root's XML width and height.
    // Use the three-argument overload with a parent to keep them.
    return ViewDataBinding.<DialogCommonAd2Binding>inflateInternal(inflater, R.layout.dialog_commonad2, null, false, component);
  }

  public static DialogCommonAd2Binding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static DialogCommonAd2Binding bind(@i0 View view, @j0 Object component) {
    // The cast holds only when the view was inflated from dialog_commonad2.
    return (DialogCommonAd2Binding)bind(component, view, R.layout.dialog_commonad2);
  }
}
