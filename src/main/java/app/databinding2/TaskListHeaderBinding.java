/*
 * Wraps the header_task_list layout in a binding that holds a Banner, an AutoPollRecyclerViewV2, a
 * RelativeLayout and an ImageView as final, non-null fields. The binding is produced either from a
 * view already inflated from that layout or by inflating it. The public overloads fetch
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.header_task_list to the superclass's bind or inflateInternal and cast the result to
 * this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.AutoPollRecyclerViewV2;
import com.youth.banner2.Banner;

public abstract class TaskListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final AutoPollRecyclerViewV2 noticeList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile; values go into the
   * same-named fields after the super call.
   */
  public TaskListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, AutoPollRecyclerViewV2 noticeList, RelativeLayout headerLayout,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.noticeList = noticeList;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
  }

  /**
   * root must be the top of a header_task_list tree; a null default component is forwarded
   * unchanged.
   */
  public static TaskListHeaderBinding bindView(@NonNull View root) {
    return bindViewComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListHeaderBinding bindViewComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if bind produces a binding of another class; a null
    // result passes through.
    return (TaskListHeaderBinding)bind(bindingComponent, root, R.layout.header_task_list);
  }

  @NonNull
  public static TaskListHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated overload with a null parent and
    // attachToRoot false.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListHeaderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters when given; with attachToRoot true the inflated header is
    // also added to it.
    return inflateViewComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListHeaderBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TaskListHeaderBinding)inflateInternal(inflater, R.layout.header_task_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TaskListHeaderBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the header's root layout_* attributes are not applied and the inflated
    // view is returned unattached.
    return (TaskListHeaderBinding)inflateInternal(inflater, R.layout.header_task_list, null, false, bindingComponent);
  }
}
