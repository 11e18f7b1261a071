/*
 * Holds three views of the item_xixuan layout: a RecyclerView, a MaterialCardView and a
 * DrawableTextView. New instances come from inflate, which creates the hierarchy, or from bind,
 * which adopts an existing one. The short overloads add DataBindingUtil.getDefaultComponent(), and
 * all of them reach ViewDataBinding with R.layout.item_xixuan.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.DrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemXixuanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final DrawableTextView drawableText;

  public ItemXixuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialCardView card, DrawableTextView drawableText) {
    // After ViewDataBinding receives the component, root and field count, the three views are
    // stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.card = card;
    this.drawableText = drawableText;
  }

  @NonNull
  public static ItemXixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent at once or left for the
    // caller to add.
    return ViewDataBinding.<ItemXixuanBinding>inflateInternal(inflater, R.layout.item_xixuan, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemXixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXixuanBinding>inflateInternal(inflater, R.layout.item_xixuan, null, false, component);
  }

  public static ItemXixuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXixuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an item_xixuan hierarchy; the result is cast to this
    // class.
    return (ItemXixuanBinding)bind(component, view, R.layout.item_xixuan);
  }
}
