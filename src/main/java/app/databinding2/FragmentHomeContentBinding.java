package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for the fragment_home_content layout. Every inflate and bind call below names that
 * resource.
 */
public abstract class FragmentHomeContentBinding extends ViewDataBinding {

    @i0
    public final ImageView backIcon;
    @i0
    public final ImageView searchIcon;
    @i0
    public final RecyclerView recyclerView;
    @i0
    public final SmartRefreshLayout refreshLayout;

    /**
     * backIcon and searchIcon are both ImageView, so swapping them compiles but reverses which
     * icon each field holds.
     */
    public FragmentHomeContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backIcon, ImageView searchIcon,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @i0
    public static FragmentHomeContentBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        // Forwards the shared default component. Only the deprecated overloads accept a different
        // one.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static FragmentHomeContentBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.fragment_home_content, root, attachToRoot, component);
    }

    @i0
    public static FragmentHomeContentBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static FragmentHomeContentBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // Passes no parent and attachToRoot false, so the result is not added to any hierarchy
        // here.
        return ViewDataBinding.f0(inflater, R.layout.fragment_home_content, null, false, component);
    }

    public static FragmentHomeContentBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static FragmentHomeContentBinding bind(@i0 View view, @j0 Object component) {
        // The cast throws ClassCastException if the returned binding is not this type.
        return (FragmentHomeContentBinding)ViewDataBinding.l(component, view, R.layout.fragment_home_content);
    }
}
