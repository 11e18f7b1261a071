/*
 * Binds the eighteen views of R.layout.item_goods, plus one ItemInfo variable, to a
 * ViewDataBinding. The static factories have the data binding library inflate or bind the layout
 * and return its concrete subclass, whose constructor fills the final view fields once. The
 * ItemInfo goes in through setItem, which is abstract here and implemented by that subclass, and
 * is read back through getItem from the mItem field. The @Bindable mark gives the item property an
 * id that the library uses for change notifications.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.TagTextView;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  /**
   * Null until an item is set. Since setItem accepts null, callers of getItem must handle null in
   * either case.
   */
  @Bindable
  public ItemInfo mItem;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final QMUIFloatLayout qmuiFloatLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundRelativeLayout roundRelativeLayout;

  @NonNull
  public final CustomDINTextView dinTextView1;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final CustomDINTextView dinTextView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CustomDINTextView dinTextView3;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final TagTextView tagTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CustomDINTextView dinTextView4;

  public ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, ImageView imageView1, ImageView imageView2,
      QMUIFloatLayout qmuiFloatLayout, RecyclerView recyclerView, RelativeLayout relativeLayout,
      LinearLayout linearLayout, RoundRelativeLayout roundRelativeLayout,
      CustomDINTextView dinTextView1, RoundTextView roundTextView1, RoundTextView roundTextView2,
      CustomDINTextView dinTextView2, TextView textView2, CustomDINTextView dinTextView3,
      RoundTextView roundTextView3, TagTextView tagTextView, ImageView imageView3,
      CustomDINTextView dinTextView4) {
    // Eighteen views arrive by position, and several share a type: four CustomDINTextViews, three
    // RoundTextViews, three ImageViews and two TextViews. A wrong order would still compile and
    // bind the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.qmuiFloatLayout = qmuiFloatLayout;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.roundRelativeLayout = roundRelativeLayout;
    this.dinTextView1 = dinTextView1;
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
    this.dinTextView2 = dinTextView2;
    this.textView2 = textView2;
    this.dinTextView3 = dinTextView3;
    this.roundTextView3 = roundTextView3;
    this.tagTextView = tagTextView;
    this.imageView3 = imageView3;
    this.dinTextView4 = dinTextView4;
  }

  /**
   * This is abstract here, so what happens when a new item is set, such as which views refresh, is
   * decided by the subclass the library creates for item_goods.
   */
  public abstract void setItem(@Nullable ItemInfo item);

  @Nullable
  public ItemInfo getItem() {
    return mItem;
  }

  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the item view is already inflated, for instance by an adapter. The view must
    // be the root of an item_goods layout for the cast to hold.
    return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the RecyclerView as root with attachToRoot false. The row then gets
    // layout parameters from the list, and the RecyclerView adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGoodsBinding)inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGoodsBinding)inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }
}
