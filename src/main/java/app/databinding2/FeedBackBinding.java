/*
 * Holds typed references to the views of the activity_feed_back layout, plus static entry points
 * that either inflate that layout or bind an existing view. The constructor only stores the views
 * a concrete subclass passes in. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.activity_feed_back. Every entry point casts the library's result to FeedBackBinding, so
 * any other binding type would throw ClassCastException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeedBackBinding extends ViewDataBinding {
    @NonNull
    public final CommonShapeButton actionButton;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundTextView submitText;
    @NonNull
    public final TagFlowLayout tagLayout;

    /**
     * Parameter order differs from field order. The RoundTextView comes first and becomes
     * submitText, and the trailing TextView becomes hintText. Subclasses must pass views in
     * exactly this order, because the three TextViews would be accepted in any order.
     */
    public FeedBackBinding(Object obj, View view, int i, RoundTextView roundTextView, CommonShapeButton commonShapeButton, EditText editText, EditText editText2,
                              TextView textView, TextView textView2, TagFlowLayout tagFlowLayout,
                              MaterialCardView materialCardView, TextView textView3) {
        super(obj, view, i);
        this.submitText = roundTextView;
        this.actionButton = commonShapeButton;
        this.contactEdit = editText;
        this.contentEdit = editText2;
        this.titleText = textView;
        this.countText = textView2;
        this.tagLayout = tagFlowLayout;
        this.cardView = materialCardView;
        this.hintText = textView3;
    }

    /**
     * Binds a view already inflated from activity_feed_back instead of inflating a new one.
     */
    public static FeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedBackBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FeedBackBinding) bind(obj, view, R.layout.activity_feed_back);
    }

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates activity_feed_back with viewGroup as the parent. z decides whether the new root
        // is attached to that parent, following the usual LayoutInflater rule.
        return (FeedBackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_feed_back, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return (FeedBackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_feed_back, null, false, obj);
    }
}
