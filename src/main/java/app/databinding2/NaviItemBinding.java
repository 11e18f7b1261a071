/*
 * Binds the item_navi layout: an icon, a container and a title. It also holds one bindable
 * SortBean. The setter is abstract, so storing mSortBean and refreshing views depends on the
 * concrete binding, while the getter here only reads the field. The static bind and inflate
 * overloads substitute the default DataBindingUtil component when none is given, then call
 * ViewDataBinding with R.layout.item_navi and cast the result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.SortBean;

public abstract class NaviItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getSortBean. It is null until something assigns it, since the constructor leaves it
   * unset.
   */
  @Bindable
  public SortBean mSortBean;

  /**
   * Stores the three view references unchanged after the base constructor runs.
   */
  public NaviItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout layoutItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how the value reaches mSortBean and the views.
   */
  public abstract void setSortBean(@Nullable SortBean sortBean);

  @Nullable
  public SortBean getSortBean() {
    // Returns the field as it stands, so it can be null.
    return mSortBean;
  }

  public static NaviItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaviItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view's layout yields a binding of another type.
    return (NaviItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_navi);
  }

  @NonNull
  public static NaviItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NaviItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; parent handling is decided by root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NaviItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_navi, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NaviItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false mean the inflated item is not attached anywhere.
    return (NaviItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_navi, null, false, bindingComponent);
  }
}
