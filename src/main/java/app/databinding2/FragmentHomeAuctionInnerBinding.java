/*
 * Binds the fragment_home_auction_inner layout and offers static factories to create the binding.
 * The layout pairs an AppBarLayout, an XCollapsingToolbarLayout and a Banner with a MagicIndicator
 * and a NoScrollViewPager, plus a divider View and a RelativeLayout. The three-argument inflate
 * takes a parent so the root gets layout params from it, while attachToRoot false leaves attaching
 * to the caller. All factories end in ViewDataBinding with R.layout.fragment_home_auction_inner,
 * and the shorter overloads add DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.NoScrollViewPager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.youth.banner2.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentHomeAuctionInnerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final NoScrollViewPager viewPager;
    
    /**
     * The constructor only stores the views; it links none of them, so tying magicIndicator to
     * viewPager or configuring banner happens outside this class.
     */
    public FragmentHomeAuctionInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , Banner banner
        , XCollapsingToolbarLayout collapsingToolbarLayout
        , View divider
        , RelativeLayout relativeLayout
        , MagicIndicator magicIndicator
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.divider = divider;
        this.relativeLayout = relativeLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeAuctionInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root can be null; when root is given with attachToRoot false, it affects only layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAuctionInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentHomeAuctionInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes ViewDataBinding returns this type for fragment_home_auction_inner.
        return (FragmentHomeAuctionInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_auction_inner, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentHomeAuctionInnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root, the same as the
        // three-argument call with (null, false).
        return (FragmentHomeAuctionInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_auction_inner, null, false, component);
    }

    public static FragmentHomeAuctionInnerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, for example one the caller inflated
        // itself, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentHomeAuctionInnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeAuctionInnerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_auction_inner);
    }
}
