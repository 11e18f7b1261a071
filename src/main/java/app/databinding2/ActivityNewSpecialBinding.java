/*
 * Holds typed references to the views of R.layout.activity_new_special2 and provides static
 * factories that produce them. That view set includes a RecyclerView, a SwipeRefreshLayout, a
 * MaterialCardView, several icons and labels, two RoundTextView buttons and a row of value texts.
 * The inflate overloads create a fresh tree through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a tree built earlier. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass chosen by the data binding runtime
 * for that layout id fills every final field through the constructor.
 */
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
 * The layout resource is activity_new_special2, so code that inflates it directly must use that id
 * for this binding to match.
 */
public abstract class ActivityNewSpecialBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final ImageView firstIcon;

  @androidx.annotation.NonNull
  public final View secondDivider;

  @androidx.annotation.NonNull
  public final ImageView secondIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout firstHeader;

  @androidx.annotation.NonNull
  public final ImageView thirdIcon;

  @androidx.annotation.NonNull
  public final TextView firstTitle;

  @androidx.annotation.NonNull
  public final LinearLayout listContainer;

  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  /**
   * The list and refresh views are separate fields. Any adapter, layout manager or refresh
   * listener must be set by the caller.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerList;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout firstItemLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout secondItemLayout;

  /**
   * The only MaterialCardView in the layout, distinct from the RelativeLayout item containers
   * around it.
   */
  @androidx.annotation.NonNull
  public final MaterialCardView cardView;

  @androidx.annotation.NonNull
  public final RelativeLayout thirdItemLayout;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final RoundTextView firstButton;

  @androidx.annotation.NonNull
  public final RoundTextView secondButton;

  @androidx.annotation.NonNull
  public final TextView firstValueText;

  @androidx.annotation.NonNull
  public final TextView secondValueText;

  @androidx.annotation.NonNull
  public final TextView thirdValueText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  /**
   * Twenty-five views follow the three base arguments. Eight of them are plain TextViews, five are
   * RelativeLayouts, and two are plain Views. Arguments of the same type can be swapped without a
   * compile error, which would mis-wire the fields, so callers must follow this exact parameter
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
    // Registers the root and component with ViewDataBinding before any field is assigned, as Java
    // requires.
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

  @androidx.annotation.NonNull
  public static ActivityNewSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The deprecated overload takes it explicitly.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means the root's layout_ attributes get no parent to
   * resolve against. The returned binding owns a detached tree that the caller must add somewhere.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityNewSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityNewSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_special2, null, false, component);
  }

  /**
   * Supplying root lets LayoutInflater build proper layout params. With attachToRoot true, the
   * tree is also added to root.
   */
  @androidx.annotation.NonNull
  public static ActivityNewSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityNewSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityNewSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_special2, root, attachToRoot, component);
  }

  /**
   * Reuses views already inflated from activity_new_special2 rather than creating new ones. The
   * layout id passed along must match the view's origin.
   */
  public static ActivityNewSpecialBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSpecialBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityNewSpecialBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_special2);
  }
}
