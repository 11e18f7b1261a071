/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the activity_fenhong layout
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. The three-argument inflate, the one-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component and forward to their component-taking overloads. Those
 * overloads hand R.layout.activity_fenhong to ViewDataBinding and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class is abstract, so each object the factories return is a subclass instance; the casts
 * below assume the runtime maps this layout id to such a subclass.
 */
public abstract class ActivityFenhongBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public ActivityFenhongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and the two views are then stored
        // exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityFenhongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFenhongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityFenhongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFenhongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fenhong, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityFenhongBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view has no parent and
        // the caller must add getRoot() to a hierarchy itself.
        return (ActivityFenhongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fenhong, null, false, component);
    }

    public static ActivityFenhongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityFenhongBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFenhongBinding)ViewDataBinding.bind(component, view, R.layout.activity_fenhong);
    }
}
