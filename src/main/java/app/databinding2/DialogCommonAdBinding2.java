/*
 * Typed access to the views of the dialog_commonad layout, an ad dialog with left, right and
 * bottom images, a card, a rounded layout, a progress button and two HTML-capable text views.
 * Instances come only from the static inflate and bind methods, which call ViewDataBinding with
 * the dialog_commonad layout id and cast the returned binding to this type. Overloads without a
 * binding component pass the default component and forward to the deprecated overloads. As a
 * result, all four inflate methods end in inflateInternal and both bind methods end in
 * ViewDataBinding.bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class DialogCommonAdBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final MaterialCardView adCard;
    @NonNull
    public final RoundRelativeLayout roundLayout;
    @NonNull
    public final CircularProgressButton loadingButton;
    @NonNull
    public final HtmlTextView titleText;
    @NonNull
    public final HtmlTextView contentText;

    /**
     * The nine view arguments are assigned to the fields of the same names. A subclass must pass
     * them in this order, starting with rootLayout and ending with contentText.
     */
    public DialogCommonAdBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ImageView imageLeft, ImageView imageRight, ImageView imageBottom, MaterialCardView adCard, RoundRelativeLayout roundLayout, CircularProgressButton loadingButton, HtmlTextView titleText, HtmlTextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageBottom = imageBottom;
        this.adCard = adCard;
        this.roundLayout = roundLayout;
        this.loadingButton = loadingButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static DialogCommonAdBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCommonAdBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commonad, null, false, bindingComponent);
    }

    @NonNull
    public static DialogCommonAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent. With false, parent is
        // used only for layout parameters and the caller adds the view.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DialogCommonAdBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commonad, parent, attachToParent, bindingComponent);
    }

    public static DialogCommonAdBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonAdBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from dialog_commonad rather than inflating
        // a new one.
        return (DialogCommonAdBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_commonad);
    }
}
