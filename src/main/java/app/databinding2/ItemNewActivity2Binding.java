package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

/**
 * Holds the views of R.layout.item_new_activity2. Each field is final and set only in the
 * constructor.
 */
public abstract class ItemNewActivity2Binding extends ViewDataBinding {

  @d.b.i0
  public final ImageView icon;

  @d.b.i0
  public final MaterialCardView cardView;

  @d.b.i0
  public final TextView titleText;

  @d.b.i0
  public final TextView subtitleText;

  @d.b.i0
  public final TextView priceText;

  /**
   * titleText, subtitleText and priceText are all TextView, so the compiler cannot catch a swap
   * among these three arguments.
   */
  public ItemNewActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialCardView cardView, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public static ItemNewActivity2Binding bindView(@d.b.i0 View view) {
    return bindViewWithComponent(view, d.l.m_2.i());
  }

  @Deprecated
  public static ItemNewActivity2Binding bindViewWithComponent(@d.b.i0 View view,
      @d.b.j0 Object bindingComponent) {
    // Throws ClassCastException if the binding returned for this view is not an
    // ItemNewActivity2Binding.
    return (ItemNewActivity2Binding)ViewDataBinding.l(bindingComponent, view, R.layout.item_new_activity2);
  }

  @d.b.i0
  public static ItemNewActivity2Binding inflateView(
      @d.b.i0 LayoutInflater inflater) {
    return inflateViewNoParent(inflater, d.l.m_2.i());
  }

  @d.b.i0
  public static ItemNewActivity2Binding inflateViewWithParent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup root, boolean attachToParent) {
    return inflateViewWithComponent(inflater, root, attachToParent, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ItemNewActivity2Binding inflateViewWithComponent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup root, boolean attachToParent,
      @d.b.j0 Object bindingComponent) {
    return (ItemNewActivity2Binding)ViewDataBinding.f0(inflater, R.layout.item_new_activity2, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @d.b.i0
  public static ItemNewActivity2Binding inflateViewNoParent(
      @d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller attaches the returned root
    // itself.
    return (ItemNewActivity2Binding)ViewDataBinding.f0(inflater, R.layout.item_new_activity2, null, false, bindingComponent);
  }
}
