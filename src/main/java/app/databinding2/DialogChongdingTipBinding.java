/*
 * Gives typed access to the views of the dialog_chongding_tip layout: a MaterialCardView, two
 * HtmlTextViews, an ImageView, a RoundRelativeLayout and a RoundTextView. It builds the binding by
 * inflation or by binding an existing view. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and hand it to the deprecated overloads. Only the
 * deprecated overloads call into ViewDataBinding, with R.layout.dialog_chongding_tip.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class DialogChongdingTipBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final HtmlTextView htmlTextView;
    @NonNull
    public final HtmlTextView htmlTextView2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundRelativeLayout roundRelativeLayout;
    @NonNull
    public final RoundTextView roundTextView;

    /**
     * The two HtmlTextView arguments come last and are told apart only by position: the first
     * fills htmlTextView, the second htmlTextView2.
     */
    public DialogChongdingTipBinding(Object obj, View view, int i, ImageView imageView2, MaterialCardView materialCardView, RoundRelativeLayout roundRelativeLayout2, RoundTextView roundTextView2, HtmlTextView htmlTextView3, HtmlTextView htmlTextView4) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.cardView = materialCardView;
        this.roundRelativeLayout = roundRelativeLayout2;
        this.roundTextView = roundTextView2;
        this.htmlTextView = htmlTextView3;
        this.htmlTextView2 = htmlTextView4;
    }

    @NonNull
    public static DialogChongdingTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChongdingTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Both the null parent and false attach are fixed here, so the returned root has no parent
        // and no parent-derived layout params.
        return (DialogChongdingTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_chongding_tip, null, false, obj);
    }

    @NonNull
    public static DialogChongdingTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChongdingTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // If viewGroup is null, z has no effect and the root stays detached, following
        // LayoutInflater's rule that attaching needs a parent.
        return (DialogChongdingTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_chongding_tip, viewGroup, z, obj);
    }

    public static DialogChongdingTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChongdingTipBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogChongdingTipBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_chongding_tip);
    }
}
