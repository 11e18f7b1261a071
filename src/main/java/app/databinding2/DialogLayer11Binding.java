/*
 * Exposes the single image view of the dialog_layer11 layout and the static bind and inflate paths
 * that create the binding. The overloads without a component use DataBindingUtil's default and
 * reach ViewDataBinding through the deprecated overloads. There, the subclass for this layout id
 * is built and passes its found view to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.RoundImageView;

public abstract class DialogLayer11Binding extends ViewDataBinding{

	@NonNull
	public final RoundImageView imageView;

	/**
	 * Stores the one view after the superclass registers the root and localFieldCount.
	 */
	public DialogLayer11Binding(Object bindingComponent,View root,int localFieldCount
			,RoundImageView imageView
	){
		super(bindingComponent,root,localFieldCount);
		this.imageView=imageView;
	}
	public static DialogLayer11Binding bind(@NonNull View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogLayer11Binding bind(@NonNull View view, @Nullable Object bindingComponent){
		// ViewDataBinding returns the mapper's binding for dialog_layer11, and the cast requires
		// it to extend this class.
		return(DialogLayer11Binding)ViewDataBinding.bind(bindingComponent,view,R.layout.dialog_layer11);
	}
	@NonNull
	public static DialogLayer11Binding inflate(@NonNull LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogLayer11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// Creates the tree with no parent and no attachment; the caller places getRoot() itself.
		return ViewDataBinding.inflateInternal(inflater,R.layout.dialog_layer11,null,false,bindingComponent);
	}
	@NonNull
	public static DialogLayer11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogLayer11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
		// root lends layout params when non-null and becomes the parent only if attachToRoot is
		// true.
		return ViewDataBinding.inflateInternal(inflater,R.layout.dialog_layer11,root,attachToRoot,bindingComponent);
	}
}
