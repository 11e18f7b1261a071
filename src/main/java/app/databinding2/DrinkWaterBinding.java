/*
 * Declares the six views of the activity_drink_water layout as final fields and supplies the
 * static factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_drink_water, and both bind overloads end
 * in ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * concrete binding the data binding library maps to that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class DrinkWaterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.flyco.roundview.RoundRelativeLayout roundLayout;
    @NonNull
    public final com.flyco.roundview.RoundTextView roundTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView contentTextView;

    /**
     * Subclasses pass in the views already located in the inflated hierarchy, and each field is
     * assigned once here.
     */
    public DrinkWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.flyco.roundview.RoundRelativeLayout roundLayout
        , com.flyco.roundview.RoundTextView roundTextView
        , android.widget.TextView titleTextView
        , android.widget.TextView contentTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.roundLayout = roundLayout;
        this.roundTextView = roundTextView;
        this.titleTextView = titleTextView;
        this.contentTextView = contentTextView;
    }

    @NonNull
    public static DrinkWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through: when it is true and root is non-null, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrinkWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drink_water, root, attachToRoot, component);
    }

    @NonNull
    public static DrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrinkWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drink_water, null, false, component);
    }

    public static DrinkWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrinkWaterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build, so the view must come from
        // activity_drink_water.
        return (DrinkWaterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_drink_water);
    }

}
