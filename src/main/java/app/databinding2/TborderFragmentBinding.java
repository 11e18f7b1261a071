/*
 * Abstract binding for the tborder_fragment layout that exposes one CommonShapeButton. Each
 * inflate overload supplies the default component when none is given and ends in inflateInternal
 * with that layout id. The bind overloads do the same for an already-inflated view and cast the
 * result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class TborderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton shapeButton;

  public TborderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton shapeButton) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeButton = shapeButton;
  }

  @NonNull
  public static TborderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TborderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TborderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tborder_fragment under root, attaching only if attachToRoot is true; the
    // library picks the concrete binding class.
    return ViewDataBinding.<TborderFragmentBinding>inflateInternal(inflater, R.layout.tborder_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TborderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<TborderFragmentBinding>inflateInternal(inflater, R.layout.tborder_fragment, null, false, component);
  }

  public static TborderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TborderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding the library returns for this layout.
    return (TborderFragmentBinding)bind(component, view, R.layout.tborder_fragment);
  }
}
