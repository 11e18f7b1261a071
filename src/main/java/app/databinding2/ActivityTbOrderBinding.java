/*
 * Exposes the views of layout activity_tb_order: a MultipleStatusView, a RadioGroup with two
 * RadioButtons, a MagicIndicator, a CardView and a ViewPager2. The static overloads inflate that
 * layout or bind an existing view. Those that omit the component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_tb_order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.classic.common.MultipleStatusView;
import com.xg.shopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract: a subclass made by the data binding mapper for this layout supplies the views through
 * the constructor.
 */
public abstract class ActivityTbOrderBinding extends ViewDataBinding {
  
  @NonNull
  public final MultipleStatusView statusView;
  
  @NonNull
  public final RadioButton radioOne;
  
  @NonNull
  public final RadioButton radioTwo;
  
  @NonNull
  public final RadioGroup radioGroup;
  
  @NonNull
  public final MagicIndicator indicator;
  
  @NonNull
  public final CardView cardView;
  
  @NonNull
  public final ViewPager2 pager;
  
  /**
   * radioOne and radioTwo share a type, so their order in a call must follow the parameter order.
   * A swap compiles but links each field to the other button.
   */
  public ActivityTbOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView statusView, RadioButton radioOne, RadioButton radioTwo,
      RadioGroup radioGroup, MagicIndicator indicator, CardView cardView, ViewPager2 pager) {
    // _localFieldCount is handed straight to ViewDataBinding, which sizes its tracking of observed
    // local fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.indicator = indicator;
    this.cardView = cardView;
    this.pager = pager;
  }
  
  @NonNull
  public static ActivityTbOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityTbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are kept. Only the component defaults here.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityTbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTbOrderBinding>inflateInternal(inflater, R.layout.activity_tb_order, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ActivityTbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the view comes back detached from any parent.
    return ViewDataBinding.<ActivityTbOrderBinding>inflateInternal(inflater, R.layout.activity_tb_order, null, false, component);
  }
  
  public static ActivityTbOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityTbOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityTbOrderBinding. This relies on the mapper producing that type
    // for R.layout.activity_tb_order.
    return (ActivityTbOrderBinding)bind(component, view, R.layout.activity_tb_order);
  }
}
