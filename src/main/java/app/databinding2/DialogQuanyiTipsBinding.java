/*
 * Provides typed access to the five views of the dialog_quanyi_tips layout and the factories that
 * create that binding. The convenience overloads fill in DataBindingUtil's default component and
 * call the deprecated ones, which give ViewDataBinding the layout id R.layout.dialog_quanyi_tips.
 * The concrete subclass built there passes the found views into the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class DialogQuanyiTipsBinding extends ViewDataBinding{

	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final RoundTextView actionButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView bodyText;
	@NonNull
	public final TextView footerText;

	/**
	 * The three TextView parameters share a type, so their order alone decides which field gets
	 * which view; the fields are assigned exactly in parameter order.
	 */
	public DialogQuanyiTipsBinding(Object bindingComponent,View root,int localFieldCount
			,ImageView iconImage
			,RoundTextView actionButton
			,TextView titleText
			,TextView bodyText
			,TextView footerText
	){
		super(bindingComponent,root,localFieldCount);
		this.iconImage=iconImage;
		this.actionButton=actionButton;
		this.titleText=titleText;
		this.bodyText=bodyText;
		this.footerText=footerText;
	}
	public static DialogQuanyiTipsBinding bind(@NonNull View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogQuanyiTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent){
		// The mapper's binding for dialog_quanyi_tips must extend this class, or the cast throws
		// ClassCastException.
		return(DialogQuanyiTipsBinding)ViewDataBinding.bind(bindingComponent,view,R.layout.dialog_quanyi_tips);
	}
	@NonNull
	public static DialogQuanyiTipsBinding inflate(@NonNull LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogQuanyiTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// Passes a null parent and false for attach, so the tree stays detached and the root's
		// layout params go unresolved.
		return ViewDataBinding.inflateInternal(inflater,R.layout.dialog_quanyi_tips,null,false,bindingComponent);
	}
	@NonNull
	public static DialogQuanyiTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
		// Adds the default component and passes root and attachToRoot through unchanged.
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogQuanyiTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
		// With attachToRoot true the tree is added under root; otherwise root, if non-null, only
		// supplies layout params.
		return ViewDataBinding.inflateInternal(inflater,R.layout.dialog_quanyi_tips,root,attachToRoot,bindingComponent);
	}
}
