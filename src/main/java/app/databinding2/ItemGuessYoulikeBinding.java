/*
 * Exposes the views of the item_guess_youlike layout as typed fields: a RecyclerView, a
 * MaterialCardView and two text views. inflate builds the layout and bind wraps one already
 * inflated. Both go through ViewDataBinding, which hands the found views to the constructor.
 * Overloads without a component forward DataBindingUtil's default.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemGuessYoulikeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    /**
     * nameText and priceText are both TextView, so swapping them in a call compiles but exchanges
     * the fields.
     */
    public ItemGuessYoulikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, MaterialCardView cardView, TextView nameText,
            TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @NonNull
    public static ItemGuessYoulikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuessYoulikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the view gets root's layout parameters
        // without being added to it; with true it is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_guess_youlike, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuessYoulikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuessYoulikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout parameters on the top element are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_guess_youlike, null, false, component);
    }

    public static ItemGuessYoulikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGuessYoulikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses item_guess_youlike's id, and the cast requires view to be that layout's
        // root.
        return (ItemGuessYoulikeBinding)ViewDataBinding.bind(component, view, R.layout.item_guess_youlike);
    }
}
