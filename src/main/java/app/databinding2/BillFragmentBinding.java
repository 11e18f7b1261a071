/*
 * Gives typed access to the single RecyclerView of the fragment_bill layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * overload without a component supplies DataBindingUtil's default one and ends in inflateInternal
 * with R.layout.fragment_bill. The bind overloads cast whatever ViewDataBinding.bind returns for
 * that same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

public abstract class BillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public BillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    // The field count goes to ViewDataBinding unchanged, and list is kept as given for callers to
    // attach an adapter to.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; the binding is returned in both cases.
    return inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root is returned detached, without parent layout params.
    return inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static BillFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_bill, or the cast to this type can fail.
    return (BillFragmentBinding)bind(component, view, R.layout.fragment_bill);
  }
}
