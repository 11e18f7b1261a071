/*
 * Holds the seven views of the fragment_discount layout, including a RecyclerView and a
 * SwipeRefreshLayout, as final fields set once in the constructor. Static inflate and bind methods
 * produce the instances. Each short overload adds DataBindingUtil.getDefaultComponent() before
 * reaching ViewDataBinding with R.layout.fragment_discount.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  public FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayout,
      LinearLayout linearLayout) {
    // ViewDataBinding is initialised before the seven fields. Because they are final, the
    // references cannot change once this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with the default component, so the root comes back
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent pass straight through to the four-argument overload; only the
    // component is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Resolves the layout by R.layout.fragment_discount. The explicit type argument on
    // inflateInternal means no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, null, false, component);
  }

  public static FragmentDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind has no generic form, so its ViewDataBinding result is cast to this class.
    return (FragmentDiscountBinding)bind(component, view, R.layout.fragment_discount);
  }
}
