/*
 * Holds the RecyclerView and the WVJBWebView of the activity_rate_list layout, and produces the
 * binding from a LayoutInflater or from an already inflated view. All factory overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_rate_list. Those
 * lacking a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public abstract class ActivityRateListBinding extends ViewDataBinding {
    @NonNull
    public final WVJBWebView bridgeWebView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor takes the RecyclerView before the web view, the reverse of the field
     * declarations, so a caller passing views positionally must follow this parameter order.
     */
    public ActivityRateListBinding(Object obj, View view, int i, RecyclerView recyclerView2, WVJBWebView wVJBWebView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.bridgeWebView = wVJBWebView;
    }

    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityRateListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_rate_list, null, false, obj);
    }

    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRateListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The two-argument inflate calls inflateInternal itself with a null parent, so this form
        // is reached only from the three-argument overload.
        return (ActivityRateListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_rate_list, viewGroup, z, obj);
    }

    public static ActivityRateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRateListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityRateListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_rate_list);
    }
}
