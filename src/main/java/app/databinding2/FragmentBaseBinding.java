/*
 * Wraps the fragment_base layout with typed fields for three layout containers and three
 * ViewStubProxy slots. inflate builds the layout and bind wraps an existing one, both via
 * ViewDataBinding, which passes the found views and stub proxies to the constructor. Overloads
 * without a component fetch the default from DataBindingUtil and forward. The stub slots differ
 * from the containers: a proxy exists at once, but the view behind it exists only after its stub
 * is inflated.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * The three ViewStubProxy fields are held as ViewStubProxy, not as plain views, and are typed separately from
     * the layouts above.
     */
    @NonNull
    public final ViewStubProxy leftItem;
    /**
     * Check isInflated() on a proxy before using getRoot(), which has no view until the stub is
     * inflated; before that, getViewStub() gives the stub to inflate.
     */
    @NonNull
    public final ViewStubProxy centerItem;
    @NonNull
    public final ViewStubProxy rightItem;

    /**
     * headerLayout and contentLayout are both RelativeLayout, and the three proxies share one
     * type, so swapped arguments compile but bind the wrong view.
     */
    public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headerLayout, RelativeLayout contentLayout, LinearLayout footerLayout,
            ViewStubProxy leftItem, ViewStubProxy centerItem, ViewStubProxy rightItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftItem = leftItem;
        this.centerItem = centerItem;
        this.rightItem = rightItem;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether a non-null root receives the view or only
        // lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so layout parameters on the top element are not applied on
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, null, false, component);
    }

    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_base);
    }
}
