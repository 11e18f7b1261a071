/*
 * Binds the fragment_self layout and exposes its views, among them a banner, several
 * RecyclerViews, a NestedScrollView, divider views and styled text views, as final, non-null
 * fields. Unlike the plain view holders, it also carries a bindable CartViewModel variable with an
 * abstract setter and a concrete getter. Static factories bind an existing view or inflate the
 * layout with R.layout.fragment_self. The public overloads read DataBindingUtil's default
 * component and forward to deprecated overloads that call the superclass helpers and cast the
 * result. The model variable is empty until something assigns it, so the views carry no model data
 * at first.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.CartViewModel;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.DrawableTextView;
import com.youth.banner2.Banner;

public abstract class SelfFragmentBinding extends ViewDataBinding {
  @Bindable
  public CartViewModel mViewModel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CustomDINTextView balanceText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final CustomDINTextView pointsText;

  @NonNull
  public final CustomDINTextView couponText;

  @NonNull
  public final DrawableTextView followText;

  @NonNull
  public final CustomDINTextView fansText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final HtmlTextView introText;

  @NonNull
  public final HtmlTextView noticeText;

  @NonNull
  public final TextView tagText;

  /**
   * Many parameters share a type: the six divider Views, the three RecyclerViews, the four
   * CustomDINTextViews, the two HtmlTextViews and several ImageViews and RelativeLayouts, so a
   * reordering compiles but binds fields to the wrong views.
   */
  public SelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Banner banner, ImageView avatarImage, View dividerTop,
      CardView cardView, View dividerBottom, ImageView settingsImage, ImageView messageImage,
      View dividerLeft, View dividerRight, View dividerMiddle, View dividerEnd,
      ImageView badgeImage, RecyclerView menuList, RecyclerView recyclerView,
      RecyclerView couponList, NestedScrollView scrollView, RelativeLayout headerLayout,
      RelativeLayout balanceLayout, RelativeLayout walletLayout, RelativeLayout settingsLayout,
      TextView nameText, CustomDINTextView balanceText, TextView levelText,
      CustomDINTextView pointsText, CustomDINTextView couponText, DrawableTextView followText,
      CustomDINTextView fansText, TextView signText, HtmlTextView introText,
      HtmlTextView noticeText, TextView tagText) {
    // Runs before any field is assigned, as Java requires; the superclass keeps the component and
    // root and sizes its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.banner = banner;
    this.avatarImage = avatarImage;
    this.dividerTop = dividerTop;
    this.cardView = cardView;
    this.dividerBottom = dividerBottom;
    this.settingsImage = settingsImage;
    this.messageImage = messageImage;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.dividerMiddle = dividerMiddle;
    this.dividerEnd = dividerEnd;
    this.badgeImage = badgeImage;
    this.menuList = menuList;
    this.recyclerView = recyclerView;
    this.couponList = couponList;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.balanceLayout = balanceLayout;
    this.walletLayout = walletLayout;
    this.settingsLayout = settingsLayout;
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.couponText = couponText;
    this.followText = followText;
    this.fansText = fansText;
    this.signText = signText;
    this.introText = introText;
    this.noticeText = noticeText;
    this.tagText = tagText;
  }

  /**
   * Declared without a body, so the concrete binding class decides how the model is stored and
   * applied; getViewModel only reflects it once mViewModel has been assigned.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns null until a model has been placed in mViewModel.
    return mViewModel;
  }

  /**
   * The root must be the top of a fragment_self tree because the layout id passed to bind is
   * fixed; a null default component is forwarded as is.
   */
  public static SelfFragmentBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfFragmentBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind returns a binding of another class.
    return (SelfFragmentBinding)bind(bindingComponent, root, R.layout.fragment_self);
  }

  @NonNull
  public static SelfFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and attachToRoot false, through the deprecated two-argument
    // overload.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // true also adds the view to it.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfFragmentBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SelfFragmentBinding)inflateInternal(inflater, R.layout.fragment_self, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SelfFragmentBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root view's layout_* attributes are not applied and the view is
    // returned unattached.
    return (SelfFragmentBinding)inflateInternal(inflater, R.layout.fragment_self, null, false, bindingComponent);
  }
}
