/*
 * Gives typed, final references to the views of the activity_detail layout, and static ways to get
 * them, either by inflating that layout or by binding to a tree already inflated from it. Every
 * factory ends in one of two base-class helpers. The bind overloads reach ViewDataBinding's static
 * bind with R.layout.activity_detail, and the inflate overloads reach inflateInternal with the
 * same id; each then casts the result to this type. Overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The class is abstract, so its
 * constructor runs only from a subclass; it hands component, root and field count to
 * ViewDataBinding and then stores every view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.CustomBanner;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.DrawableTextView;
import com.xg.shopmall.view.MyWebView;
import com.xg.shopmall.view.TagTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for the activity_detail layout.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * There are fifty plain TextView fields, numbered textView1 to textView50. The HtmlTextView,
   * RoundTextView, TagTextView, DrawableTextView and CustomDINTextView fields are separate and
   * carry their own declared types.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CustomBanner customBanner;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RoundFrameLayout roundFrameLayout;

  @NonNull
  public final DrawableTextView drawableTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * countdownView1 and countdownView2 share a type and sit next to each other in the constructor,
   * so swapping the two arguments still compiles but points each field at the other view.
   */
  @NonNull
  public final CountdownView countdownView1;

  @NonNull
  public final CountdownView countdownView2;

  /**
   * Typed as plain View, so any widget at that spot satisfies the constructor, and callers reach
   * only View methods without a cast; the same holds for view2 through view6.
   */
  @NonNull
  public final View view1;

  /**
   * First of five HtmlTextView fields, htmlTextView1 to htmlTextView5, a type from the app's html
   * utility package; only the reference is stored here.
   */
  @NonNull
  public final HtmlTextView htmlTextView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Seventeen LinearLayout fields and sixteen RelativeLayout fields run through this class, often
   * interleaved. The constructor matches arguments by position, so if their order drifts, a view
   * lands silently in another field of the same type.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Only the reference is kept. This class sets no adapter or layout manager, and a RecyclerView
   * shows no items until both exist.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RelativeLayout relativeLayout5;

  /**
   * The magicindicator library's MagicIndicator; no navigator is attached to it in this class.
   */
  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Held as the shimmer library's ShimmerFrameLayout; this class neither starts nor stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView7;

  /**
   * This is androidx.appcompat.widget.Toolbar, so the constructor would not accept a platform
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final CustomDINTextView customDinTextView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * roundTextView, roundTextView2, roundTextView3 and roundTextView4 share the round view
   * library's RoundTextView type. The first is the constructor's opening view parameter, far from
   * the other three.
   */
  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final HtmlTextView htmlTextView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final HtmlTextView htmlTextView3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final HtmlTextView htmlTextView4;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final HtmlTextView htmlTextView5;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * Declared with the app's TagTextView type; like the other views it is stored as passed and not
   * configured here.
   */
  @NonNull
  public final TagTextView tagTextView;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final LinearLayout linearLayout17;

  /**
   * This class loads no page into the app's MyWebView and wires no callback from it to
   * progressBar.
   */
  @NonNull
  public final MyWebView myWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Passes component, root and _localFieldCount to ViewDataBinding, then stores each view in the
   * field of the same name. Arguments are matched purely by position, and many neighbours share a
   * type (TextView, LinearLayout, RelativeLayout). A reordered argument therefore still compiles
   * but puts a view in the wrong field, so the parameter list and the assignments must change
   * together.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundTextView, AppBarLayout appBarLayout, TextView textView1, TextView textView2,
      CustomBanner customBanner, ImageView imageView1, TextView textView3, TextView textView4,
      RoundFrameLayout roundFrameLayout, DrawableTextView drawableTextView,
      CoordinatorLayout coordinatorLayout, CountdownView countdownView1, CountdownView countdownView2,
      View view1, HtmlTextView htmlTextView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, View view2, View view3, View view4, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout1,
      QMUIFloatLayout floatLayout, LinearLayout linearLayout7, TextView textView5, TextView textView6,
      RecyclerView recyclerView, LinearLayout linearLayout8, LinearLayout linearLayout9,
      LinearLayout linearLayout10, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, RoundLinearLayout roundLinearLayout, LinearLayout linearLayout11,
      LinearLayout linearLayout12, RelativeLayout relativeLayout5, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, RelativeLayout relativeLayout6,
      RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9,
      RelativeLayout relativeLayout10, LinearLayout linearLayout16, RelativeLayout relativeLayout11,
      RelativeLayout relativeLayout12, RelativeLayout relativeLayout13,
      RelativeLayout relativeLayout14, RelativeLayout relativeLayout15,
      RelativeLayout relativeLayout16, NestedScrollView nestedScrollView,
      ShimmerFrameLayout shimmerFrameLayout, MagicIndicator magicIndicator, TextView textView7,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout,
      View view5, View view6, CustomDINTextView customDinTextView, TextView textView8,
      TextView textView9, RoundTextView roundTextView2, HtmlTextView htmlTextView2,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, RoundTextView roundTextView3,
      TextView textView17, RoundTextView roundTextView4, HtmlTextView htmlTextView3,
      TextView textView18, ImageView imageView5, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, ImageView imageView6, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, HtmlTextView htmlTextView4,
      TextView textView27, TextView textView28, TextView textView29, TextView textView30,
      TextView textView31, TextView textView32, TextView textView33, TextView textView34,
      TextView textView35, TextView textView36, ImageView imageView7, TextView textView37,
      TextView textView38, TextView textView39, HtmlTextView htmlTextView5, TextView textView40,
      TextView textView41, ImageView imageView8, TextView textView42, TextView textView43,
      TextView textView44, TextView textView45, TagTextView tagTextView, TextView textView46,
      TextView textView47, TextView textView48, TextView textView49, TextView textView50,
      LinearLayout linearLayout17, MyWebView myWebView, ProgressBar progressBar) {
    // Java requires the super call first. ViewDataBinding keeps _root as the view getRoot()
    // returns and uses _localFieldCount to size its array of observed-field listeners, so the
    // count must cover every index the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignment: the field points to the very object passed, with no copy and no
    // check.
    this.roundTextView = roundTextView;
    this.appBarLayout = appBarLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.customBanner = customBanner;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.roundFrameLayout = roundFrameLayout;
    this.drawableTextView = drawableTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.countdownView1 = countdownView1;
    this.countdownView2 = countdownView2;
    this.view1 = view1;
    this.htmlTextView1 = htmlTextView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.relativeLayout1 = relativeLayout1;
    this.floatLayout = floatLayout;
    this.linearLayout7 = linearLayout7;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.recyclerView = recyclerView;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.roundLinearLayout = roundLinearLayout;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.relativeLayout5 = relativeLayout5;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.linearLayout16 = linearLayout16;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.nestedScrollView = nestedScrollView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.magicIndicator = magicIndicator;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameLayout = frameLayout;
    this.view5 = view5;
    this.view6 = view6;
    this.customDinTextView = customDinTextView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.roundTextView2 = roundTextView2;
    this.htmlTextView2 = htmlTextView2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.roundTextView3 = roundTextView3;
    this.textView17 = textView17;
    this.roundTextView4 = roundTextView4;
    this.htmlTextView3 = htmlTextView3;
    this.textView18 = textView18;
    this.imageView5 = imageView5;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.imageView6 = imageView6;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.htmlTextView4 = htmlTextView4;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.imageView7 = imageView7;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.htmlTextView5 = htmlTextView5;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.imageView8 = imageView8;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.tagTextView = tagTextView;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.linearLayout17 = linearLayout17;
    this.myWebView = myWebView;
    // A blank final field must be definitely assigned before the constructor returns. Adding a
    // field therefore also means adding a parameter and an assignment here, or the class will not
    // compile.
    this.progressBar = progressBar;
  }

  /**
   * Reuses a tree that is already inflated instead of inflating again; view must be the root of a
   * hierarchy inflated from activity_detail. It delegates with
   * DataBindingUtil.getDefaultComponent(), which is null until the app sets a default component.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind helper takes the component first and the layout id last, and
    // returns the base type. The cast narrows it, and throws ClassCastException if the binding
    // built for R.layout.activity_detail is some other class.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes null for root and false for
   * attachToRoot. The returned root is therefore in no view group and gets no layout params from a
   * parent; an activity would typically pass getRoot() to setContentView.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply. With root non-null and attachToRoot false, root only supplies
   * layout params; with attachToRoot true, the tree is also added to root; with root null, the
   * flag is ignored. For example, a fragment's onCreateView passes its container and false, since
   * the fragment manager adds the view itself.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: the inflater, the activity_detail layout id, root, the
    // attach flag and the component go to ViewDataBinding.inflateInternal, and the result is cast
    // to this type.
    return (ActivityDetailBinding)inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return (ActivityDetailBinding)inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }
}
