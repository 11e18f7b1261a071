/*
 * Holds the six views of one ranking row from the item_auctionranking layout: an image, a
 * RoundRelativeLayout container, and four TextViews for rank, name, score and price. Rows are
 * created by inflating that layout id or by binding an already inflated view. All paths go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the default component from
 * DataBindingUtil when none is given.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public abstract class ItemAuctionRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView price;

  /**
   * Views arrive from a subclass in this parameter order. _localFieldCount is forwarded to
   * ViewDataBinding, and the fields are final afterwards.
   */
  public ItemAuctionRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RoundRelativeLayout container, TextView rank, TextView name, TextView score,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.rank = rank;
    this.name = name;
    this.score = score;
    this.price = price;
  }

  /**
   * Adds the row to root only when attachToRoot is true and root is non-null. Otherwise a non-null
   * root just supplies layout parameters.
   */
  @NonNull
  public static ItemAuctionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuctionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuctionRankingBinding>inflateInternal(inflater, R.layout.item_auctionranking, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ItemAuctionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuctionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuctionRankingBinding>inflateInternal(inflater, R.layout.item_auctionranking, null, false, component);
  }

  /**
   * The layout id used here is item_auctionranking, so the view must come from that layout.
   */
  public static ItemAuctionRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuctionRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAuctionRankingBinding)bind(component, view, R.layout.item_auctionranking);
  }
}
