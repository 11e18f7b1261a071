/*
 * Holds final references to the views of the activity_my_income layout and offers the same bind
 * and inflate factories as the other bindings here. Each factory ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_my_income, followed by a cast to this type. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * a subclass must call the constructor, which forwards component, root and field count to the base
 * class before filling the view fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.NoScrollViewPager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for the activity_my_income layout.
 */
public abstract class ActivityMyIncomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Declared with the app's XCollapsingToolbarLayout rather than the material
   * CollapsingToolbarLayout used in the detail binding, so only that class or a subclass fits the
   * constructor.
   */
  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * customDinTextView1 through customDinTextView4 share one type, so passing them in the wrong
   * order still compiles but binds each field to another view.
   */
  @NonNull
  public final CustomDINTextView customDinTextView1;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View view2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomDINTextView customDinTextView2;

  @NonNull
  public final CustomDINTextView customDinTextView3;

  @NonNull
  public final CustomDINTextView customDinTextView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Typed as the app's NoScrollViewPager; this class only stores it and gives it no adapter.
   */
  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  /**
   * Stores the views by position after the super call. A parameter list reordered without matching
   * assignments would misplace views of the same type, such as the three LinearLayouts or the two
   * Views.
   */
  public ActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout linearLayout1,
      XCollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout2,
      CustomDINTextView customDinTextView1, View view1, LinearLayout linearLayout3, View view2,
      RelativeLayout relativeLayout1, MagicIndicator magicIndicator, Toolbar toolbar,
      RelativeLayout relativeLayout2, ImageView imageView, TextView textView1,
      CustomDINTextView customDinTextView2, CustomDINTextView customDinTextView3,
      CustomDINTextView customDinTextView4, TextView textView2, TextView textView3, TextView textView4,
      NoScrollViewPager noScrollViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayout1 = linearLayout1;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.linearLayout2 = linearLayout2;
    this.customDinTextView1 = customDinTextView1;
    this.view1 = view1;
    this.linearLayout3 = linearLayout3;
    this.view2 = view2;
    this.relativeLayout1 = relativeLayout1;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.relativeLayout2 = relativeLayout2;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.customDinTextView2 = customDinTextView2;
    this.customDinTextView3 = customDinTextView3;
    this.customDinTextView4 = customDinTextView4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.noScrollViewPager = noScrollViewPager;
  }

  /**
   * Binds to an existing tree whose root was inflated from activity_my_income, using the default
   * component, which stays null unless the app sets one.
   */
  public static ActivityMyIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base helper returns a binding of another class for
    // this layout id.
    return (ActivityMyIncomeBinding)bind(component, view, R.layout.activity_my_income);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes null root and false
   * attachToRoot; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload here ends in inflateInternal with the activity_my_income id.
    return (ActivityMyIncomeBinding)inflateInternal(inflater, R.layout.activity_my_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyIncomeBinding)inflateInternal(inflater, R.layout.activity_my_income, null, false, component);
  }
}
