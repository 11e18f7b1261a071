/*
 * Holds typed references to the seven views of layout item_home_seckill_inner: a
 * CommonShapeButton, an ImageView, a RelativeLayout, two TextViews and two CustomDINTextView price
 * fields. Static factories either inflate the layout or bind a tree already inflated from it. Each
 * passes that layout id to ViewDataBinding's bind or inflateInternal and casts the result to this
 * type. DataBindingUtil.getDefaultComponent() supplies the component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;
import com.xg.shopmall.view.CustomDINTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHomeSeckillInnerBinding extends ViewDataBinding {

  @NonNull
  public final CommonShapeButton actionButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final CustomDINTextView originalPriceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CustomDINTextView priceText;

  @NonNull
  public final TextView stockText;

  /**
   * priceText precedes originalPriceText in the parameter list and both are CustomDINTextView, so
   * swapping them compiles but shows each price in the other's view. nameText and stockText are
   * likewise both TextView.
   */
  public ItemHomeSeckillInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton actionButton, ImageView coverImage, RelativeLayout itemLayout,
      TextView nameText, CustomDINTextView priceText, CustomDINTextView originalPriceText, TextView stockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.stockText = stockText;
  }

  public static ItemHomeSeckillInnerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSeckillInnerBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSeckillInnerBinding)bind(component, view, R.layout.item_home_seckill_inner);
  }

  @NonNull
  public static ItemHomeSeckillInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSeckillInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent must be false, since RecyclerView adds
    // item views itself. viewGroup is still used for the root's layout parameters.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSeckillInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return (ItemHomeSeckillInnerBinding)inflateInternal(inflater, R.layout.item_home_seckill_inner, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSeckillInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until it is added to a
    // parent.
    return (ItemHomeSeckillInnerBinding)inflateInternal(inflater, R.layout.item_home_seckill_inner, null, false, component);
  }
}
