/*
 * Typed access to the four views of the item_quanyi layout: an icon, a content RelativeLayout, and
 * title and description texts. Static inflate and bind methods ask ViewDataBinding for the binding
 * of that layout id and cast it to this type. Overloads without a component supply the default
 * one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class ItemQuanyiBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The signature takes the icon first and the content layout second, although contentLayout is
     * declared first among the fields. Subclasses pass arguments in this signature's order.
     */
    public ItemQuanyiBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, RelativeLayout contentLayout, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ItemQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuanyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the layout_ attributes on the root element in the
        // XML are not applied.
        return (ItemQuanyiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quanyi, null, false, bindingComponent);
    }

    @NonNull
    public static ItemQuanyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQuanyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // This overload does the actual inflation for both the parent-taking paths; parent may be
        // null.
        return (ItemQuanyiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quanyi, parent, attachToParent, bindingComponent);
    }

    public static ItemQuanyiBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuanyiBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Attaches to a root already inflated from item_quanyi rather than building new views.
        return (ItemQuanyiBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_quanyi);
    }
}
