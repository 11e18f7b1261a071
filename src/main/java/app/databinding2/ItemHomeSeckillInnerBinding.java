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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for item_home_seckill_inner. The subclass supplies each view once.
 */
public abstract class ItemHomeSeckillInnerBinding extends ViewDataBinding {

  @i0
  public final CommonShapeButton actionButton;

  @i0
  public final ImageView coverImage;

  @i0
  public final RelativeLayout itemLayout;

  @i0
  public final CustomDINTextView originalPriceText;

  @i0
  public final TextView nameText;

  @i0
  public final CustomDINTextView priceText;

  @i0
  public final TextView stockText;

  /**
   * priceText comes before originalPriceText here, while the fields are declared the other way
   * round. Both are CustomDINTextView, so a swap compiles and shows the two prices in each other's
   * place.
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

  public static ItemHomeSeckillInnerBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static ItemHomeSeckillInnerBinding bindView(@i0 View view, @j0 Object component) {
    // The view must be inflated from item_home_seckill_inner for the cast to hold.
    return (ItemHomeSeckillInnerBinding)bind(component, view, R.layout.item_home_seckill_inner);
  }

  @i0
  public static ItemHomeSeckillInnerBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ItemHomeSeckillInnerBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    // A non-null viewGroup with attachToParent false gives the root its LayoutParams but leaves
    // adding it to the caller.
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ItemHomeSeckillInnerBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (ItemHomeSeckillInnerBinding)inflateInternal(inflater, R.layout.item_home_seckill_inner, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ItemHomeSeckillInnerBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // This returns a detached root without parent-derived LayoutParams.
    return (ItemHomeSeckillInnerBinding)inflateInternal(inflater, R.layout.item_home_seckill_inner, null, false, component);
  }
}
