/*
 * Abstract binding for the activity_fenhong_detail layout. It holds final references to twelve of
 * its views and offers static bind and inflate factories. The constructor forwards the component,
 * root and local field count to ViewDataBinding and then stores each view. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with that one layout ID. Each substitutes
 * DataBindingUtil's default component when none is given and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

public abstract class DividendDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout incomeLayout;

    @NonNull
    public final RelativeLayout withdrawLayout;

    @NonNull
    public final CustomDINTextView totalMoney;

    @NonNull
    public final CustomDINTextView availableMoney;

    @NonNull
    public final CustomDINTextView frozenMoney;

    @NonNull
    public final CustomDINTextView withdrawMoney;

    @NonNull
    public final CustomDINTextView settledMoney;

    @NonNull
    public final CustomDINTextView pendingMoney;

    @NonNull
    public final TextView titleText;

    public DividendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        , RelativeLayout incomeLayout
        , RelativeLayout withdrawLayout
        , CustomDINTextView totalMoney
        , CustomDINTextView availableMoney
        , CustomDINTextView frozenMoney
        , CustomDINTextView withdrawMoney
        , CustomDINTextView settledMoney
        , CustomDINTextView pendingMoney
        , TextView titleText
    ) {
        // Java requires the parent call first. The parent records the component and root and
        // prepares listeners for _localFieldCount observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.incomeLayout = incomeLayout;
        this.withdrawLayout = withdrawLayout;
        this.totalMoney = totalMoney;
        this.availableMoney = availableMoney;
        this.frozenMoney = frozenMoney;
        this.withdrawMoney = withdrawMoney;
        this.settledMoney = settledMoney;
        this.pendingMoney = pendingMoney;
        this.titleText = titleText;
    }

    //bind method
    //1.omit bindingComponent
    public static DividendDetailBinding bind(@NonNull View view) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //2.bindingComponent static version
    @Deprecated
    public static DividendDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout ID selects which binding class the runtime builds. The cast assumes that
        // class extends this one; otherwise it throws ClassCastException.
        return (DividendDetailBinding) bind(bindingComponent, view, R.layout.activity_fenhong_detail);
    }
    //inflate method
    //1.omit bindingComponent
    @NonNull
    public static DividendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //2.omit bindingComponent
    @NonNull
    public static DividendDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
       // Same as the four-argument form with the default component. With a null root, attachToRoot
       // has no effect.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //3.bindingComponent static version
    @Deprecated
    @NonNull
    public static DividendDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds the result. With attachToRoot true, the
        // inflated view is also added to root.
        return (DividendDetailBinding)inflateInternal(inflater, R.layout.activity_fenhong_detail,
                root, attachToRoot, bindingComponent);
    }
    //4.bindingComponent static version
    @Deprecated
    @NonNull
    public static DividendDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout params are applied and the caller
        // must add the root view itself.
        return (DividendDetailBinding)inflateInternal(inflater, R.layout.activity_fenhong_detail,
                null, false, bindingComponent);
    }
}
