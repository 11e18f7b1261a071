/*
 * Exposes twenty-five typed views of a home header layout, including two banners, a countdown,
 * four RecyclerViews, a tab indicator and several text fields, and provides static bind and
 * inflate helpers for that layout. Subclasses pass the views in through the constructor, which
 * stores each one in a final field, so the fields are set once and never reassigned. Every helper
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and defers to an
 * overload that calls the base bind or inflateInternal with the header layout id. That overload
 * casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.ScrollTextView;
import com.youth.banner2.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutHeaderHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner topBanner;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CountdownView countdownView;

    /**
     * Typed as plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final View shadowView;

    @NonNull
    public final QMUIFloatLayout tagLayout;

    /**
     * The four RecyclerViews are held separately, and their adapters and layout managers are set
     * by callers, not here.
     */
    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final RecyclerView brandList;

    @NonNull
    public final RecyclerView hotList;

    @NonNull
    public final MaterialCardView bannerCard;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RoundRelativeLayout roundLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final Banner secondBanner;

    @NonNull
    public final CustomDINTextView amountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ScrollTextView noticeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LoopingViewPager loopPager;

    /**
     * Parameters are positional and several share a type, such as the four RecyclerViews and the
     * two Banners; a subclass that swaps two of them compiles but wires the wrong view into each
     * field.
     */
    public LayoutHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner topBanner, MaterialCardView cardView, CountdownView countdownView, View dividerView,
        ImageView iconImage, ImageView arrowImage, View shadowView, QMUIFloatLayout tagLayout,
        RecyclerView categoryList, RecyclerView couponList, RecyclerView brandList,
        RecyclerView hotList, MaterialCardView bannerCard, RelativeLayout searchLayout,
        RoundRelativeLayout roundLayout, RelativeLayout titleLayout,
        MagicIndicator tabIndicator, ImageView closeImage, Banner secondBanner,
        CustomDINTextView amountText, TextView nameText, TextView priceText, ScrollTextView noticeText,
        TextView subtitleText, LoopingViewPager loopPager) {
        // Must run first; the base class records the root view and allocates tracking for the
        // given number of local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBanner = topBanner;
        this.cardView = cardView;
        this.countdownView = countdownView;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.shadowView = shadowView;
        this.tagLayout = tagLayout;
        this.categoryList = categoryList;
        this.couponList = couponList;
        this.brandList = brandList;
        this.hotList = hotList;
        this.bannerCard = bannerCard;
        this.searchLayout = searchLayout;
        this.roundLayout = roundLayout;
        this.titleLayout = titleLayout;
        this.tabIndicator = tabIndicator;
        this.closeImage = closeImage;
        this.secondBanner = secondBanner;
        this.amountText = amountText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.noticeText = noticeText;
        this.subtitleText = subtitleText;
        this.loopPager = loopPager;
    }

    public static LayoutHeaderHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding class registered for this layout id; the cast throws if that class
        // is not a subclass of this one.
        return (LayoutHeaderHomeBinding)bind(component, view, R.layout.layout_header_home);
    }

    @NonNull
    public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, and that overload inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and root also supplies
        // its layout params.
        return (LayoutHeaderHomeBinding)inflateInternal(inflater, R.layout.layout_header_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutHeaderHomeBinding)inflateInternal(inflater, R.layout.layout_header_home, null, false, component);
    }
}
