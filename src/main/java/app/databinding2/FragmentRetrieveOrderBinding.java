/*
 * Exposes the views of the fragment_retrieveorder layout as typed final fields: one image view,
 * one text view, two LinearLayouts and two QMUIFloatLayout containers. Instances come from the
 * static inflate methods, which create the view tree from the layout id, or from bind, which
 * attaches to a tree already built. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;

public abstract class FragmentRetrieveOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final QMUIFloatLayout floatLayoutOne;

  @NonNull
  public final QMUIFloatLayout floatLayoutTwo;

  @NonNull
  public final TextView textView;

  public FragmentRetrieveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo,
      QMUIFloatLayout floatLayoutOne, QMUIFloatLayout floatLayoutTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.floatLayoutOne = floatLayoutOne;
    this.floatLayoutTwo = floatLayoutTwo;
    this.textView = textView;
  }

  @NonNull
  public static FragmentRetrieveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRetrieveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated form, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetrieveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retrieveorder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRetrieveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retrieveorder, null, false, component);
  }

  public static FragmentRetrieveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetrieveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to this view, cast to this class. The library picks the binding by
    // the given layout id, so the view should come from fragment_retrieveorder.
    return (FragmentRetrieveOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_retrieveorder);
  }
}
