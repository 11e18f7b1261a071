/*
 * Gives typed access to the eight views of the activity_auction_ranking layout and creates this
 * binding from a LayoutInflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them to
 * the constructor, and the final fields never change after that.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public abstract class ActivityAuctionRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView action;

  /**
   * Takes views a subclass has already located. _localFieldCount goes to ViewDataBinding, which
   * sizes its array of observable-field listeners from it.
   */
  public ActivityAuctionRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RecyclerView list, SwipeRefreshLayout refresh,
      RoundRelativeLayout container, TextView title, TextView subtitle, TextView status,
      TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.list = list;
    this.refresh = refresh;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.status = status;
    this.action = action;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the top view. A null root
   * leaves those parameters unset.
   */
  @NonNull
  public static ActivityAuctionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuctionRankingBinding>inflateInternal(inflater, R.layout.activity_auction_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned binding's root
   * to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAuctionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuctionRankingBinding>inflateInternal(inflater, R.layout.activity_auction_ranking, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_auction_ranking. The default component is
   * null unless one was set through DataBindingUtil.setDefaultComponent.
   */
  public static ActivityAuctionRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuctionRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuctionRankingBinding)bind(component, view, R.layout.activity_auction_ranking);
  }
}
