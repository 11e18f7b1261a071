package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for fragment_new_special. The list, empty image and refresh container are fixed
 * at construction.
 */
public abstract class FragmentNewSpecialBinding extends ViewDataBinding {

  @i0
  public final RecyclerView listView;

  @i0
  public final ImageView emptyImage;

  @i0
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Arguments come as emptyImage, listView, refreshLayout, which is not field order. The
   * subclass's call must follow this order.
   */
  public FragmentNewSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentNewSpecialBinding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static FragmentNewSpecialBinding bindView(@i0 View view, @j0 Object component) {
    // The cast is valid only for a view inflated from fragment_new_special.
    return (FragmentNewSpecialBinding)bind(component, view, R.layout.fragment_new_special);
  }

  @i0
  public static FragmentNewSpecialBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static FragmentNewSpecialBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static FragmentNewSpecialBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    // attachToParent is ignored when viewGroup is null. When viewGroup is non-null, false still
    // applies its LayoutParams to the root.
    return (FragmentNewSpecialBinding)inflateInternal(inflater, R.layout.fragment_new_special, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static FragmentNewSpecialBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // This returns an unattached root with no parent LayoutParams applied.
    return (FragmentNewSpecialBinding)inflateInternal(inflater, R.layout.fragment_new_special, null, false, component);
  }
}
