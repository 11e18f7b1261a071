/*
 * Holds typed references to the views of R.layout.activity_new_special: an app bar, two image
 * views, a tab indicator, a toolbar, a title text, a content layout and a NoScrollViewPager. Views
 * reach the fields only through the constructor, which a concrete subclass calls. The static
 * inflate and bind methods route through ViewDataBinding with this layout id and cast the result
 * to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class NewSpecialBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments are taken by position, with coordinatorLayout third and viewPager last, so the
   * subclass must pass them in exactly this order.
   */
  public NewSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBackground, CoordinatorLayout coordinatorLayout,
      MagicIndicator magicIndicator, Toolbar toolbar, RelativeLayout rlContent, ImageView ivShare,
      TextView tvTitle, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBackground = ivBackground;
    this.coordinatorLayout = coordinatorLayout;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.rlContent = rlContent;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the two-argument overload then inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NewSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_special, null, false, bindingComponent);
  }

  @NonNull
  public static NewSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the same default-component routing as the single-argument form, but keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NewSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_special, root, attachToRoot, bindingComponent);
  }

  public static NewSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an already inflated activity_new_special layout. The result of
    // ViewDataBinding.bind is cast to this type, so a different binding class for that id would
    // throw ClassCastException.
    return (NewSpecialBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_new_special);
  }
}
