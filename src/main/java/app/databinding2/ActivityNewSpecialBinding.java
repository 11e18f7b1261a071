package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

/**
 * Abstract base for the activity_new_special2 layout (note the 2 in the resource name). Each field
 * is final and is set once, in the constructor.
 */
public abstract class ActivityNewSpecialBinding extends ViewDataBinding {

  @d.b.i0
  public final View dividerView;

  @d.b.i0
  public final ImageView firstIcon;

  @d.b.i0
  public final View secondDivider;

  @d.b.i0
  public final ImageView secondIcon;

  @d.b.i0
  public final RelativeLayout firstHeader;

  @d.b.i0
  public final ImageView thirdIcon;

  @d.b.i0
  public final TextView firstTitle;

  @d.b.i0
  public final LinearLayout listContainer;

  @d.b.i0
  public final RelativeLayout emptyLayout;

  @d.b.i0
  public final RecyclerView recyclerList;

  @d.b.i0
  public final SwipeRefreshLayout refreshLayout;

  @d.b.i0
  public final RelativeLayout firstItemLayout;

  @d.b.i0
  public final RelativeLayout secondItemLayout;

  @d.b.i0
  public final MaterialCardView cardView;

  @d.b.i0
  public final RelativeLayout thirdItemLayout;

  @d.b.i0
  public final ImageView closeIcon;

  @d.b.i0
  public final TextView firstLabel;

  @d.b.i0
  public final TextView secondLabel;

  @d.b.i0
  public final RoundTextView firstButton;

  @d.b.i0
  public final RoundTextView secondButton;

  @d.b.i0
  public final TextView firstValueText;

  @d.b.i0
  public final TextView secondValueText;

  @d.b.i0
  public final TextView thirdValueText;

  @d.b.i0
  public final TextView fourthText;

  @d.b.i0
  public final TextView fifthText;

  /**
   * Twenty-five views are matched by position. A subclass's super call must keep exactly this
   * order.
   */
  public ActivityNewSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView firstIcon, View secondDivider, ImageView secondIcon,
      RelativeLayout firstHeader, ImageView thirdIcon, TextView firstTitle, LinearLayout listContainer,
      RelativeLayout emptyLayout, RecyclerView recyclerList, SwipeRefreshLayout refreshLayout,
      RelativeLayout firstItemLayout, RelativeLayout secondItemLayout, MaterialCardView cardView,
      RelativeLayout thirdItemLayout, ImageView closeIcon, TextView firstLabel, TextView secondLabel,
      RoundTextView firstButton, RoundTextView secondButton, TextView firstValueText,
      TextView secondValueText, TextView thirdValueText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.firstIcon = firstIcon;
    this.secondDivider = secondDivider;
    this.secondIcon = secondIcon;
    this.firstHeader = firstHeader;
    this.thirdIcon = thirdIcon;
    this.firstTitle = firstTitle;
    this.listContainer = listContainer;
    this.emptyLayout = emptyLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.cardView = cardView;
    this.thirdItemLayout = thirdItemLayout;
    this.closeIcon = closeIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @d.b.i0
  public static ActivityNewSpecialBinding inflate(@d.b.i0 LayoutInflater inflater) {
    // Uses the component from d.l.m_2.i(). The deprecated overload takes it explicitly.
    return inflate(inflater, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivityNewSpecialBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object component) {
    // Inflates with no parent and attachToRoot false. The cast throws ClassCastException if the
    // result is another binding type.
    return (ActivityNewSpecialBinding)ViewDataBinding.f0(inflater, R.layout.activity_new_special2, null, false, component);
  }

  @d.b.i0
  public static ActivityNewSpecialBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup root, boolean attachToRoot) {
    // Same default component as the one-argument form.
    return inflate(inflater, root, attachToRoot, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivityNewSpecialBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup root, boolean attachToRoot, @d.b.j0 Object component) {
    // Every factory here must name activity_new_special2, not a layout spelled like the class
    // name.
    return (ActivityNewSpecialBinding)ViewDataBinding.f0(inflater, R.layout.activity_new_special2, root, attachToRoot, component);
  }

  public static ActivityNewSpecialBinding bind(@d.b.i0 View view) {
    // Same default component as the inflate overloads.
    return bind(view, d.l.m_2.i());
  }

  @Deprecated
  public static ActivityNewSpecialBinding bind(@d.b.i0 View view,
      @d.b.j0 Object component) {
    // The cast fails with ClassCastException on any result that is not an
    // ActivityNewSpecialBinding.
    return (ActivityNewSpecialBinding)ViewDataBinding.l(component, view, R.layout.activity_new_special2);
  }
}
