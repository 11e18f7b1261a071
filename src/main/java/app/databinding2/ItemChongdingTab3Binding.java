package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for one R.layout.item_chongding_tab3 item. All six fields are final and are set in the
 * constructor.
 */
public abstract class ItemChongdingTab3Binding extends ViewDataBinding {
  @i0
  public final RoundTextView roundTextFirst;

  @i0
  public final ImageView imageIcon;

  @i0
  public final RoundRelativeLayout roundRelative;

  @i0
  public final RoundTextView roundTextSecond;

  @i0
  public final TextView textOne;

  @i0
  public final TextView textTwo;

  /**
   * There are two RoundTextViews and two TextViews, so argument order alone decides which view
   * each of those fields gets.
   */
  public ItemChongdingTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundTextFirst, ImageView imageIcon, RoundRelativeLayout roundRelative,
      RoundTextView roundTextSecond, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTextFirst = roundTextFirst;
    this.imageIcon = imageIcon;
    this.roundRelative = roundRelative;
    this.roundTextSecond = roundTextSecond;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @i0
  public static ItemChongdingTab3Binding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ItemChongdingTab3Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // From an adapter, pass the RecyclerView as parent with attachToParent false. RecyclerView
    // attaches the item itself and throws if it already has a parent.
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ItemChongdingTab3Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    return ViewDataBinding.<ItemChongdingTab3Binding>inflateInternal(inflater, R.layout.item_chongding_tab3, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ItemChongdingTab3Binding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // A null parent means the width and height from the XML root are lost.
    return ViewDataBinding.<ItemChongdingTab3Binding>inflateInternal(inflater, R.layout.item_chongding_tab3, null, false, component);
  }

  public static ItemChongdingTab3Binding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ItemChongdingTab3Binding bind(@i0 View view, @j0 Object component) {
    // The result is cast, so the view must come from item_chongding_tab3.
    return (ItemChongdingTab3Binding)bind(component, view, R.layout.item_chongding_tab3);
  }
}
