/*
 * Binds R.layout.item_search_associative, whose one named view is a TextView, to a ViewDataBinding
 * with a single final field. The static bind and inflate methods have the data binding library
 * produce the concrete binding for that layout id and cast it to this type. The overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated ones.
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

import com.xg.shopmall.R;

public abstract class ItemSearchAssociativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ItemSearchAssociativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    // The super call records the root view for getRoot(). The TextView field is set only
    // afterwards, so the base constructor cannot see it.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ItemSearchAssociativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchAssociativeBinding)bind(component, view, R.layout.item_search_associative);
  }

  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, is also the parent the
    // new view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchAssociativeBinding)inflateInternal(inflater, R.layout.item_search_associative, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and carries no parent-derived layout parameters until a caller
    // adds it somewhere.
    return (ItemSearchAssociativeBinding)inflateInternal(inflater, R.layout.item_search_associative, null, false, component);
  }
}
