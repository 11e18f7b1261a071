/*
 * Exposes the fragment_tasklist layout's views to callers as 22 final fields, filled by a
 * constructor that a concrete subclass calls after inflation. Inflation passes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_tasklist, and binding an existing tree
 * passes through ViewDataBinding.bind with the same id. Any overload without a component argument
 * forwards with DataBindingUtil.getDefaultComponent(). The binding only holds references. Setting
 * adapters on taskList and rewardList, refresh listeners on refreshLayout and values on tickerView
 * all happens in calling code.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

public abstract class TaskListFragmentBinding
    extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RoundTextView actionText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pointsText;

  /**
   * The parameter order does not follow the field order. taskList and rewardList are adjacent
   * RecyclerViews. topLayout, bottomLayout, emptyLayout and footerLayout are RelativeLayouts, and
   * seven TextViews come in a run near the end. Any swap within a same-typed group compiles but
   * routes a field to the wrong view.
   */
  public TaskListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout topLayout,
      XCollapsingToolbarLayout collapsingToolbar, ImageView avatarImage, ImageView bannerImage,
      SmartRefreshLayout refreshLayout, RecyclerView taskList, RecyclerView rewardList,
      MaterialCardView cardView, RelativeLayout bottomLayout, RelativeLayout emptyLayout,
      Toolbar toolbar, RoundTextView actionText, RelativeLayout footerLayout, TextView coinsText,
      TickerView tickerView, TextView countText, TextView dateText, TextView hintText,
      TextView rankText, TextView titleText, TextView pointsText) {
    // The base class receives the component, the root view and _localFieldCount before any field
    // is set. The views are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topLayout = topLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.refreshLayout = refreshLayout;
    this.taskList = taskList;
    this.rewardList = rewardList;
    this.cardView = cardView;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.coinsText = coinsText;
    this.tickerView = tickerView;
    this.countText = countText;
    this.dateText = dateText;
    this.hintText = hintText;
    this.rankText = rankText;
    this.titleText = titleText;
    this.pointsText = pointsText;
  }

  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain is inflate(inflater), then inflate(inflater, component), then
    // inflateInternal(inflater, R.layout.fragment_tasklist, null, false, component). This suits a
    // caller that attaches the root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's view creation, pass the container with attachToRoot false. The fragment
    // framework adds the returned root, and passing true would add it twice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; the component also comes from the caller
    // instead of the default.
    return (TaskListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasklist, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same layout id with root null and attachToRoot false, so the root's layout
    // params are not resolved against a parent.
    return (TaskListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tasklist, null,
        false, component);
  }

  public static TaskListFragmentBinding bind(@NonNull View view) {
    // This wraps a view that is already the inflated fragment_tasklist root without inflating
    // again.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the layout the view came from, or no matching binding is
    // returned.
    return (TaskListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tasklist);
  }
}
