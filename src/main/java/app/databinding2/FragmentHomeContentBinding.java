/*
 * Exposes four views of the fragment_home_content layout as typed fields. inflate creates the
 * layout and bind wraps an existing one. Both run through ViewDataBinding, which hands the found
 * views to the constructor. Each overload without a component fetches the default one from
 * DataBindingUtil and forwards.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentHomeContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * backIcon and searchIcon are both ImageView, so swapping them here compiles and silently
     * exchanges the two fields.
     */
    public FragmentHomeContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backIcon, ImageView searchIcon,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // Runs first; it gives the base class the component, the root view and how many observable
        // local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when it is not, attachToRoot decides whether the view is added to it
        // or only takes its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_content, null, false, component);
    }

    public static FragmentHomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_home_content, the id used for the lookup.
        return (FragmentHomeContentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_content);
    }
}
