package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for R.layout.tborder_fragment. Its only exposed view is shapeButton, which is
 * fixed once constructed.
 */
public abstract class TborderFragmentBinding extends ViewDataBinding {
  @i0
  public final CommonShapeButton shapeButton;

  public TborderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton shapeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeButton = shapeButton;
  }

  @i0
  public static TborderFragmentBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static TborderFragmentBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @i0
  public static TborderFragmentBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
    return ViewDataBinding.<TborderFragmentBinding>inflateInternal(inflater, R.layout.tborder_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @i0
  public static TborderFragmentBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // With no parent and attachToRoot false, the returned root stays detached, and its layout_
    // attributes get no parent params.
    return ViewDataBinding.<TborderFragmentBinding>inflateInternal(inflater, R.layout.tborder_fragment, null, false, component);
  }

  public static TborderFragmentBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static TborderFragmentBinding bind(@i0 View view, @j0 Object component) {
    // The layout id, not the view, decides which binding class is built for view.
    return (TborderFragmentBinding)bind(component, view, R.layout.tborder_fragment);
  }
}
