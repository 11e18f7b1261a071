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

import d.b.i0;
import d.b.j0;
import d.l.m_2;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_chongding_detail layout. It holds thirty-three views, and every inflate
 * and bind path names that one resource, so a layout rename must touch all of them.
 */
public abstract class ActivityChongdingDetailBinding extends ViewDataBinding {

    @i0
    public final AppBarLayout appBar;
    @i0
    public final Banner banner;
    @i0
    public final XCollapsingToolbarLayout collapsingToolbar;
    @i0
    public final CountdownView countdown;
    @i0
    public final ImageView backIcon;
    @i0
    public final ImageView shareIcon;
    @i0
    public final ImageView coverImage;
    @i0
    public final TextView titleText;
    @i0
    public final ImageView favoriteIcon;
    @i0
    public final ProgressView progressView;
    @i0
    public final SwipeRefreshLayout refreshLayout;
    @i0
    public final RoundRelativeLayout priceLayout;
    @i0
    public final RoundRelativeLayout couponLayout;
    @i0
    public final RelativeLayout bottomBar;
    @i0
    public final RelativeLayout cartLayout;
    @i0
    public final RoundRelativeLayout buyLayout;
    @i0
    public final MagicIndicator tabIndicator;
    @i0
    public final HtmlTextView descriptionHtml;
    @i0
    public final RoundTextView buyButton;
    @i0
    public final HtmlTextView detailHtml;
    @i0
    public final TextView priceText;
    @i0
    public final TextView originalPriceText;
    @i0
    public final RoundTextView couponButton;
    @i0
    public final TextView stockText;
    @i0
    public final RoundTextView shareButton;
    @i0
    public final MoneyTextView moneyText;
    @i0
    public final TextView salesText;
    @i0
    public final RoundTextView addCartButton;
    @i0
    public final RoundTextView payButton;
    @i0
    public final TextView ratingText;
    @i0
    public final TextView timeText;
    @i0
    public final NoScrollViewPager viewPager;
    @i0
    public final XMarqueeView marqueeView;

    /**
     * Argument order must match the field assignments exactly. Many parameters share a type: ten
     * TextView, seven RoundTextView, four ImageView, three RoundRelativeLayout, two RelativeLayout
     * and two HtmlTextView. Swapping any same-typed pair, for example priceText and
     * originalPriceText or buyButton and payButton, still compiles but puts each view in the
     * other's field, and the mistake only shows at runtime.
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
        // The superclass constructor runs before any field is set. Code reached from it would see
        // every view field here as null.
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
        // descriptionHtml and detailHtml are both HtmlTextView. Keep them distinct when reordering
        // so the two HTML blocks are not exchanged.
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

    @i0
    public static ActivityChongdingDetailBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        // Forwards the shared default component object. Only the deprecated overloads accept
        // another one, so changing the default affects every short form at once.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityChongdingDetailBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.activity_chongding_detail, root, attachToRoot, component);
    }

    @i0
    public static ActivityChongdingDetailBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityChongdingDetailBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // This overload passes no parent and attachToRoot false. The returned root is therefore
        // not placed in any hierarchy here, and the caller must attach it or set it as content.
        return ViewDataBinding.f0(inflater, R.layout.activity_chongding_detail, null, false, component);
    }

    public static ActivityChongdingDetailBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivityChongdingDetailBinding bind(@i0 View view, @j0 Object component) {
        // The explicit cast throws ClassCastException if the binding returned for this view and
        // layout is of another type.
        return (ActivityChongdingDetailBinding)ViewDataBinding.l(component, view, R.layout.activity_chongding_detail);
    }
}
