/*
 * Provides the two ImageViews of the dialog_push_category_two layout as typed fields, together
 * with static factories that inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding with R.layout.dialog_push_category_two. The overloads without a
 * component argument supply DataBindingUtil's default component first.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPushCategoryTwoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconTop;
    @NonNull
    public final ImageView iconBottom;
    
    /**
     * iconTop and iconBottom share the ImageView type, so swapping the argument order still
     * compiles but binds each field to the other view.
     */
    public DialogPushCategoryTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconTop
        , ImageView iconBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
    }

    @NonNull
    public static DialogPushCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when it is given and attachToRoot is false, it only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPushCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false, the same as
        // inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogPushCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPushCategoryTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_category_two, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogPushCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The component argument replaces the default for this call only.
        return (DialogPushCategoryTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_category_two, null, false, component);
    }

    public static DialogPushCategoryTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static DialogPushCategoryTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding maps dialog_push_category_two to this type for the
        // given root view.
        return (DialogPushCategoryTwoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_push_category_two);
    }
}
