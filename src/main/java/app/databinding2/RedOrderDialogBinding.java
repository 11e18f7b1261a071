/*
 * Gives dialog code typed, final references to the six views of the dialog_red_xiadan layout: a
 * close image, a red packet image, the dialog container and three text views. All static factories
 * funnel into ViewDataBinding.bind for an existing view or into inflateInternal, which inflates
 * the layout first. Overloads that leave out the component use
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned is the
 * concrete binding the data binding library maps to this layout id, and that subclass passes the
 * views in through the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class RedOrderDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final ImageView ivRedPacket;

    @androidx.annotation.NonNull
    public final RelativeLayout rlDialog;

    @androidx.annotation.NonNull
    public final TextView tvRedOne;

    @androidx.annotation.NonNull
    public final TextView tvRedThree;

    @androidx.annotation.NonNull
    public final TextView tvRedTwo;

    /**
     * Views are positional: close image, red packet image, container, then texts one, two and
     * three. The fields above are sorted differently, so the two images and the three texts must
     * be passed in this order or they land in the wrong fields.
     */
    public RedOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivClose, ImageView ivRedPacket, RelativeLayout rlDialog,
                                    TextView tvRedOne, TextView tvRedTwo, TextView tvRedThree) {
        // The base constructor runs first, as Java requires, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRedPacket = ivRedPacket;
        this.rlDialog = rlDialog;
        this.tvRedOne = tvRedOne;
        this.tvRedTwo = tvRedTwo;
        this.tvRedThree = tvRedThree;
    }

    public static RedOrderDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards to the deprecated overload, supplying the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedOrderDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id is of this class;
        // otherwise a ClassCastException is thrown.
        return (RedOrderDialogBinding)bind(component, view, R.layout.dialog_red_xiadan);
    }

    @androidx.annotation.NonNull
    public static RedOrderDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RedOrderDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attach flag through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static RedOrderDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.inflate.
        return (RedOrderDialogBinding)inflateInternal(inflater, R.layout.dialog_red_xiadan, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static RedOrderDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false yield a view with no parent, which the caller must attach.
        return (RedOrderDialogBinding)inflateInternal(inflater, R.layout.dialog_red_xiadan, null, false, component);
    }
}
