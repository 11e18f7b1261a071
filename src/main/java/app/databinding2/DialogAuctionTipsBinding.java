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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for the dialog_auction_tips layout. Every inflate and bind path below names this same
 * layout resource, so renaming the layout means changing all three call sites together.
 */
public abstract class DialogAuctionTipsBinding extends ViewDataBinding {

    @i0
    public final RoundTextView confirmButton;
    @i0
    public final RoundTextView cancelButton;
    @i0
    public final ImageView closeIcon;
    @i0
    public final ImageView tipsIcon;
    @i0
    public final LinearLayout contentLayout;
    @i0
    public final RoundRelativeLayout cardLayout;
    @i0
    public final RelativeLayout topLayout;
    @i0
    public final RelativeLayout middleLayout;
    @i0
    public final RelativeLayout bottomLayout;
    @i0
    public final RoundTextView titleText;
    @i0
    public final RoundTextView subtitleText;
    @i0
    public final RoundTextView actionText;
    @i0
    public final TextView messageText;

    /**
     * Several parameters share a type (five RoundTextView, three RelativeLayout, two ImageView).
     * Swapping two of them still compiles but puts the wrong view in a field, so argument order
     * must follow the field order.
     */
    public DialogAuctionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView confirmButton, RoundTextView cancelButton, ImageView closeIcon,
            ImageView tipsIcon, LinearLayout contentLayout, RoundRelativeLayout cardLayout,
            RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout,
            RoundTextView titleText, RoundTextView subtitleText, RoundTextView actionText,
            TextView messageText) {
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

    @i0
    public static DialogAuctionTipsBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        // Forwards the same default component object that every short overload here uses. Changing
        // the default in one place only would make the overloads disagree.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogAuctionTipsBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.dialog_auction_tips, root, attachToRoot, component);
    }

    @i0
    public static DialogAuctionTipsBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogAuctionTipsBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // This overload never supplies a parent and never asks to attach, so the caller decides
        // where the returned root goes.
        return ViewDataBinding.f0(inflater, R.layout.dialog_auction_tips, null, false, component);
    }

    public static DialogAuctionTipsBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static DialogAuctionTipsBinding bind(@i0 View view, @j0 Object component) {
        // The explicit cast throws ClassCastException if the returned binding is of another type.
        return (DialogAuctionTipsBinding)ViewDataBinding.l(component, view, R.layout.dialog_auction_tips);
    }
}
