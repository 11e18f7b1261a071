/*
 * Gives final references to the six views of the item_chongding_tab3 layout: two round text views,
 * a round relative layout, an image and two plain text views. Static inflate methods build the
 * layout, and static bind methods wrap an existing view. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemChongdingTab3Binding extends ViewDataBinding {
  @NonNull
  public final RoundTextView roundTextFirst;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RoundRelativeLayout roundRelative;

  @NonNull
  public final RoundTextView roundTextSecond;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public ItemChongdingTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundTextFirst, ImageView imageIcon, RoundRelativeLayout roundRelative,
      RoundTextView roundTextSecond, TextView textOne, TextView textTwo) {
    // ViewDataBinding is set up first; the six parameters then map one-to-one onto the final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTextFirst = roundTextFirst;
    this.imageIcon = imageIcon;
    this.roundRelative = roundRelative;
    this.roundTextSecond = roundTextSecond;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ItemChongdingTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because the two-argument overload inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChongdingTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChongdingTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses R.layout.item_chongding_tab3. With attachToParent true, the root is added to parent
    // during inflation; with false, adding it is left to the caller.
    return ViewDataBinding.<ItemChongdingTab3Binding>inflateInternal(inflater, R.layout.item_chongding_tab3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChongdingTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChongdingTab3Binding>inflateInternal(inflater, R.layout.item_chongding_tab3, null, false, component);
  }

  public static ItemChongdingTab3Binding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChongdingTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the item_chongding_tab3 hierarchy; the returned ViewDataBinding
    // is cast to this class.
    return (ItemChongdingTab3Binding)bind(component, view, R.layout.item_chongding_tab3);
  }
}
