package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for the header_day_run layout. It holds a single TextView, and all paths name the same
 * layout.
 */
public abstract class HeaderDayRunBinding extends ViewDataBinding {

    @i0
    public final TextView dayText;

    /**
     * The only view field is set once here. Being final, it keeps this reference for the binding's
     * lifetime.
     */
    public HeaderDayRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
    }

    @i0
    public static HeaderDayRunBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static HeaderDayRunBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.header_day_run, root, attachToRoot, component);
    }

    @i0
    public static HeaderDayRunBinding inflate(@i0 LayoutInflater inflater) {
        // Same default component as the three-argument inflate.
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static HeaderDayRunBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // No parent is given and nothing is attached, so the caller places the root itself.
        return ViewDataBinding.f0(inflater, R.layout.header_day_run, null, false, component);
    }

    public static HeaderDayRunBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static HeaderDayRunBinding bind(@i0 View view, @j0 Object component) {
        // ClassCastException results if the binding returned is of another type.
        return (HeaderDayRunBinding)ViewDataBinding.l(component, view, R.layout.header_day_run);
    }
}
