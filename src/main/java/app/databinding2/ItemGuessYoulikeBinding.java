package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for the item_guess_youlike layout. Inflate and bind must keep naming that same resource.
 */
public abstract class ItemGuessYoulikeBinding extends ViewDataBinding {

    @i0
    public final RecyclerView recyclerView;
    @i0
    public final MaterialCardView cardView;
    @i0
    public final TextView nameText;
    @i0
    public final TextView priceText;

    /**
     * nameText and priceText are both TextView. Passing them in the wrong order compiles but shows
     * names where prices belong.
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

    @i0
    public static ItemGuessYoulikeBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        // Delegates with the shared default component, so all short overloads behave alike.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ItemGuessYoulikeBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.item_guess_youlike, root, attachToRoot, component);
    }

    @i0
    public static ItemGuessYoulikeBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ItemGuessYoulikeBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // Never attaches and passes no parent, leaving placement to the caller.
        return ViewDataBinding.f0(inflater, R.layout.item_guess_youlike, null, false, component);
    }

    public static ItemGuessYoulikeBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ItemGuessYoulikeBinding bind(@i0 View view, @j0 Object component) {
        // The explicit cast throws ClassCastException if the result is not this binding type.
        return (ItemGuessYoulikeBinding)ViewDataBinding.l(component, view, R.layout.item_guess_youlike);
    }
}
