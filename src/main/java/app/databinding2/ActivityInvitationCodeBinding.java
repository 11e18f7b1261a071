/*
 * Wraps the activity_invitation_code layout, whose only exposed child view is a single
 * ClearableEditText. It creates the binding by inflation or by binding an existing view. The
 * inflate and bind overloads form two chains that end in ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, with the shorter forms supplying DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final ClearableEditText clearableEditText;

    public ActivityInvitationCodeBinding(Object obj, View view, int i, ClearableEditText clearableEditText2) {
        super(obj, view, i);
        this.clearableEditText = clearableEditText2;
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityInvitationCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_invitation_code, null, false, obj);
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityInvitationCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_invitation_code, viewGroup, z, obj);
    }

    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameter order.
        return (ActivityInvitationCodeBinding) ViewDataBinding.bind(obj, view, R.layout.activity_invitation_code);
    }
}
