/*
 * Wraps the fragment_chongding_detail layout: the constructor stores seven inflated views in final
 * fields. Views are created either by the inflate overloads, which go through
 * ViewDataBinding.inflateInternal, or by the bind overloads, which go through ViewDataBinding.bind
 * on a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class exposes the RecyclerView only; nothing here
 * gives it an adapter or a layout manager.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;

public abstract class ChongdingDetailFragmentBinding
    extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundRelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText, amountText, timeText and statusText come in as four TextViews in a row. Their
   * argument order alone decides which view each field gets, and the compiler cannot catch a
   * mix-up.
   */
  public ChongdingDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, RecyclerView recyclerView,
      RoundRelativeLayout headerLayout, TextView titleText, TextView amountText, TextView timeText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @NonNull
  public static ChongdingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) calls inflate(inflater, component), which calls
    // inflateInternal(inflater, R.layout.fragment_chongding_detail, null, false, component). The
    // result has no parent, so the caller must attach the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChongdingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a component was set earlier
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChongdingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChongdingDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_chongding_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChongdingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChongdingDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_chongding_detail, null, false, component);
  }

  public static ChongdingDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChongdingDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds the views of an already inflated fragment_chongding_detail tree without inflating
    // again. A view from another layout does not produce this type.
    return (ChongdingDetailFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_chongding_detail);
  }
}
