/*
 * Holds typed references to the views of the activity_address layout. It creates instances either
 * by inflating that layout or by binding a view already inflated from it. Every public factory
 * funnels into one of two library calls: the inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_address, and the bind overloads reach
 * ViewDataBinding.bind with the same id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component, so only the deprecated overloads
 * let a caller pass one explicitly. All view fields are final and set once, in the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ClearableEditText clearableEditText;
    @NonNull
    public final ClearableEditText clearableEditText2;
    @NonNull
    public final ClearableEditText clearableEditText3;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * obj is the binding component, view the layout root later returned by getRoot(), and i the
     * count of observed local fields; all three go straight to ViewDataBinding. The nine view
     * arguments are matched to fields purely by position.
     */
    public ActivityAddressBinding(Object obj, View view, int i, RoundTextView roundTextView2, TextView textView6, ClearableEditText clearableEditText4, ClearableEditText clearableEditText5, ClearableEditText clearableEditText6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(obj, view, i);
        this.roundTextView = roundTextView2;
        this.textView = textView6;
        this.clearableEditText = clearableEditText4;
        this.clearableEditText2 = clearableEditText5;
        this.clearableEditText3 = clearableEditText6;
        this.textView2 = textView7;
        this.textView3 = textView8;
        this.textView4 = textView9;
        this.textView5 = textView10;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach false, the root comes back detached and gets no layout
        // params from a container; nothing shows until the caller attaches binding.getRoot().
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_address, null, false, obj);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_address, viewGroup, z, obj);
    }

    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds to a view that already holds this layout; the cast assumes the library returns a
        // subtype of this class for R.layout.activity_address.
        return (ActivityAddressBinding) ViewDataBinding.bind(obj, view, R.layout.activity_address);
    }
}
