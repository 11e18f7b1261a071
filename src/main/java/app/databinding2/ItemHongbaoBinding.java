/*
 * Gives typed access to the item_hongbao layout's views, three TextViews and one ImageView, held
 * in final fields. The constructor passes the component, root and observable-field count to
 * ViewDataBinding before storing the views. Callers get instances from the static inflate and bind
 * methods, and the overloads without a component use DataBindingUtil's default one.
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

import com.xg.shopmall.R;

public abstract class ItemHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  /**
   * Three parameters share the TextView type, so swapping textViewOne, textViewTwo or
   * textViewThree here compiles but leaves each field pointing at the wrong view.
   */
  public ItemHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOne, ImageView imageView, TextView textViewTwo, TextView textViewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.imageView = imageView;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  @NonNull
  public static ItemHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hongbao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and the caller attaches
    // the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hongbao, null, false, component);
  }

  public static ItemHongbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHongbaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHongbaoBinding) ViewDataBinding.bind(component, view, R.layout.item_hongbao);
  }
}
