/*
 * Typed access to the views of the activity_category_xixuan layout: a category list screen with
 * back and search images, a pull-to-refresh list and a filter view. The static inflate and bind
 * methods create an instance through ViewDataBinding. Callers then reach each view through the
 * public final fields instead of looking it up by id. Each overload without a binding component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the
 * inflation or binding and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ScreenView;

public abstract class ActivityCategoryXixuanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ScreenView filterView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Keeps the views found in the inflated layout. localFieldCount goes unchanged to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public ActivityCategoryXixuanBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageBack, ImageView imageSearch, RecyclerView listView, SwipeRefreshLayout refreshLayout, ScreenView filterView, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.imageSearch = imageSearch;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.filterView = filterView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityCategoryXixuanBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so the layout_ attributes on the root element are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryXixuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only when the binding that the library builds for this layout id extends
        // this class.
        return (ActivityCategoryXixuanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_xixuan, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCategoryXixuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the caller must
        // add the returned root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCategoryXixuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityCategoryXixuanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_xixuan, parent, attachToParent, bindingComponent);
    }

    public static ActivityCategoryXixuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCategoryXixuanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_category_xixuan instead of inflating a new
        // one.
        return (ActivityCategoryXixuanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_category_xixuan);
    }
}
