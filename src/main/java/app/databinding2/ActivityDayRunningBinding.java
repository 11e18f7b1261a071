/*
 * Holds typed references to the views of the activity_day_running layout and produces them either
 * by inflating that layout or by binding a view already inflated from it. Each overload that takes
 * no component fetches DataBindingUtil.getDefaultComponent() and delegates to the matching
 * overload that takes one, and only those overloads pass the layout id to ViewDataBinding. The
 * class is abstract, so instances come from a subclass that supplies the eleven views to the
 * constructor. All view fields are final and are set once there.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityDayRunningBinding extends ViewDataBinding {

    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageViewAlt;

    @NonNull
    public final ImageView imageViewCover;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutMiddle;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Hands the component, root view and local field count to ViewDataBinding first, then stores
     * each view argument in its field. The parameters come in a different order from the field
     * declarations, so callers must match views by parameter position.
     */
    public ActivityDayRunningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CountdownView countdownView, ImageView imageViewAlt, RecyclerView recyclerView, RelativeLayout layoutTop, RelativeLayout layoutMiddle, RelativeLayout layoutBottom, ImageView imageViewCover, TextView textViewTitle, TextView textViewSubtitle, TextView textViewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.countdownView = countdownView;
        this.imageViewAlt = imageViewAlt;
        this.recyclerView = recyclerView;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.imageViewCover = imageViewCover;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewStatus = textViewStatus;
    }

    @NonNull
    public static ActivityDayRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // This forwards with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDayRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root view
        // has no parent until the caller adds it somewhere.
        return (ActivityDayRunningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_day_running, null, false, component);
    }

    @NonNull
    public static ActivityDayRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDayRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal. The cast assumes the binding built
        // for activity_day_running is of this type.
        return (ActivityDayRunningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_day_running, root, attachToRoot, component);
    }

    public static ActivityDayRunningBinding bind(@NonNull View view) {
        // view must come from activity_day_running, because the two-argument bind looks it up by
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDayRunningBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id from view, and the cast
        // relies on that binding being of this type.
        return (ActivityDayRunningBinding) ViewDataBinding.bind(component, view, R.layout.activity_day_running);
    }
}
