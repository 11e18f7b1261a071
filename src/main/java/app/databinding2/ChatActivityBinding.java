/*
 * Holds typed references to ten views of the activity_chatv2 layout, and static entry points that
 * either inflate that layout or attach to a view tree already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding helper called with the activity_chatv2 id, and the
 * result is cast to this abstract type. Callers then reach the views through final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView sendRound;

  @NonNull
  public final RoundTextView cancelRound;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  public ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView sendRound, RoundTextView cancelRound, ImageView avatarImage,
      RelativeLayout inputLayout, TextView nameText, RelativeLayout moreLayout,
      ImageView iconImage, TextView titleText, TextView contentText, TextView timeText) {
    // The base class keeps the binding component, root view and local field count. The ten view
    // fields are assigned after it and never change for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendRound = sendRound;
    this.cancelRound = cancelRound;
    this.avatarImage = avatarImage;
    this.inputLayout = inputLayout;
    this.nameText = nameText;
    this.moreLayout = moreLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated two-argument overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters.
    // With true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The cast result is whatever binding inflateInternal built for
    // activity_chatv2.
    return (ChatActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chatv2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chatv2, null, false, component);
  }

  public static ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing activity_chatv2 view tree instead of inflating a new one. The
    // one-argument bind above forwards here with the default component.
    return (ChatActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_chatv2);
  }
}
