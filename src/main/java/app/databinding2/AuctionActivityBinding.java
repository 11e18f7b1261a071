/*
 * Holds typed references to the views of the activity_auction layout and offers static factories
 * that either bind an already-inflated view tree or inflate the layout fresh. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes R.layout.activity_auction to the superclass helper and casts the
 * result to this type. The view fields are final, set once in the constructor and marked as never
 * null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AuctionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Java requires the super call first; the superclass uses the local field count to size its
   * table of observed fields, and the view references are then copied into the final fields.
   */
  public AuctionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RelativeLayout bottomLayout, MagicIndicator tabIndicator,
      ImageView backImage, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.tabIndicator = tabIndicator;
    this.backImage = backImage;
    this.viewPager = viewPager;
  }

  /**
   * root must be the top of a tree inflated from activity_auction; the default component is null
   * when none was ever registered, and null is passed on as is.
   */
  public static AuctionActivityBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionActivityBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If the superclass returns a binding of another class, this cast throws ClassCastException; a
    // null result passes through the cast unchanged.
    return (AuctionActivityBinding)bind(bindingComponent, root, R.layout.activity_auction);
  }

  @NonNull
  public static AuctionActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and with attachToRoot true the new
    // view is also added to root.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionActivityBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AuctionActivityBinding)inflateInternal(inflater, R.layout.activity_auction, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AuctionActivityBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout's root view is returned detached, and
    // its layout_* attributes have no parent to be measured against.
    return (AuctionActivityBinding)inflateInternal(inflater, R.layout.activity_auction, null, false, bindingComponent);
  }
}
