/*
 * Supplies typed references to the views of the dialog_bangding layout, along with bind and
 * inflate factories for it. Calls that omit a component take DataBindingUtil's default and forward
 * to the deprecated overloads, which pass R.layout.dialog_bangding to ViewDataBinding. The
 * concrete subclass created there finds the views and hands them to the constructor in its
 * parameter order.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

public abstract class DialogBangdingBinding extends ViewDataBinding{

	@NonNull
	public final ImageView imageOne;
	@NonNull
	public final ImageView imageTwo;
	@NonNull
	public final ImageView imageThree;
	@NonNull
	public final ImageView imageFour;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final RoundRelativeLayout layoutContainer;
	@NonNull
	public final RoundTextView confirmButton;
	@NonNull
	public final TextView messageText;

	/**
	 * The four ImageView parameters share one type, so a subclass that swaps their order compiles
	 * but fills the wrong fields. Assignment follows parameter order exactly.
	 */
	public DialogBangdingBinding(Object bindingComponent,View root,int localFieldCount
			,ImageView imageOne
			,ImageView imageTwo
			,ImageView imageThree
			,ImageView imageFour
			,MaterialCardView cardView
			,RoundRelativeLayout layoutContainer
			,RoundTextView confirmButton
			,TextView messageText
	){
		super(bindingComponent,root,localFieldCount);
		this.imageOne=imageOne;
		this.imageTwo=imageTwo;
		this.imageThree=imageThree;
		this.imageFour=imageFour;
		this.cardView=cardView;
		this.layoutContainer=layoutContainer;
		this.confirmButton=confirmButton;
		this.messageText=messageText;
	}
	public static DialogBangdingBinding bind(@NonNull View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogBangdingBinding bind(@NonNull View view, @Nullable Object bindingComponent){
		// The cast assumes the mapper's binding for dialog_bangding extends this class; a mismatch
		// throws ClassCastException.
		return(DialogBangdingBinding)ViewDataBinding.bind(bindingComponent,view,R.layout.dialog_bangding);
	}
	@NonNull
	public static DialogBangdingBinding inflate(@NonNull LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogBangdingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// Inflates without a parent, so the dialog's root layout params from XML are not resolved
		// against any container.
		return ViewDataBinding.inflateInternal(inflater,R.layout.dialog_bangding,null,false,bindingComponent);
	}
	@NonNull
	public static DialogBangdingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
		// Forwards root and attachToRoot unchanged, adding only the default component.
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogBangdingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
		// A non-null root lends layout params, and it receives the tree only when attachToRoot is
		// true.
		return ViewDataBinding.inflateInternal(inflater,R.layout.dialog_bangding,root,attachToRoot,bindingComponent);
	}
}
