/*
 * Keeps references to a LinearLayout, a RoundTextView and two TextViews from the
 * fragment_category_header layout. It builds the binding by inflating that layout or by binding a
 * view that already holds it. The public overloads form two delegation chains ending in
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. DataBindingUtil.getDefaultComponent()
 * is supplied whenever no component is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class FragmentCategoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * The LinearLayout arrives between the two TextViews: textView3 fills textView, linearLayout2
     * fills linearLayout and textView4 fills textView2.
     */
    public FragmentCategoryHeaderBinding(Object obj, View view, int i, RoundTextView roundTextView2, TextView textView3, LinearLayout linearLayout2, TextView textView4) {
        super(obj, view, i);
        this.roundTextView = roundTextView2;
        this.textView = textView3;
        this.linearLayout = linearLayout2;
        this.textView2 = textView4;
    }

    @NonNull
    public static FragmentCategoryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentCategoryHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_category_header, null, false, obj);
    }

    @NonNull
    public static FragmentCategoryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // For a fragment's view, passing the container with z false lets the layout params resolve
        // while leaving the fragment manager to add the view.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentCategoryHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_category_header, viewGroup, z, obj);
    }

    public static FragmentCategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
        // Returns the binding for a root already inflated from R.layout.fragment_category_header;
        // the cast assumes the library maps that id to a subtype of this class.
        return (FragmentCategoryHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_category_header);
    }
}
