/*
 * Abstract binding for the activity_myvip layout. It holds final references to twenty-six of its
 * views, among them round cards, float layouts, an arc layout, a banner, and several icons and
 * texts. The constructor stores the views after the parent has recorded the component and root.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * layout ID. Each substitutes DataBindingUtil's default component when none is passed and casts
 * the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.github.florent37.arclayout.ArcLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.youth.banner2.Banner;

public abstract class MyVipBinding extends ViewDataBinding {
    @NonNull
    public final RoundRelativeLayout vipCard;

    @NonNull
    public final ArcLayout arcMenu;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView avatarFrame;

    @NonNull
    public final ImageView shieldIcon;

    @NonNull
    public final ImageView vipBadge;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView cornerIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout benefitsLayout;

    @NonNull
    public final LinearLayout privilegesLayout;

    @NonNull
    public final QMUIFloatLayout tagFloatLayout;

    @NonNull
    public final QMUIFloatLayout priceFloatLayout;

    @NonNull
    public final QMUIFloatLayout benefitFloatLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RoundLinearLayout buttonLayout;

    @NonNull
    public final RoundRelativeLayout priceCard;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView renewText;

    public MyVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundRelativeLayout vipCard
        , ArcLayout arcMenu
        , Banner bannerView
        , ImageView avatarView
        , ImageView avatarFrame
        , ImageView shieldIcon
        , ImageView vipBadge
        , ImageView giftIcon
        , ImageView cornerIcon
        , ImageView arrowIcon
        , LinearLayout benefitsLayout
        , LinearLayout privilegesLayout
        , QMUIFloatLayout tagFloatLayout
        , QMUIFloatLayout priceFloatLayout
        , QMUIFloatLayout benefitFloatLayout
        , RelativeLayout footerLayout
        , RoundLinearLayout buttonLayout
        , RoundRelativeLayout priceCard
        , ImageView closeIcon
        , TextView titleText
        , TextView subtitleText
        , ImageView helpIcon
        , TextView priceText
        , TextView originalPriceText
        , TextView discountText
        , TextView renewText
    ) {
        // Java requires the parent call first. The parent uses _localFieldCount to prepare
        // listeners for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Callers must pass views in exactly the parameter order. Nine parameters are ImageView,
        // so swapping two of them still compiles but points the fields at the wrong views.
        this.vipCard = vipCard;
        this.arcMenu = arcMenu;
        this.bannerView = bannerView;
        this.avatarView = avatarView;
        this.avatarFrame = avatarFrame;
        this.shieldIcon = shieldIcon;
        this.vipBadge = vipBadge;
        this.giftIcon = giftIcon;
        this.cornerIcon = cornerIcon;
        this.arrowIcon = arrowIcon;
        this.benefitsLayout = benefitsLayout;
        this.privilegesLayout = privilegesLayout;
        this.tagFloatLayout = tagFloatLayout;
        this.priceFloatLayout = priceFloatLayout;
        this.benefitFloatLayout = benefitFloatLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.priceCard = priceCard;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helpIcon = helpIcon;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.renewText = renewText;
    }

    //bind method
    //1.omit bindingComponent
    public static MyVipBinding bind(@NonNull View view) {
        // Falls back to the component set with DataBindingUtil.setDefaultComponent, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //2.bindingComponent static version
    @Deprecated
    public static MyVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The runtime builds whichever binding class is registered for activity_myvip. The cast
        // assumes it extends MyVipBinding and throws ClassCastException otherwise.
        return (MyVipBinding) bind(bindingComponent, view, com.xg.shopmall.R.layout.activity_myvip);
    }
    //inflate method
    //1.omit bindingComponent
    @NonNull
    public static MyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //2.omit bindingComponent
    @NonNull
    public static MyVipBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
       // With a null root, attachToRoot has no effect and the layout root gets no parent layout
       // params.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //3.bindingComponent static version
    @Deprecated
    @NonNull
    public static MyVipBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot,
                                       @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root; the returned binding is the
        // same either way.
        return (MyVipBinding)inflateInternal(inflater, com.xg.shopmall.R.layout.activity_myvip,
                root, attachToRoot, bindingComponent);
    }
    //4.bindingComponent static version
    @Deprecated
    @NonNull
    public static MyVipBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must add the returned root view to a parent itself.
        return (MyVipBinding)inflateInternal(inflater, com.xg.shopmall.R.layout.activity_myvip,
                null, false, bindingComponent);
    }
}
