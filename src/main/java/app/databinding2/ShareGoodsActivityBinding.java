/*
 * Exposes seventeen typed, final view references for the activity_share_goods_activity screen.
 * They include three FrameLayouts, a poster image and a QR code image, an info layout, a rounded
 * share container and two rounded buttons. The rest are a MoneyTextView price, a TagTextView and
 * six text views. Each static factory reaches either ViewDataBinding.bind, for an already inflated
 * view, or inflateInternal, which inflates the layout first. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, callers receive the
 * concrete binding the data binding library maps to this layout id, and that subclass hands over
 * the views through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.TagTextView;

public abstract class ShareGoodsActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout flAddress;

    @androidx.annotation.NonNull
    public final FrameLayout flCoupon;

    @androidx.annotation.NonNull
    public final FrameLayout flGoods;

    @androidx.annotation.NonNull
    public final ImageView ivPoster;

    @androidx.annotation.NonNull
    public final ImageView ivQrcode;

    @androidx.annotation.NonNull
    public final MoneyTextView mtvPrice;

    @androidx.annotation.NonNull
    public final RelativeLayout rlInfo;

    @androidx.annotation.NonNull
    public final RoundTextView rtvCopy;

    @androidx.annotation.NonNull
    public final RoundTextView rtvSave;

    @androidx.annotation.NonNull
    public final RoundRelativeLayout rrlShare;

    @androidx.annotation.NonNull
    public final TagTextView ttvTag;

    /**
     * The five description fields are plain TextViews filled from consecutive constructor
     * arguments tvDesc1 to tvDesc5.
     */
    @androidx.annotation.NonNull
    public final TextView tvDesc1;

    @androidx.annotation.NonNull
    public final TextView tvDesc2;

    @androidx.annotation.NonNull
    public final TextView tvDesc3;

    @androidx.annotation.NonNull
    public final TextView tvDesc4;

    @androidx.annotation.NonNull
    public final TextView tvDesc5;

    @androidx.annotation.NonNull
    public final TextView tvShareTitle;

    /**
     * Arguments are positional and not in field order. The share title comes after the share
     * container, the copy button before the price, and the save button last after the tag.
     * Same-typed views, such as the three FrameLayouts, the two RoundTextViews or the six
     * TextViews, would compile in swapped order and end up in the wrong fields.
     */
    public ShareGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flAddress, FrameLayout flCoupon, FrameLayout flGoods,
                                        ImageView ivPoster, ImageView ivQrcode, RelativeLayout rlInfo,
                                        RoundRelativeLayout rrlShare, TextView tvShareTitle, RoundTextView rtvCopy,
                                        MoneyTextView mtvPrice, TextView tvDesc1, TextView tvDesc2,
                                        TextView tvDesc3, TextView tvDesc4, TextView tvDesc5,
                                        TagTextView ttvTag, RoundTextView rtvSave) {
        // The base constructor must complete before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAddress = flAddress;
        this.flCoupon = flCoupon;
        this.flGoods = flGoods;
        this.ivPoster = ivPoster;
        this.ivQrcode = ivQrcode;
        this.rlInfo = rlInfo;
        this.rrlShare = rrlShare;
        this.tvShareTitle = tvShareTitle;
        this.rtvCopy = rtvCopy;
        this.mtvPrice = mtvPrice;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvDesc5 = tvDesc5;
        this.ttvTag = ttvTag;
        this.rtvSave = rtvSave;
    }

    public static ShareGoodsActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareGoodsActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library's binding for this layout id is of this class; otherwise a
        // ClassCastException is thrown.
        return (ShareGoodsActivityBinding)bind(component, view, R.layout.activity_share_goods_activity);
    }

    @androidx.annotation.NonNull
    public static ShareGoodsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShareGoodsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attach flag through unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ShareGoodsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return (ShareGoodsActivityBinding)inflateInternal(inflater, R.layout.activity_share_goods_activity, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ShareGoodsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false leave the inflated view detached, so the caller must add it to a
        // parent before it is shown.
        return (ShareGoodsActivityBinding)inflateInternal(inflater, R.layout.activity_share_goods_activity, null, false, component);
    }
}
