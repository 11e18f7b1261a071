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

import d.b.i0;
import d.b.j0;
import d.l.c_2;
import d.l.m_2;

/**
 * Binding for the item_self layout that also carries a SelfEntity variable. It is set through the
 * abstract setSelf and read back with getSelf.
 */
public abstract class ItemSelfBinding extends ViewDataBinding {

    /**
     * Public and non-final, so it can be assigned directly without going through setSelf. As an
     * object field it is null until something assigns it.
     */
    @c_2
    public SelfEntity mSelf;
    @i0
    public final ImageView avatarImage;
    @i0
    public final ImageView badgeIcon;
    @i0
    public final RelativeLayout rootLayout;
    @i0
    public final TextView nameText;
    @i0
    public final TextView phoneText;

    /**
     * nameText and phoneText are both TextView, and avatarImage and badgeIcon are both ImageView.
     * A swapped pair compiles but binds the wrong view.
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

    @i0
    public static ItemSelfBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    @i0
    public static ItemSelfBinding inflate(@i0 LayoutInflater inflater,
            @j0 ViewGroup root, boolean attachToRoot, @j0 Object component) {
        return ViewDataBinding.f0(inflater, R.layout.item_self, root, attachToRoot, component);
    }

    @i0
    public static ItemSelfBinding inflate(@i0 LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @Deprecated
    @i0
    public static ItemSelfBinding inflate(@i0 LayoutInflater inflater,
            @j0 Object component) {
        // No parent and no attaching, so the caller places the returned root.
        return ViewDataBinding.f0(inflater, R.layout.item_self, null, false, component);
    }

    public static ItemSelfBinding bind(@i0 View view) {
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ItemSelfBinding bind(@i0 View view, @j0 Object component) {
        return (ItemSelfBinding)ViewDataBinding.l(component, view, R.layout.item_self);
    }

    /**
     * Abstract here, so what setting the entity updates is decided by the concrete subclass.
     */
    public abstract void setSelf(@j0 SelfEntity Self);

    @j0
    public SelfEntity getSelf() {
        // Returns the field as it stands, with no copy, and null if nothing has been set.
        return mSelf;
    }
}
