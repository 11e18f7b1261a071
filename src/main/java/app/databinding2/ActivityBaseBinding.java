/*
 * Declares the typed view holder for the activity_base layout, with one final field for each view
 * the layout exposes, set once through the constructor. Static factories produce an instance in
 * one of two ways: binding an existing view tree through ViewDataBinding.bind, or inflating the
 * layout through ViewDataBinding.inflateInternal. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Every factory casts the
 * library's result to this class before returning it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.chooseedittext.ChooseEditText;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RelativeLayout titleBar;

  @androidx.annotation.NonNull
  public final ChooseEditText searchInput;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final LinearLayout contentContainer;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * stubOne, stubTwo and stubThree are held as androidx.databinding.ViewStubProxy rather than as views, unlike every other
   * field here.
   */
  @androidx.annotation.NonNull
  public final androidx.databinding.ViewStubProxy stubOne;

  @androidx.annotation.NonNull
  public final androidx.databinding.ViewStubProxy stubTwo;

  @androidx.annotation.NonNull
  public final androidx.databinding.ViewStubProxy stubThree;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores each
   * reference. The fields are final, so this is the only place they can be set, and a subclass
   * must supply all twelve here, including the three stub proxies.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBar, ChooseEditText searchInput, View divider,
      LinearLayout contentContainer, RelativeLayout headerLayout, RelativeLayout footerLayout,
      ImageView iconImage, TextView titleText, TextView subtitleText, androidx.databinding.ViewStubProxy stubOne,
      androidx.databinding.ViewStubProxy stubTwo, androidx.databinding.ViewStubProxy stubThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.searchInput = searchInput;
    this.divider = divider;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
    this.stubThree = stubThree;
  }

  /**
   * Binds a view tree that already exists, using the default component. The view should come from
   * activity_base, because bindViewWithComponent asks the library for a binding keyed by that
   * layout id.
   */
  public static ActivityBaseBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // If the object returned by ViewDataBinding.bind is not an ActivityBaseBinding, the cast
    // throws ClassCastException.
    return (ActivityBaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_base);
  }

  /**
   * Inflates activity_base with no parent, going through inflateViewNoParent with the default
   * component.
   */
  @androidx.annotation.NonNull
  public static ActivityBaseBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an optional parent. root may be null, and attachToParent decides whether the new
   * hierarchy is added to root, as with LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ActivityBaseBinding inflateViewWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithComponent(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBaseBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Both this method and inflateViewNoParent key the inflation on R.layout.activity_base, so
    // each inflating factory yields a binding for that one layout.
    return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBaseBinding inflateViewNoParent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes null and false as the parent arguments, so the inflated hierarchy is not added to any
    // ViewGroup.
    return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, bindingComponent);
  }
}
