/*
 * Exposes thirteen typed view references from the activity_myhongbao_recoed layout and supplies
 * static inflate and bind factories for it. The views cover an AppBarLayout with an
 * XCollapsingToolbarLayout and a Toolbar, a RecyclerView, two RelativeLayout containers, and
 * several image and text views. The convenience overloads add DataBindingUtil's default component
 * and delegate to the overloads that pass R.layout.activity_myhongbao_recoed to ViewDataBinding
 * and cast the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMyhongbaoRecoedBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final CustomDINTextView amountView;
    @NonNull
    public final TextView footerView;
    
    /**
     * Views are assigned by position after _localFieldCount. Pairs of the same type, such as
     * topLayout and bottomLayout or the four plain TextViews, still compile if two arguments swap,
     * but each field would then name the other view.
     */
    public ActivityMyhongbaoRecoedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , XCollapsingToolbarLayout collapsingToolbarLayout
        , ImageView backgroundImage
        , RecyclerView recyclerView
        , RelativeLayout topLayout
        , Toolbar toolbar
        , RelativeLayout bottomLayout
        , ImageView closeImage
        , TextView titleView
        , TextView subtitleView
        , TextView contentView
        , CustomDINTextView amountView
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.toolbar = toolbar;
        this.bottomLayout = bottomLayout;
        this.closeImage = closeImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.amountView = amountView;
        this.footerView = footerView;
    }

    @NonNull
    public static ActivityMyhongbaoRecoedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lets the parent supply layout params without
        // adding the view; with true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyhongbaoRecoedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as inflate(inflater, null, false), reached through the two-argument overload
        // with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyhongbaoRecoedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding tied to its root; the cast
        // assumes that binding is of this type for this layout id.
        return (ActivityMyhongbaoRecoedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_myhongbao_recoed, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyhongbaoRecoedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMyhongbaoRecoedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_myhongbao_recoed, null, false, component);
    }

    /**
     * Creates no views; it wraps a hierarchy that was already inflated from
     * activity_myhongbao_recoed.
     */
    public static ActivityMyhongbaoRecoedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityMyhongbaoRecoedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the given view, and the
        // cast depends on that id belonging to this type.
        return (ActivityMyhongbaoRecoedBinding)ViewDataBinding.bind(component, view, R.layout.activity_myhongbao_recoed);
    }
}
