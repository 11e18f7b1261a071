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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Base binding for activity_main. It holds seven views, assigned once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @i0
    public final FrameLayout frameLayout;

    @i0
    public final FrameLayout frameLayoutSecond;

    @i0
    public final FrameLayout frameLayoutThird;

    @i0
    public final ImageView imageView;

    @i0
    public final SpaceNavigationView navigationView;

    @i0
    public final RelativeLayout rootLayout;

    @i0
    public final MultipleStatusView statusView;

    /**
     * The parameter order is not the field order. The three FrameLayouts are the fifth, sixth and
     * ninth parameters. Swapping any two of them compiles and misassigns them.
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

    @i0
    public static ActivityMainBinding inflate(@i0 LayoutInflater inflater) {
        // This forwards with the component from m_2.i().
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityMainBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // This overload always passes a null parent and false for attaching.
        return (ActivityMainBinding) ViewDataBinding.f0(inflater, R.layout.activity_main, null, false, component);
    }

    @i0
    public static ActivityMainBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach the four-argument overload unchanged.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityMainBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return (ActivityMainBinding) ViewDataBinding.f0(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivityMainBinding bind(@i0 View view, @j0 Object component) {
        // The cast assumes the binding for this view was made for activity_main.
        return (ActivityMainBinding) ViewDataBinding.l(component, view, R.layout.activity_main);
    }
}
