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

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Base binding for activity_day_running. It holds eleven views that are assigned once, in the
 * constructor.
 */
public abstract class ActivityDayRunningBinding extends ViewDataBinding {

    @i0
    public final CountdownView countdownView;

    @i0
    public final ImageView imageView;

    @i0
    public final ImageView imageViewAlt;

    @i0
    public final ImageView imageViewCover;

    @i0
    public final RelativeLayout layoutBottom;

    @i0
    public final RelativeLayout layoutMiddle;

    @i0
    public final RelativeLayout layoutTop;

    @i0
    public final RecyclerView recyclerView;

    @i0
    public final TextView textViewStatus;

    @i0
    public final TextView textViewSubtitle;

    @i0
    public final TextView textViewTitle;

    /**
     * The parameter order differs from the field order. Three ImageViews, three RelativeLayouts
     * and three TextViews are listed, so passing two of the same type in the wrong order compiles
     * and silently swaps fields.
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

    @i0
    public static ActivityDayRunningBinding inflate(@i0 LayoutInflater inflater) {
        // This forwards with the component from m_2.i().
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityDayRunningBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // The parent is null and attach is false here. The caller cannot choose either.
        return (ActivityDayRunningBinding) ViewDataBinding.f0(inflater, R.layout.activity_day_running, null, false, component);
    }

    @i0
    public static ActivityDayRunningBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed on unchanged, with the component from m_2.i().
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityDayRunningBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return (ActivityDayRunningBinding) ViewDataBinding.f0(inflater, R.layout.activity_day_running, root, attachToRoot, component);
    }

    public static ActivityDayRunningBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivityDayRunningBinding bind(@i0 View view, @j0 Object component) {
        // The cast assumes the binding found for this view belongs to activity_day_running.
        return (ActivityDayRunningBinding) ViewDataBinding.l(component, view, R.layout.activity_day_running);
    }
}
