package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.DrawableTextView;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.item_xixuan, whose item holds its own nested RecyclerView.
 */
public abstract class ItemXixuanBinding extends ViewDataBinding {
  @i0
  public final RecyclerView recyclerView;

  @i0
  public final MaterialCardView card;

  @i0
  public final DrawableTextView drawableText;

  /**
   * The three parameter types are distinct, so the compiler rejects a reordered call.
   */
  public ItemXixuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialCardView card, DrawableTextView drawableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.card = card;
    this.drawableText = drawableText;
  }

  @i0
  public static ItemXixuanBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ItemXixuanBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // Pass the outer RecyclerView as parent with attachToParent false, so the item keeps its XML
    // layout params and the adapter still does the attaching.
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ItemXixuanBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    return ViewDataBinding.<ItemXixuanBinding>inflateInternal(inflater, R.layout.item_xixuan, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ItemXixuanBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return ViewDataBinding.<ItemXixuanBinding>inflateInternal(inflater, R.layout.item_xixuan, null, false, component);
  }

  public static ItemXixuanBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ItemXixuanBinding bind(@i0 View view, @j0 Object component) {
    // The cast assumes a view inflated from item_xixuan.
    return (ItemXixuanBinding)bind(component, view, R.layout.item_xixuan);
  }
}
