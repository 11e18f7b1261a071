/*
 * Holds typed references to the views of the fragment_category layout: an app bar with a
 * collapsing toolbar, a toolbar, three RecyclerViews, several image, text and layout views, and a
 * VScrollScreenLayout. The constructor passes the component, root and field count to
 * ViewDataBinding, then stores each view it is handed in a final field. The static inflate methods
 * build the view tree and bind wraps an existing one. Their short forms supply DataBindingUtil's
 * default component and forward to the deprecated forms that name R.layout.fragment_category.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.xg.shopmall.view.vscroll.VScrollScreenLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundTextView roundTextViewOne;

  @NonNull
  public final RoundTextView roundTextViewTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final VScrollScreenLayout scrollScreenLayout;

  /**
   * Takes eighteen views in a fixed order after the three base-class arguments. Several parameters
   * share a type, such as the three ImageViews and three RecyclerViews, so swapping two of them
   * still compiles but leaves each field pointing at the wrong view.
   */
  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundTextView roundTextViewOne, RoundTextView roundTextViewTwo,
      TextView titleText, XCollapsingToolbarLayout collapsingToolbar, ImageView imageViewOne,
      ImageView imageViewTwo, ImageView imageViewThree, LinearLayout linearLayoutOne,
      LinearLayout linearLayoutTwo, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo,
      RelativeLayout relativeLayoutOne, RecyclerView recyclerViewThree, Toolbar toolbar,
      RelativeLayout relativeLayoutTwo, TextView textViewTwo, VScrollScreenLayout scrollScreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.roundTextViewOne = roundTextViewOne;
    this.roundTextViewTwo = roundTextViewTwo;
    this.titleText = titleText;
    this.collapsingToolbar = collapsingToolbar;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.relativeLayoutOne = relativeLayoutOne;
    this.recyclerViewThree = recyclerViewThree;
    this.toolbar = toolbar;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.textViewTwo = textViewTwo;
    this.scrollScreenLayout = scrollScreenLayout;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root. With false, root only supplies
   * layout parameters, and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the root view gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists. The cast expects the binding the library returns for
    // fragment_category.
    return (FragmentCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_category);
  }
}
