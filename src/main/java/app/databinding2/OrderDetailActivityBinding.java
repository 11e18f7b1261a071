/*
 * Exposes the sixteen views of the activity_order_detail layout as typed, final fields for
 * activity code. The views are an icon, twelve label text views, a rounded action button, a status
 * text and an amount text. Each static factory reaches either ViewDataBinding.bind, for a view
 * already inflated, or inflateInternal, which inflates the layout first. Overloads that omit a
 * component use DataBindingUtil.getDefaultComponent(). Because the class is abstract, what callers
 * get back is the concrete binding the data binding library maps to this layout id, and that
 * subclass supplies every view through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class OrderDetailActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    @androidx.annotation.NonNull
    public final RoundTextView rtvAction;

    @androidx.annotation.NonNull
    public final TextView tvAmount;

    /**
     * The twelve label fields are all plain TextViews, distinguished only by which constructor
     * argument fills them.
     */
    @androidx.annotation.NonNull
    public final TextView tvLabelEight;

    @androidx.annotation.NonNull
    public final TextView tvLabelEleven;

    @androidx.annotation.NonNull
    public final TextView tvLabelFive;

    @androidx.annotation.NonNull
    public final TextView tvLabelFour;

    @androidx.annotation.NonNull
    public final TextView tvLabelNine;

    @androidx.annotation.NonNull
    public final TextView tvLabelOne;

    @androidx.annotation.NonNull
    public final TextView tvLabelSeven;

    @androidx.annotation.NonNull
    public final TextView tvLabelSix;

    @androidx.annotation.NonNull
    public final TextView tvLabelTen;

    @androidx.annotation.NonNull
    public final TextView tvLabelThree;

    @androidx.annotation.NonNull
    public final TextView tvLabelTwelve;

    @androidx.annotation.NonNull
    public final TextView tvLabelTwo;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    /**
     * Arguments are positional: icon, labels one to twelve in numeric order, then action button,
     * status, amount. The fields above are in alphabetical order instead. Fourteen of the sixteen
     * are TextViews, so a misordered call still compiles but fills the wrong labels.
     */
    public OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivIcon, TextView tvLabelOne, TextView tvLabelTwo,
                                         TextView tvLabelThree, TextView tvLabelFour, TextView tvLabelFive,
                                         TextView tvLabelSix, TextView tvLabelSeven, TextView tvLabelEight,
                                         TextView tvLabelNine, TextView tvLabelTen, TextView tvLabelEleven,
                                         TextView tvLabelTwelve, RoundTextView rtvAction, TextView tvStatus,
                                         TextView tvAmount) {
        // The base constructor must run before the fields are assigned, as Java requires for super
        // calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
        this.tvLabelSix = tvLabelSix;
        this.tvLabelSeven = tvLabelSeven;
        this.tvLabelEight = tvLabelEight;
        this.tvLabelNine = tvLabelNine;
        this.tvLabelTen = tvLabelTen;
        this.tvLabelEleven = tvLabelEleven;
        this.tvLabelTwelve = tvLabelTwelve;
        this.rtvAction = rtvAction;
        this.tvStatus = tvStatus;
        this.tvAmount = tvAmount;
    }

    public static OrderDetailActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding the library produces for this layout id is of this class;
        // otherwise a ClassCastException is thrown.
        return (OrderDetailActivityBinding)bind(component, view, R.layout.activity_order_detail);
    }

    @androidx.annotation.NonNull
    public static OrderDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OrderDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return (OrderDetailActivityBinding)inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false give a detached view that the caller must add to a parent.
        return (OrderDetailActivityBinding)inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
}
