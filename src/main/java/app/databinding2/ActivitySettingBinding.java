/*
 * Gives typed access to the R.layout.activity_setting views through a ViewDataBinding: one
 * TextView and eleven CommListItemView rows, each held in a final field that the constructor sets
 * once. The class is abstract, so instances come from the static bind and inflate methods. Those
 * methods hand the layout id to the data binding library and cast what it returns. The overloads
 * form a chain: the ones without a component add DataBindingUtil's default component and call a
 * deprecated overload, which does the actual work.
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
import com.xg.shopmall.view.CommListItemView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final CommListItemView commItem1;

  @NonNull
  public final CommListItemView commItem2;

  @NonNull
  public final CommListItemView commItem3;

  @NonNull
  public final CommListItemView commItem4;

  @NonNull
  public final CommListItemView commItem5;

  @NonNull
  public final CommListItemView commItem6;

  @NonNull
  public final CommListItemView commItem7;

  @NonNull
  public final CommListItemView commItem8;

  @NonNull
  public final CommListItemView commItem9;

  @NonNull
  public final CommListItemView commItem10;

  @NonNull
  public final CommListItemView commItem11;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, CommListItemView commItem1, CommListItemView commItem2,
      CommListItemView commItem3, CommListItemView commItem4, CommListItemView commItem5,
      CommListItemView commItem6, CommListItemView commItem7, CommListItemView commItem8,
      CommListItemView commItem9, CommListItemView commItem10, CommListItemView commItem11) {
    // _localFieldCount is handed to the base class before any field is assigned, since Java
    // requires the super call first. It sizes the table the base class uses to track observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.commItem1 = commItem1;
    this.commItem2 = commItem2;
    this.commItem3 = commItem3;
    this.commItem4 = commItem4;
    this.commItem5 = commItem5;
    this.commItem6 = commItem6;
    this.commItem7 = commItem7;
    this.commItem8 = commItem8;
    this.commItem9 = commItem9;
    this.commItem10 = commItem10;
    this.commItem11 = commItem11;
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_setting. The cast throws
    // ClassCastException if the library returns a binding of another type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path with the default component, so the returned root is detached and
    // has no parent to resolve its layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends either here or in the two-argument component overload. Both pass
    // R.layout.activity_setting to inflateInternal, which inflates and binds in one step.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
