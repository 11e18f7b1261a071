/*
 * Collects the eleven child views of the activity_share_integral layout: a CountdownView, a
 * RecyclerView, three ImageViews, three RelativeLayouts and three TextViews. It creates the
 * binding by inflating that layout or by binding an existing view. The constructor stores each
 * view once in a final field. The static overloads differ only in which arguments they fill with
 * defaults before reaching ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_share_integral.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.xg.shopmall.R;

public abstract class ActivityShareIntegralBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    /**
     * Several arguments share a type (three ImageViews, three RelativeLayouts, three TextViews),
     * so swapping two of the same type still compiles but binds the wrong views; only position
     * decides which field each view fills.
     */
    public ActivityShareIntegralBinding(Object obj, View view, int i, ImageView imageView4, CountdownView countdownView2, ImageView imageView5, RecyclerView recyclerView2, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, ImageView imageView6, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.imageView = imageView4;
        this.countdownView = countdownView2;
        this.imageView2 = imageView5;
        this.recyclerView = recyclerView2;
        this.relativeLayout = relativeLayout4;
        this.relativeLayout2 = relativeLayout5;
        this.relativeLayout3 = relativeLayout6;
        this.textView = textView4;
        this.textView2 = textView5;
        this.textView3 = textView6;
        // imageView6 arrives as the eighth view argument, between relativeLayout6 and textView4,
        // yet is assigned last; its position in the parameter list, not this assignment order,
        // decides which view it is.
        this.imageView3 = imageView6;
    }

    @NonNull
    public static ActivityShareIntegralBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareIntegralBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached root; nothing is shown until the caller attaches binding.getRoot() to
        // a window or container.
        return (ActivityShareIntegralBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_integral, null, false, obj);
    }

    @NonNull
    public static ActivityShareIntegralBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareIntegralBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityShareIntegralBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_integral, viewGroup, z, obj);
    }

    public static ActivityShareIntegralBinding bind(@NonNull View view) {
        // Relies on DataBindingUtil.getDefaultComponent(), which is whatever was last set through
        // DataBindingUtil.setDefaultComponent and may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareIntegralBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityShareIntegralBinding) ViewDataBinding.bind(obj, view, R.layout.activity_share_integral);
    }
}
