/*
 * Exposes the views of the dialog_auction_tips layout as typed fields for code that shows this
 * dialog. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view. Both run through ViewDataBinding, which passes the found views to the
 * constructor. Overloads without a component fetch the default one from DataBindingUtil and
 * forward. The binding holds views only and declares no bindable variable.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so only the static inflate and bind methods produce instances.
 */
public abstract class DialogAuctionTipsBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final RoundTextView cancelButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView tipsIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RoundRelativeLayout cardLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RoundTextView titleText;
    @NonNull
    public final RoundTextView subtitleText;
    @NonNull
    public final RoundTextView actionText;
    @NonNull
    public final TextView messageText;

    /**
     * Stores each view into the field of the same name. confirmButton and cancelButton, and
     * likewise titleText, subtitleText and actionText, share the RoundTextView type, so swapping
     * two of them still compiles and points a field at the wrong view.
     */
    public DialogAuctionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView confirmButton, RoundTextView cancelButton, ImageView closeIcon,
            ImageView tipsIcon, LinearLayout contentLayout, RoundRelativeLayout cardLayout,
            RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout,
            RoundTextView titleText, RoundTextView subtitleText, RoundTextView actionText,
            TextView messageText) {
        // Runs first, as Java requires, giving the base class the component, the root view and the
        // count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.tipsIcon = tipsIcon;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogAuctionTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuctionTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the dialog view is added to root, and with
        // false a non-null root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auction_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAuctionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuctionTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout parameters from the top element of the layout are not
        // applied when it is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_auction_tips, null, false, component);
    }

    public static DialogAuctionTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAuctionTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // Keyed by the dialog_auction_tips layout id; the cast holds only when view is the root of
        // that layout.
        return (DialogAuctionTipsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_auction_tips);
    }
}
