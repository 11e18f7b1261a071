/*
 * Typed access to the single ImageView in the header_activity4 layout. Instances come from the
 * static inflate and bind methods, which pass that layout id to ViewDataBinding and cast the
 * returned binding to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class HeaderActivity4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Only one view is held. localFieldCount is passed unchanged to ViewDataBinding for its
     * observed-field table.
     */
    public HeaderActivity4Binding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static HeaderActivity4Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root comes back detached and
        // the caller adds it wherever the header goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderActivity4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HeaderActivity4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.header_activity4, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderActivity4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderActivity4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent during inflation, so the caller
        // must not add it again. Adding a view that already has a parent throws
        // IllegalStateException.
        return (HeaderActivity4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.header_activity4, parent, attachToParent, bindingComponent);
    }

    public static HeaderActivity4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderActivity4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a root already inflated from header_activity4 rather than inflating a new one.
        return (HeaderActivity4Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.header_activity4);
    }
}
