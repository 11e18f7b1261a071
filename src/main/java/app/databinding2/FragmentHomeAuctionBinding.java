/*
 * Typed access to the views of the fragment_home_auction layout: a header with back and cover
 * images and a divider, a MagicIndicator and a NoScrollViewPager. The static methods create
 * instances through ViewDataBinding with that layout id and cast them to this type. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class FragmentHomeAuctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final NoScrollViewPager pager;

    /**
     * indicator and pager are stored as separate fields and nothing here links them. Any syncing
     * of the indicator with the pages must be done by the caller.
     */
    public FragmentHomeAuctionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBack, View divider, RelativeLayout headerLayout, MagicIndicator indicator, ImageView imageCover, NoScrollViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.indicator = indicator;
        this.imageCover = imageCover;
        this.pager = pager;
    }

    @NonNull
    public static FragmentHomeAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeAuctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_auction, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // In a fragment, pass the container with attachToParent false, because the fragment
        // manager adds the returned root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The four-argument deprecated overload does the actual inflation for both the
        // parent-taking paths.
        return (FragmentHomeAuctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_auction, parent, attachToParent, bindingComponent);
    }

    public static FragmentHomeAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeAuctionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a root already inflated from fragment_home_auction without creating a second view
        // tree.
        return (FragmentHomeAuctionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_auction);
    }
}
