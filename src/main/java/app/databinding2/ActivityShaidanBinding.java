/*
 * Gives typed access to the views of the activity_shaidan layout and builds the binding either
 * from an inflated view or by inflating. The shorter overloads supply DataBindingUtil's default
 * component. The deprecated ones take the component explicitly and delegate to ViewDataBinding,
 * which creates the concrete subclass for this layout id and has it call the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class ActivityShaidanBinding extends ViewDataBinding{

	@NonNull
	public final RoundTextView submitText;
	@NonNull
	public final AppCompatEditText inputText;
	@NonNull
	public final GridLayout imageGrid;
	@NonNull
	public final RoundLinearLayout bottomLayout;

	/**
	 * The superclass records the root view and localFieldCount before the four final fields are
	 * assigned; the views are kept without null checks.
	 */
	public ActivityShaidanBinding(Object bindingComponent,View root,int localFieldCount
			,RoundTextView submitText
			,AppCompatEditText inputText
			,GridLayout imageGrid
			,RoundLinearLayout bottomLayout
	){
		super(bindingComponent,root,localFieldCount);
		this.submitText=submitText;
		this.inputText=inputText;
		this.imageGrid=imageGrid;
		this.bottomLayout=bottomLayout;
	}
	public static ActivityShaidanBinding bind(@NonNull View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityShaidanBinding bind(@NonNull View view, @Nullable Object bindingComponent){
		// Relies on the mapper returning a subclass of ActivityShaidanBinding for
		// activity_shaidan; any other class fails the cast with ClassCastException.
		return(ActivityShaidanBinding)ViewDataBinding.bind(bindingComponent,view,R.layout.activity_shaidan);
	}
	@NonNull
	public static ActivityShaidanBinding inflate(@NonNull LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityShaidanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// Passes no parent and false for attach, so the tree is created standalone and its root
		// layout params are not resolved against a container.
		return ViewDataBinding.inflateInternal(inflater,R.layout.activity_shaidan,null,false,bindingComponent);
	}
	@NonNull
	public static ActivityShaidanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityShaidanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
		// With attachToRoot true the inflated tree is added to root; with false, root only lends
		// its layout params.
		return ViewDataBinding.inflateInternal(inflater,R.layout.activity_shaidan,root,attachToRoot,bindingComponent);
	}
}
