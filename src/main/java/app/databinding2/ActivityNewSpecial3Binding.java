/*
 * Holds four views of the activity_new_special3 layout and offers bind and inflate entry points
 * for them. Each overload without a component fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.activity_new_special3, and the resulting subclass passes the views it found into the
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xg.shopmall.R;

public abstract class ActivityNewSpecial3Binding extends ViewDataBinding{

	@NonNull
	public final ImageView backButton;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * Stores the views exactly as passed, after the superclass has set up localFieldCount
	 * observable slots.
	 */
	public ActivityNewSpecial3Binding(Object bindingComponent,View root,int localFieldCount
			,ImageView backButton
			,FrameLayout contentFrame
			,RecyclerView recyclerView
			,SwipeRefreshLayout refreshLayout
	){
		super(bindingComponent,root,localFieldCount);
		this.backButton=backButton;
		this.contentFrame=contentFrame;
		this.recyclerView=recyclerView;
		this.refreshLayout=refreshLayout;
	}
	public static ActivityNewSpecial3Binding bind(@NonNull View view){
		return bind(view,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityNewSpecial3Binding bind(@NonNull View view, @Nullable Object bindingComponent){
		// The cast means the mapper must return a subclass of this type for activity_new_special3;
		// otherwise ClassCastException is thrown.
		return(ActivityNewSpecial3Binding)ViewDataBinding.bind(bindingComponent,view,R.layout.activity_new_special3);
	}
	@NonNull
	public static ActivityNewSpecial3Binding inflate(@NonNull LayoutInflater inflater){
		return inflate(inflater,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityNewSpecial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// Inflates with no parent, so the caller must place getRoot() in a view hierarchy itself.
		return ViewDataBinding.inflateInternal(inflater,R.layout.activity_new_special3,null,false,bindingComponent);
	}
	@NonNull
	public static ActivityNewSpecial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
		return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityNewSpecial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent){
		// A non-null root lends its layout params, and it becomes the parent only when
		// attachToRoot is true.
		return ViewDataBinding.inflateInternal(inflater,R.layout.activity_new_special3,root,attachToRoot,bindingComponent);
	}
}
