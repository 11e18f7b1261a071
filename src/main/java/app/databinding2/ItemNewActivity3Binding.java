package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.item_new_activity3. Only imageIcon and card get fields.
 */
public abstract class ItemNewActivity3Binding extends ViewDataBinding {
  @i0
  public final ImageView imageIcon;

  @i0
  public final MaterialCardView card;

  /**
   * The two parameters differ in type, so the compiler catches a swapped pair.
   */
  public ItemNewActivity3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.card = card;
  }

  @i0
  public static ItemNewActivity3Binding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ItemNewActivity3Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView parent, keep attachToParent false so the item keeps its XML layout
    // params without being attached early.
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ItemNewActivity3Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    return ViewDataBinding.<ItemNewActivity3Binding>inflateInternal(inflater, R.layout.item_new_activity3, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ItemNewActivity3Binding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return ViewDataBinding.<ItemNewActivity3Binding>inflateInternal(inflater, R.layout.item_new_activity3, null, false, component);
  }

  public static ItemNewActivity3Binding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ItemNewActivity3Binding bind(@i0 View view, @j0 Object component) {
    // The view must come from item_new_activity3 for the cast to hold.
    return (ItemNewActivity3Binding)bind(component, view, R.layout.item_new_activity3);
  }
}
