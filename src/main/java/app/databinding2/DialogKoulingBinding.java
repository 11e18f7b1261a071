package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for the dialog_kouling layout. The inflate and bind methods all name that resource and
 * must stay in step with each other.
 */
public abstract class DialogKoulingBinding extends ViewDataBinding {

    @i0
    public final RoundTextView confirmButton;
    @i0
    public final ImageView closeIcon;
    @i0
    public final ImageView iconView;
    @i0
    public final TextView titleText;
    @i0
    public final TextView contentText;

    /**
     * titleText and contentText share the TextView type, and closeIcon and iconView share
     * ImageView. Swapping either pair compiles silently but binds the wrong view.
     */
    public DialogKoulingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView confirmButton, ImageView closeIcon, ImageView iconView,
            TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @i0
    public static DialogKoulingBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogKoulingBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.dialog_kouling, root, attachToRoot, component);
    }

    @i0
    public static DialogKoulingBinding inflate(@i0 LayoutInflater inflater) {
        // Same default component as the three-argument inflate, so both short forms behave alike.
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogKoulingBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // Passes no parent and attachToRoot false, so nothing is added to a hierarchy here.
        return ViewDataBinding.f0(inflater, R.layout.dialog_kouling, null, false, component);
    }

    public static DialogKoulingBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static DialogKoulingBinding bind(@i0 View view, @j0 Object component) {
        // The cast fails with ClassCastException if the result is not this binding type.
        return (DialogKoulingBinding)ViewDataBinding.l(component, view, R.layout.dialog_kouling);
    }
}
