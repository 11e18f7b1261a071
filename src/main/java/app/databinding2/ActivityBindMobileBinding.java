/*
 * Holds typed references to the views of the activity_bind_mobile layout, so callers can reach
 * them without looking them up by id. The static inflate methods build the view tree from that
 * layout, and the bind methods attach to a tree that already exists. Both routes end in
 * ViewDataBinding, which returns an instance of a concrete subclass, because this class is
 * abstract. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take the component explicitly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final View viewFour;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, EditText editFirst, EditText editSecond, View viewOne, View viewTwo,
      View viewThree, RelativeLayout relativeFirst, View viewFour,
      RelativeLayout relativeSecond, TextView textOne, TextView textTwo, TextView textThree) {
    // The superclass receives the component, the root view and the local field count first, as
    // Java requires. The twelve view fields are final, so this constructor is the only place they
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.relativeFirst = relativeFirst;
    this.viewFour = viewFour;
    this.relativeSecond = relativeSecond;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent, so the result is
    // not attached anywhere and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, and both name
    // R.layout.activity_bind_mobile. Changing the layout id means changing it in both places and
    // in bind.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view. The result
    // comes back typed as ViewDataBinding and is narrowed to this class by the cast.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
