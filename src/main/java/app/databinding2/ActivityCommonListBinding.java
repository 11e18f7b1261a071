/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the activity_common_list layout, and builds
 * the binding either by inflating that layout or by binding an existing view. Each public overload
 * without a component argument looks up DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. That twin then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_common_list.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only the two child views are stored here; obj, view and i pass unchanged to the
     * ViewDataBinding constructor, which keeps view as the root.
     */
    public ActivityCommonListBinding(Object obj, View view, int i, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityCommonListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_common_list, null, false, obj);
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is added to viewGroup at once; with z false, viewGroup
        // only supplies layout params, as in a Fragment's onCreateView where the host adds the
        // view itself.
        return (ActivityCommonListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_common_list, viewGroup, z, obj);
    }

    public static ActivityCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityCommonListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_common_list);
    }
}
