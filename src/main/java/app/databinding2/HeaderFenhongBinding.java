/*
 * Holds typed references to the nine views of the header_fenhong layout, which include three
 * CustomDINTextView fields and one MoneyTextView. Its static factories either inflate that layout
 * or wrap a view already inflated from it. Overloads without a component supply DataBindingUtil's
 * default and reach inflateInternal with R.layout.header_fenhong, while bind casts the result of
 * ViewDataBinding.bind for that same id. The class is abstract, so the concrete instance comes
 * from the data binding library's lookup for the layout, and its view fields are final once the
 * constructor returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.MoneyTextView;

public abstract class HeaderFenhongBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RoundRelativeLayout roundLayout;

  @NonNull
  public final CustomDINTextView dinText1;

  @NonNull
  public final CustomDINTextView dinText2;

  @NonNull
  public final CustomDINTextView dinText3;

  @NonNull
  public final MoneyTextView moneyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public HeaderFenhongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout headerLayout, RoundRelativeLayout roundLayout,
      CustomDINTextView dinText1, CustomDINTextView dinText2, CustomDINTextView dinText3,
      MoneyTextView moneyText, TextView titleText, TextView subtitleText) {
    // The count is handed to ViewDataBinding, and each view is then stored in the same order as
    // the parameters; swapping two arguments of the same type, such as dinText1 and dinText2,
    // would compile but wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.roundLayout = roundLayout;
    this.dinText1 = dinText1;
    this.dinText2 = dinText2;
    this.dinText3 = dinText3;
    this.moneyText = moneyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static HeaderFenhongBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the header is inflated with no parent and must be
    // added to a container, for example as a list header.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderFenhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFenhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header is added to root right away; either way the binding is
    // returned.
    return inflateInternal(inflater, R.layout.header_fenhong, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderFenhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout params from a container are applied to the root.
    return inflateInternal(inflater, R.layout.header_fenhong, null, false, component);
  }

  public static HeaderFenhongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFenhongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from header_fenhong.
    return (HeaderFenhongBinding)bind(component, view, R.layout.header_fenhong);
  }
}
