/*
 * Exposes fifteen typed, final view references for the activity_invate_integral screen so activity
 * code can reach them without lookups. Among them are a back and a cover image, a scroll view, a
 * bottom bar, six linear layouts and four CustomDINTextView amount fields. All static factories
 * funnel into ViewDataBinding.bind for an existing view or inflateInternal for a fresh one.
 * Overloads that omit the component fill in DataBindingUtil.getDefaultComponent(). Because the
 * class is abstract, the instance returned is the concrete binding the data binding library maps
 * to this layout id, and that subclass supplies the views through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

public abstract class InviteIntegralActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivCover;

    @androidx.annotation.NonNull
    public final LinearLayout llEmpty;

    @androidx.annotation.NonNull
    public final LinearLayout llInvite;

    @androidx.annotation.NonNull
    public final LinearLayout llRecord;

    @androidx.annotation.NonNull
    public final LinearLayout llRule;

    @androidx.annotation.NonNull
    public final LinearLayout llShare;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final RelativeLayout rlBottom;

    @androidx.annotation.NonNull
    public final ScrollView svContent;

    /**
     * The four amount fields share the CustomDINTextView type; they differ only in which view the
     * constructor receives for them.
     */
    @androidx.annotation.NonNull
    public final CustomDINTextView tvMoneyFour;

    @androidx.annotation.NonNull
    public final CustomDINTextView tvMoneyOne;

    @androidx.annotation.NonNull
    public final CustomDINTextView tvMoneyThree;

    @androidx.annotation.NonNull
    public final CustomDINTextView tvMoneyTwo;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * The fifteen views are taken by position in an order that differs from the field order above.
     * For example, the title comes first, and the back image comes second to last, just before
     * tvMoneyFour. A subclass must pass arguments in exactly this order, or views of the same
     * type, such as the six LinearLayouts, silently end up in the wrong fields.
     */
    public InviteIntegralActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView tvTitle, LinearLayout llTop, ImageView ivCover,
                                            LinearLayout llRule, LinearLayout llRecord, LinearLayout llInvite,
                                            LinearLayout llShare, LinearLayout llEmpty, RelativeLayout rlBottom,
                                            ScrollView svContent, CustomDINTextView tvMoneyOne,
                                            CustomDINTextView tvMoneyTwo, CustomDINTextView tvMoneyThree,
                                            ImageView ivBack, CustomDINTextView tvMoneyFour) {
        // The base constructor runs first, with the component, root and local field count, before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.llTop = llTop;
        this.ivCover = ivCover;
        this.llRule = llRule;
        this.llRecord = llRecord;
        this.llInvite = llInvite;
        this.llShare = llShare;
        this.llEmpty = llEmpty;
        this.rlBottom = rlBottom;
        this.svContent = svContent;
        this.tvMoneyOne = tvMoneyOne;
        this.tvMoneyTwo = tvMoneyTwo;
        this.tvMoneyThree = tvMoneyThree;
        this.ivBack = ivBack;
        this.tvMoneyFour = tvMoneyFour;
    }

    public static InviteIntegralActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteIntegralActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding the library returns for this layout id is of this class;
        // otherwise a ClassCastException is thrown.
        return (InviteIntegralActivityBinding)bind(component, view, R.layout.activity_invate_integral);
    }

    @androidx.annotation.NonNull
    public static InviteIntegralActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InviteIntegralActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static InviteIntegralActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return (InviteIntegralActivityBinding)inflateInternal(inflater, R.layout.activity_invate_integral, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static InviteIntegralActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent until the caller adds
        // it.
        return (InviteIntegralActivityBinding)inflateInternal(inflater, R.layout.activity_invate_integral, null, false, component);
    }
}
