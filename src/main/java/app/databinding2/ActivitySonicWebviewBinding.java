package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Base binding for activity_sonic_webview. It exposes a single LinearLayout.
 */
public abstract class ActivitySonicWebviewBinding extends ViewDataBinding {

    @i0
    public final LinearLayout linearLayout;

    public ActivitySonicWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    @i0
    public static ActivitySonicWebviewBinding inflate(@i0 LayoutInflater inflater) {
        // This forwards with the component from m_2.i().
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivitySonicWebviewBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // The parent is always null here and attach is always false.
        return (ActivitySonicWebviewBinding) ViewDataBinding.f0(inflater, R.layout.activity_sonic_webview, null, false, component);
    }

    @i0
    public static ActivitySonicWebviewBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, with the component from m_2.i().
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivitySonicWebviewBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return (ActivitySonicWebviewBinding) ViewDataBinding.f0(inflater, R.layout.activity_sonic_webview, root, attachToRoot, component);
    }

    public static ActivitySonicWebviewBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivitySonicWebviewBinding bind(@i0 View view, @j0 Object component) {
        // The cast expects the binding for this view to belong to activity_sonic_webview.
        return (ActivitySonicWebviewBinding) ViewDataBinding.l(component, view, R.layout.activity_sonic_webview);
    }
}
