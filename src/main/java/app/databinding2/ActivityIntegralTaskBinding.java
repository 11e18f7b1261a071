/*
 * Declares the typed view fields for the activity_integral_task layout, plus the static factories
 * that produce them. bind wraps a view tree that is already inflated, while inflate creates the
 * tree. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call into ViewDataBinding with this layout id. The concrete subclass
 * that the data binding mapper picks for the layout then hands the found views to the constructor,
 * which only stores them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralTaskBinding extends ViewDataBinding{

	@NonNull
	public final RoundTextView submitText;
	@NonNull
	public final RadioButton radioFirst;
	@NonNull
	public final RadioButton radioSecond;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final RelativeLayout layoutContainer;
	@NonNull
	public final MagicIndicator tabIndicator;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * localFieldCount is passed to ViewDataBinding, which sizes its observed-field tracking by it.
	 * The views are stored as given, with no null check.
	 */
	public ActivityIntegralTaskBinding(Object bindingComponent,View root,int localFieldCount
			,RoundTextView submitText
			,RadioButton radioFirst
			,RadioButton radioSecond
			,RadioGroup radioGroup
			,RelativeLayout layoutContainer
			,MagicIndicator tabIndicator
			,CardView cardView
			,ViewPager2 viewPager
	){
		super(bindingComponent,root,localFieldCount);
		this.submitText=submitText;
		this.radioFirst=radioFirst;
		this.radioSecond=radioSecond;
		this.radioGroup=radioGroup;
		this.layoutContainer=layoutContainer;
		this.tabIndicator=tabIndicator;
		this.cardView=cardView;
		this.viewPager=viewPager;
	}
	public static ActivityIntegralTaskBinding bind(@NonNull View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityIntegralTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent){
		// The mapper's result for activity_integral_task is cast to this type, so it must be a
		// subclass of ActivityIntegralTaskBinding or a ClassCastException follows.
		return(ActivityIntegralTaskBinding)ViewDataBinding.bind(bindingComponent,view,R.layout.activity_integral_task);
	}
	@NonNull
	public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// A null parent with attach set to false inflates a detached tree, so the XML root's
		// layout params are not resolved against any parent.
		return ViewDataBinding.inflateInternal(inflater,R.layout.activity_integral_task,null,false,bindingComponent);
	}
	@NonNull
	public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
		// A non-null root supplies layout params, and when attachToRoot is true the new tree is
		// also added under it.
		return ViewDataBinding.inflateInternal(inflater,R.layout.activity_integral_task,root,attachToRoot,bindingComponent);
	}
}
