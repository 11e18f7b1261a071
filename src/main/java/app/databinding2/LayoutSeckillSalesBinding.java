/*
 * Typed access to the three views of the layout_seckill_sales layout: an icon, an
 * AppCompatTextView for sales and a count text. Instances come from the static inflate and bind
 * methods, which pass that layout id to ViewDataBinding and cast the result. The overloads without
 * a component add DataBindingUtil.getDefaultComponent() first.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class LayoutSeckillSalesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;
    /**
     * Typed as AppCompatTextView rather than TextView, so AppCompat text features such as
     * auto-sizing can be used without a cast.
     */
    @NonNull
    public final AppCompatTextView salesText;

    @NonNull
    public final TextView countText;

    public LayoutSeckillSalesBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, AppCompatTextView salesText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.salesText = salesText;
        this.countText = countText;
    }

    @NonNull
    public static LayoutSeckillSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSeckillSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutSeckillSalesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_seckill_sales, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSeckillSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent during inflation. With false, only
        // layout parameters are taken from parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSeckillSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The deprecated overloads do the actual inflating: the one-argument inflate ends in the
        // two-argument form, and the three-argument inflate ends here.
        return (LayoutSeckillSalesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_seckill_sales, parent, attachToParent, bindingComponent);
    }

    public static LayoutSeckillSalesBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSeckillSalesBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from layout_seckill_sales instead of inflating a new
        // one.
        return (LayoutSeckillSalesBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_seckill_sales);
    }
}
