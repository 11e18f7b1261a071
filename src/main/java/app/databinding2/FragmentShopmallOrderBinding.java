/*
 * Gives typed references to five views of the fragment_shopmall_order layout: an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a RoundRelativeLayout and an HtmlTextView. Instances come
 * from inflating that layout or from binding a view already inflated from it. Each short overload
 * adds DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart. The counterpart
 * then reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

public abstract class FragmentShopmallOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final HtmlTextView htmlContent;

  /**
   * A subclass supplies every view already cast. _localFieldCount sizes ViewDataBinding's
   * observable-field listeners, and the stored references are final.
   */
  public FragmentShopmallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView list, SmartRefreshLayout refresh,
      RoundRelativeLayout container, HtmlTextView htmlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.list = list;
    this.refresh = refresh;
    this.container = container;
    this.htmlContent = htmlContent;
  }

  @NonNull
  public static FragmentShopmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is handed on as is. With attachToRoot false, root still provides
   * layout parameters for the top view if it is non-null.
   */
  @Deprecated
  @NonNull
  public static FragmentShopmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopmallOrderBinding>inflateInternal(inflater, R.layout.fragment_shopmall_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopmallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root has no parent until the caller
   * adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentShopmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopmallOrderBinding>inflateInternal(inflater, R.layout.fragment_shopmall_order, null, false, component);
  }

  /**
   * For a view built from fragment_shopmall_order, looked up through that layout id.
   */
  public static FragmentShopmallOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopmallOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShopmallOrderBinding)bind(component, view, R.layout.fragment_shopmall_order);
  }
}
