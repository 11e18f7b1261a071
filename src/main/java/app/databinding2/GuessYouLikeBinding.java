/*
 * Abstract binding for the item_single_guess_youlike layout that holds its inner list, card and
 * top text view. The static inflate overloads inflate the layout and the bind overloads wrap a
 * view that is already inflated. Both go through ViewDataBinding, which asks the app's mapper for
 * the concrete class. The overloads with no component use DataBindingUtil's default.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

/**
 * View references for R.layout.item_single_guess_youlike: a title over an inner list, inside
 * the root CardView.
 */
public abstract class GuessYouLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSpecialList;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvTop;

  /**
   * The arguments come in already cast by the subclass, in this parameter order.
   */
  public GuessYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSpecialList, CardView card, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSpecialList = recyclerSpecialList;
    this.card = card;
    this.tvTop = tvTop;
  }

  @NonNull
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the mapper must map this layout id to one of its
    // subclasses.
    return ViewDataBinding.<GuessYouLikeBinding>inflateInternal(inflater, R.layout.item_single_guess_youlike, root, attachToRoot, component);
  }

  @NonNull
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits a RecyclerView adapter that adds the row itself.
    return ViewDataBinding.<GuessYouLikeBinding>inflateInternal(inflater, R.layout.item_single_guess_youlike, null, false, component);
  }

  public static GuessYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuessYouLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an item_single_guess_youlike tree, since the layout
    // id chooses the binding class.
    return (GuessYouLikeBinding)bind(component, view, R.layout.item_single_guess_youlike);
  }
}
