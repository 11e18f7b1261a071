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
 * Binding for the dialog_quanyi_contact layout. All inflate and bind paths refer to that single
 * resource.
 */
public abstract class DialogQuanyiContactBinding extends ViewDataBinding {

    @i0
    public final ImageView iconLeft;
    @i0
    public final ImageView iconRight;
    @i0
    public final RoundTextView actionButton;
    @i0
    public final TextView titleText;
    @i0
    public final TextView contentText;

    /**
     * iconLeft and iconRight are both ImageView, and titleText and contentText are both TextView.
     * Passing a pair in the wrong order compiles but binds the wrong view.
     */
    public DialogQuanyiContactBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconLeft, ImageView iconRight,
            RoundTextView actionButton, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @i0
    public static DialogQuanyiContactBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        // Delegates with the shared default component, so only the deprecated overloads let a
        // caller choose another.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogQuanyiContactBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.dialog_quanyi_contact, root, attachToRoot, component);
    }

    @i0
    public static DialogQuanyiContactBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static DialogQuanyiContactBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.f0(inflater, R.layout.dialog_quanyi_contact, null, false, component);
    }

    public static DialogQuanyiContactBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static DialogQuanyiContactBinding bind(@i0 View view, @j0 Object component) {
        // The explicit cast throws ClassCastException if the returned binding has another type.
        return (DialogQuanyiContactBinding)ViewDataBinding.l(component, view, R.layout.dialog_quanyi_contact);
    }
}
