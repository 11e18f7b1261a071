package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Base binding for activity_regist. It holds six views, assigned once in the constructor.
 */
public abstract class ActivityRegistBinding extends ViewDataBinding {

    @i0
    public final EditText editText;

    @i0
    public final RelativeLayout relativeLayout;

    @i0
    public final RoundTextView roundTextView;

    @i0
    public final RoundTextView roundTextViewSecond;

    @i0
    public final ScrollView scrollView;

    @i0
    public final TextView textView;

    /**
     * The two RoundTextViews are adjacent parameters. Passing them in the wrong order compiles and
     * swaps roundTextView with roundTextViewSecond.
     */
    public ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView roundTextView, RoundTextView roundTextViewSecond, RelativeLayout relativeLayout, EditText editText, ScrollView scrollView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundTextView = roundTextView;
        this.roundTextViewSecond = roundTextViewSecond;
        this.relativeLayout = relativeLayout;
        this.editText = editText;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @i0
    public static ActivityRegistBinding inflate(@i0 LayoutInflater inflater) {
        // This forwards with the component from m_2.i().
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityRegistBinding inflate(@i0 LayoutInflater inflater, @j0 Object component) {
        // This overload always uses a null parent and false for attaching.
        return (ActivityRegistBinding) ViewDataBinding.f0(inflater, R.layout.activity_regist, null, false, component);
    }

    @i0
    public static ActivityRegistBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ActivityRegistBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return (ActivityRegistBinding) ViewDataBinding.f0(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }

    public static ActivityRegistBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ActivityRegistBinding bind(@i0 View view, @j0 Object component) {
        // The cast expects the binding for this view to belong to activity_regist.
        return (ActivityRegistBinding) ViewDataBinding.l(component, view, R.layout.activity_regist);
    }
}
