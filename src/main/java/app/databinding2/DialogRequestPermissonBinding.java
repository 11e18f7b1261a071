/*
 * Holds the child views of the dialog_request_permisson layout: an AlignTextView, a
 * RoundRelativeLayout, two TextViews and a plain View. It creates the binding by inflating that
 * layout or by binding an existing view. Each factory overload reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_request_permisson.
 * When no component is given, DataBindingUtil.getDefaultComponent() is filled in.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import me.codeboy.android.aligntextview.AlignTextView;

public abstract class DialogRequestPermissonBinding extends ViewDataBinding {
    @NonNull
    public final AlignTextView alignTextView;
    @NonNull
    public final RoundRelativeLayout roundRelativeLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    /**
     * A child view of the layout, not the binding's root; the root is the view passed to the
     * superclass constructor and is read with getRoot().
     */
    @NonNull
    public final View view;

    /**
     * view2 is the root handed to ViewDataBinding, while view3 is the child stored in the field
     * view; mixing them up would make the field alias the root.
     */
    public DialogRequestPermissonBinding(Object obj, View view2, int i, TextView textView3, RoundRelativeLayout roundRelativeLayout2, View view3, AlignTextView alignTextView2, TextView textView4) {
        super(obj, view2, i);
        this.textView = textView3;
        this.roundRelativeLayout = roundRelativeLayout2;
        this.view = view3;
        this.alignTextView = alignTextView2;
        this.textView2 = textView4;
    }

    @NonNull
    public static DialogRequestPermissonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRequestPermissonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogRequestPermissonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_request_permisson, null, false, obj);
    }

    @NonNull
    public static DialogRequestPermissonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRequestPermissonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogRequestPermissonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_request_permisson, viewGroup, z, obj);
    }

    /**
     * Here view is the root to bind, unrelated to the instance field of the same name, which a
     * static method cannot reach.
     */
    public static DialogRequestPermissonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRequestPermissonBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogRequestPermissonBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_request_permisson);
    }
}
