/*
 * Gives typed access to six views of item_quanyi_task, including a plain View divider and a
 * ProgressBar, plus static ways to obtain the binding. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding with the item_quanyi_task layout id and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class ItemQuanyiTaskBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView actionRound;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView extraText;

  public ItemQuanyiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ProgressBar progressBar, RoundTextView actionRound, TextView labelText,
      TextView valueText, TextView extraText) {
    // _localFieldCount goes to the base class unchanged. The six views are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.progressBar = progressBar;
    this.actionRound = actionRound;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraText = extraText;
  }

  @NonNull
  public static ItemQuanyiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuanyiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuanyiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemQuanyiTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quanyi_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuanyiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached. The caller must add
    // it to a container.
    return (ItemQuanyiTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quanyi_task, null, false, component);
  }

  public static ItemQuanyiTaskBinding bind(@NonNull View view) {
    // Binds an existing item_quanyi_task tree through the two-argument overload, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuanyiTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuanyiTaskBinding)ViewDataBinding.bind(component, view, R.layout.item_quanyi_task);
  }
}
