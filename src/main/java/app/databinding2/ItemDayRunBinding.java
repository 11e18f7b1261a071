/*
 * Typed access to the views of the item_day_run layout, which holds an icon, a badge, title,
 * subtitle and price texts, and an arrow image. Instances are built only through the static
 * inflate and bind methods. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to deprecated ones that call ViewDataBinding and cast the
 * result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class ItemDayRunBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RoundTextView badgeText;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView priceText;

    /**
     * Arguments arrive as icon, badge, title, subtitle, price, arrow, which is not the order in
     * which the fields are declared. Subclasses must follow this signature.
     */
    public ItemDayRunBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, RoundTextView badgeText, TextView titleText, TextView subtitleText, TextView priceText, ImageView arrowImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.badgeText = badgeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.arrowImage = arrowImage;
    }

    @NonNull
    public static ItemDayRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDayRunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_day_run, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDayRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // For a RecyclerView row, pass the parent group with attachToParent false, because the
        // RecyclerView adds the item view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemDayRunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_day_run, parent, attachToParent, bindingComponent);
    }

    public static ItemDayRunBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayRunBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds to a root already inflated from item_day_run instead of inflating again.
        return (ItemDayRunBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_day_run);
    }
}
