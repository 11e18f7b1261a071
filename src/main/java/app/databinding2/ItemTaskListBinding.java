package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

/**
 * Holds the views of R.layout.item_task_list. Every field is final and assigned only in the
 * constructor.
 */
public abstract class ItemTaskListBinding extends ViewDataBinding {

  @d.b.i0
  public final View divider;

  @d.b.i0
  public final ImageView image;

  @d.b.i0
  public final RoundTextView actionButton;

  @d.b.i0
  public final TextView titleText;

  @d.b.i0
  public final TextView subtitleText;

  @d.b.i0
  public final CustomDINTextView amountText;

  /**
   * titleText and subtitleText are both TextView, so their argument order is not checked by the
   * compiler. amountText must be a CustomDINTextView.
   */
  public ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView image, RoundTextView actionButton, TextView titleText,
      TextView subtitleText, CustomDINTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  public static ItemTaskListBinding bindView(@d.b.i0 View view) {
    return bindViewWithComponent(view, d.l.m_2.i());
  }

  @Deprecated
  public static ItemTaskListBinding bindViewWithComponent(@d.b.i0 View view,
      @d.b.j0 Object bindingComponent) {
    // Throws ClassCastException if the binding produced for this view is of another type.
    return (ItemTaskListBinding)ViewDataBinding.l(bindingComponent, view, R.layout.item_task_list);
  }

  @d.b.i0
  public static ItemTaskListBinding inflateView(
      @d.b.i0 LayoutInflater inflater) {
    // Passes the component from d.l.m_2.i() on to the overload that uses no parent.
    return inflateViewNoParent(inflater, d.l.m_2.i());
  }

  @d.b.i0
  public static ItemTaskListBinding inflateViewWithParent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup root, boolean attachToParent) {
    return inflateViewWithComponent(inflater, root, attachToParent, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ItemTaskListBinding inflateViewWithComponent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup root, boolean attachToParent,
      @d.b.j0 Object bindingComponent) {
    return (ItemTaskListBinding)ViewDataBinding.f0(inflater, R.layout.item_task_list, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @d.b.i0
  public static ItemTaskListBinding inflateViewNoParent(
      @d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached for the caller to place.
    return (ItemTaskListBinding)ViewDataBinding.f0(inflater, R.layout.item_task_list, null, false, bindingComponent);
  }
}
