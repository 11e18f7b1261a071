/*
 * Gives typed access to eleven views of R.layout.fragment_home as final fields of a
 * ViewDataBinding, among them an AppBarLayout, a CoordinatorLayout, a MagicIndicator and a
 * NoScrollViewPager. The class is abstract: the static factories ask the data binding library to
 * inflate or bind that layout, and the library supplies the concrete subclass whose constructor
 * stores the views once. Methods without a component argument add DataBindingUtil's default
 * component and call the deprecated overloads, which reach the base class helpers with
 * R.layout.fragment_home.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView1, RoundTextView roundTextView,
      TextView textView1, CoordinatorLayout coordinatorLayout, ImageView imageView2,
      ImageView imageView3, LinearLayout linearLayout, MagicIndicator magicIndicator,
      TextView textView2, NoScrollViewPager viewPager) {
    // Three ImageView and two TextView parameters share types, so only each argument's position
    // ties it to the right field. Keep the parameters and the assignments in step when the layout
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView1 = imageView1;
    this.roundTextView = roundTextView;
    this.textView1 = textView1;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.magicIndicator = magicIndicator;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  /**
   * Use this on a view that was inflated from fragment_home without data binding, such as one
   * returned by a plain LayoutInflater call.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a root that lacks the layout parameters from its XML until
    // it is added to a parent.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
