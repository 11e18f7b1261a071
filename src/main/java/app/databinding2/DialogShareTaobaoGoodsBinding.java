/*
 * Typed access to the seventeen views of the dialog_share_taobao_goods layout, a goods-sharing
 * card with icon and logo images, tag and label badges, a float layout, name, price and money
 * texts, a tag text and an HTML description. The layout id is written as the fully qualified
 * com.xg.shopmall.R because this file does not import R, so every inflate and bind call names that
 * resource class directly. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.TagTextView;

public abstract class DialogShareTaobaoGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final RoundTextView tagOne;
    @NonNull
    public final RoundTextView tagTwo;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final QMUIFloatLayout floatLayout;
    @NonNull
    public final RoundRelativeLayout cardLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RoundRelativeLayout bottomLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CustomDINTextView priceText;
    @NonNull
    public final RoundTextView labelOne;
    @NonNull
    public final RoundTextView labelTwo;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MoneyTextView moneyText;
    @NonNull
    public final RoundTextView priceLabel;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final HtmlTextView descriptionText;

    /**
     * Each of the seventeen view arguments is assigned once to its final field, so the references
     * cannot be swapped later. Changing the layout's views means changing this signature and every
     * subclass call together, keeping the same argument order.
     */
    public DialogShareTaobaoGoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, RoundTextView tagOne, RoundTextView tagTwo, ImageView imageLogo, QMUIFloatLayout floatLayout, RoundRelativeLayout cardLayout, RelativeLayout rootLayout, RoundRelativeLayout bottomLayout, View divider, CustomDINTextView priceText, RoundTextView labelOne, RoundTextView labelTwo, TextView nameText, MoneyTextView moneyText, RoundTextView priceLabel, TagTextView tagText, HtmlTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.imageLogo = imageLogo;
        this.floatLayout = floatLayout;
        this.cardLayout = cardLayout;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.priceText = priceText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.nameText = nameText;
        this.moneyText = moneyText;
        this.priceLabel = priceLabel;
        this.tagText = tagText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static DialogShareTaobaoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no parent and the caller decides
        // where, or whether, it joins a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareTaobaoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogShareTaobaoGoodsBinding) ViewDataBinding.inflateInternal(inflater, com.xg.shopmall.R.layout.dialog_share_taobao_goods, null, false, bindingComponent);
    }

    @NonNull
    public static DialogShareTaobaoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareTaobaoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When parent is non-null and attachToParent is false, parent's LayoutParams type is used
        // to read the root's layout_ attributes, but the view is not added.
        return (DialogShareTaobaoGoodsBinding) ViewDataBinding.inflateInternal(inflater, com.xg.shopmall.R.layout.dialog_share_taobao_goods, parent, attachToParent, bindingComponent);
    }

    public static DialogShareTaobaoGoodsBinding bind(@NonNull View view) {
        // Binds an existing view from this layout, reusing it instead of inflating a second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareTaobaoGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by the dialog_share_taobao_goods id and casts it, mirroring the
        // inflate paths.
        return (DialogShareTaobaoGoodsBinding) ViewDataBinding.bind(bindingComponent, view, com.xg.shopmall.R.layout.dialog_share_taobao_goods);
    }
}
