/*
 * Holds the five child views of the fragment_seckill layout: a RoundLinearLayout, an ArcLayout, an
 * ImageView, a RecyclerView and a SmartRefreshLayout. It creates the binding by inflating that
 * layout or by binding an existing view. Calls flow from the short overloads, which add
 * DataBindingUtil.getDefaultComponent(), to the deprecated ones. The deprecated ones invoke
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_seckill.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.github.florent37.arclayout.ArcLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

public abstract class FragmentSeckillBinding extends ViewDataBinding {
    @NonNull
    public final ArcLayout arcLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundLinearLayout roundLinearLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Unlike bindings with several TextView arguments, these five view arguments have distinct
     * types, so a swapped pair is usually a compile error rather than a silent misbinding; obj,
     * view and i go to ViewDataBinding unchanged.
     */
    public FragmentSeckillBinding(Object obj, View view, int i, RoundLinearLayout roundLinearLayout2, ArcLayout arcLayout2, ImageView imageView2, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout2) {
        super(obj, view, i);
        this.roundLinearLayout = roundLinearLayout2;
        this.arcLayout = arcLayout2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentSeckillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_seckill, null, false, obj);
    }

    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSeckillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Only the three-argument overload reaches here; the two-argument form calls
        // inflateInternal directly with a null parent.
        return (FragmentSeckillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_seckill, viewGroup, z, obj);
    }

    public static FragmentSeckillBinding bind(@NonNull View view) {
        // Looks up the default component on every call, so a component set later through
        // DataBindingUtil.setDefaultComponent affects only bindings created afterwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSeckillBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentSeckillBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_seckill);
    }
}
