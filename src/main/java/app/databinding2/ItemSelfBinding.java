/*
 * Exposes the views of the item_self layout as typed fields and carries one bindable SelfEntity
 * variable. inflate builds the layout and bind wraps one already inflated, both via
 * ViewDataBinding. Overloads without a component forward DataBindingUtil's default. The variable
 * is written through setSelf, which is abstract here, and read back through getSelf from mSelf.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.SelfEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemSelfBinding extends ViewDataBinding {

    @Bindable
    public SelfEntity mSelf;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * avatarImage and badgeIcon are both ImageView, and nameText and phoneText are both TextView,
     * so a swapped pair compiles and misroutes views.
     */
    public ItemSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, ImageView badgeIcon, RelativeLayout rootLayout,
            TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    @NonNull
    public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_self, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so layout parameters on the top element are not applied on
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_self, null, false, component);
    }

    public static ItemSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelfBinding)ViewDataBinding.bind(component, view, R.layout.item_self);
    }

    /**
     * Abstract, so the concrete instance that inflate or bind returns decides how the value
     * reaches mSelf and which views it refreshes.
     */
    public abstract void setSelf(@Nullable SelfEntity Self);

    @Nullable
    public SelfEntity getSelf() {
        // Returns the field as it stands, so the result is null until a value has been stored.
        return mSelf;
    }
}
