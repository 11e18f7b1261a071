/*
 * Holds typed references to the seven views of the activity_main layout and produces them either
 * by inflating that layout or by binding an existing view. Overloads without a component call
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads, which pass
 * R.layout.activity_main to ViewDataBinding. The class is abstract, so a subclass supplies the
 * views through the constructor, and the final fields keep them for the binding's lifetime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayoutSecond;

    @NonNull
    public final FrameLayout frameLayoutThird;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SpaceNavigationView navigationView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * Calls the ViewDataBinding constructor before storing the views. Argument order differs from
     * field declaration order, so callers must follow the parameter list.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, ImageView imageView, FrameLayout frameLayout, FrameLayout frameLayoutSecond, MultipleStatusView statusView, SpaceNavigationView navigationView, FrameLayout frameLayoutThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.frameLayoutSecond = frameLayoutSecond;
        this.statusView = statusView;
        this.navigationView = navigationView;
        this.frameLayoutThird = frameLayoutThird;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached. The caller
        // adds it where needed, typically as the activity's content.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for activity_main is of this type.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // view is expected to be inflated from activity_main. The default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding to create for view. The result is
        // then cast to this type.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
