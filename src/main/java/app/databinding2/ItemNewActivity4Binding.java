/*
 * Holds four typed views of an item layout and offers static helpers that bind an existing view or
 * inflate the layout, each returning this abstract type cast from the ViewDataBinding base. Every
 * helper without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to the overload that takes one. That overload calls the base bind or inflateInternal with the
 * item layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemNewActivity4Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundRelativeLayout roundLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    public ItemNewActivity4Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
        RoundRelativeLayout roundLayout, TextView titleView, TextView contentView) {
        // The local field count goes straight to the base class, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.roundLayout = roundLayout;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public static ItemNewActivity4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewActivity4Binding bind(@NonNull View view, @Nullable Object component) {
        // The base call picks the binding class registered for this layout id; the cast fails if
        // that class does not extend this one.
        return (ItemNewActivity4Binding)bind(component, view, R.layout.item_new_activity4);
    }

    @NonNull
    public static ItemNewActivity4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewActivity4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewActivity4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewActivity4Binding)inflateInternal(inflater, R.layout.item_new_activity4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemNewActivity4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return (ItemNewActivity4Binding)inflateInternal(inflater, R.layout.item_new_activity4, null, false, component);
    }
}
