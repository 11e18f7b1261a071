package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.c0_2;
import d.l.m_2;

/**
 * Binding for the fragment_base layout. Keep the layout name identical across the inflate and bind
 * methods.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {

    @i0
    public final RelativeLayout headerLayout;
    @i0
    public final RelativeLayout contentLayout;
    @i0
    public final LinearLayout footerLayout;
    /**
     * The three c0_2 fields are held as c0_2, not as plain views, and are typed separately from
     * the layouts above.
     */
    @i0
    public final c0_2 leftItem;
    @i0
    public final c0_2 centerItem;
    @i0
    public final c0_2 rightItem;

    /**
     * leftItem, centerItem and rightItem share one type, as do headerLayout and contentLayout. A
     * swapped argument still compiles, so order must match the fields.
     */
    public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headerLayout, RelativeLayout contentLayout, LinearLayout footerLayout,
            c0_2 leftItem, c0_2 centerItem, c0_2 rightItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftItem = leftItem;
        this.centerItem = centerItem;
        this.rightItem = rightItem;
    }

    @i0
    public static FragmentBaseBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static FragmentBaseBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }

    @i0
    public static FragmentBaseBinding inflate(@i0 LayoutInflater inflater) {
        // Uses the same default component as every other short overload in this class.
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static FragmentBaseBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // Never attaches and passes no parent, so placement is left to the caller.
        return ViewDataBinding.f0(inflater, R.layout.fragment_base, null, false, component);
    }

    public static FragmentBaseBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static FragmentBaseBinding bind(@i0 View view, @j0 Object component) {
        return (FragmentBaseBinding)ViewDataBinding.l(component, view, R.layout.fragment_base);
    }
}
