/*
 * Gives typed access to the views of the activity_chongding_detail layout, so an activity reads
 * them as fields instead of looking each one up by id. An instance comes from one of two paths.
 * The inflate methods build the layout from the resource, and the bind methods wrap a view tree
 * inflated earlier. Both paths go through ViewDataBinding, which calls the constructor with the
 * views it found. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the overload that takes one. No bindable variable is declared, so the binding
 * only exposes views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.NoScrollViewPager;
import com.xg.shopmall.view.ProgressView;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;
import com.youth.banner2.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Declared abstract, so it cannot be created with new; code gets an instance only from the static
 * inflate and bind methods, which return a concrete subclass supplied by the data binding runtime.
 */
public abstract class ActivityChongdingDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CountdownView countdown;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RoundRelativeLayout priceLayout;
    @NonNull
    public final RoundRelativeLayout couponLayout;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout cartLayout;
    @NonNull
    public final RoundRelativeLayout buyLayout;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final HtmlTextView descriptionHtml;
    @NonNull
    public final RoundTextView buyButton;
    @NonNull
    public final HtmlTextView detailHtml;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final RoundTextView couponButton;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final RoundTextView shareButton;
    @NonNull
    public final MoneyTextView moneyText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final RoundTextView addCartButton;
    @NonNull
    public final RoundTextView payButton;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final XMarqueeView marqueeView;

    /**
     * Copies each argument into the field of the same name. Many neighbouring parameters share a
     * type (TextView, ImageView, RoundTextView, RoundRelativeLayout), so swapping two of them
     * still compiles but leaves a field pointing at the wrong view.
     */
    public ActivityChongdingDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, Banner banner,
            XCollapsingToolbarLayout collapsingToolbar, CountdownView countdown, ImageView backIcon,
            ImageView shareIcon, ImageView coverImage, TextView titleText, ImageView favoriteIcon,
            ProgressView progressView, SwipeRefreshLayout refreshLayout,
            RoundRelativeLayout priceLayout, RoundRelativeLayout couponLayout,
            RelativeLayout bottomBar, RelativeLayout cartLayout, RoundRelativeLayout buyLayout,
            MagicIndicator tabIndicator, HtmlTextView descriptionHtml, RoundTextView buyButton,
            HtmlTextView detailHtml, TextView priceText, TextView originalPriceText,
            RoundTextView couponButton, TextView stockText, RoundTextView shareButton,
            MoneyTextView moneyText, TextView salesText, RoundTextView addCartButton,
            RoundTextView payButton, TextView ratingText, TextView timeText,
            NoScrollViewPager viewPager, XMarqueeView marqueeView) {
        // Must run before the assignments, as Java requires; it hands ViewDataBinding the
        // component, the root view and the number of observable local fields the base class has to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.collapsingToolbar = collapsingToolbar;
        this.countdown = countdown;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.favoriteIcon = favoriteIcon;
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
        this.priceLayout = priceLayout;
        this.couponLayout = couponLayout;
        this.bottomBar = bottomBar;
        this.cartLayout = cartLayout;
        this.buyLayout = buyLayout;
        this.tabIndicator = tabIndicator;
        this.descriptionHtml = descriptionHtml;
        this.buyButton = buyButton;
        this.detailHtml = detailHtml;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.couponButton = couponButton;
        this.stockText = stockText;
        this.shareButton = shareButton;
        this.moneyText = moneyText;
        this.salesText = salesText;
        this.addCartButton = addCartButton;
        this.payButton = payButton;
        this.ratingText = ratingText;
        this.timeText = timeText;
        this.viewPager = viewPager;
        this.marqueeView = marqueeView;
    }

    /**
     * Fetches the default component and forwards, so this overload and the deprecated one below
     * inflate the layout the same way.
     */
    @NonNull
    public static ActivityChongdingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChongdingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: root may be null; with attachToRoot true the new view is
        // added to root, and with false a non-null root only supplies the layout parameters of the
        // top view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chongding_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChongdingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChongdingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the layout_ attributes on the top element are not turned into
        // layout parameters; a caller adding the view later gets the parent's defaults unless it
        // passes its own.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chongding_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_chongding_detail instead of building a new one,
     * using the default component.
     */
    public static ActivityChongdingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChongdingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the cast assumes view is the root of
        // activity_chongding_detail.
        return (ActivityChongdingDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_chongding_detail);
    }
}
