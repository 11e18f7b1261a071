/*
 * Concrete binding that passes a CommonShapeButton to TborderFragmentBinding and keeps the root
 * LinearLayout in its own field. mapBindings fills a 2-slot array: slot 0 is the root and
 * btn_gotaobao sits at slot 1. No variables or observed fields exist, so the dirty flag only marks
 * pending state between invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CommonShapeButton;

public class TaobaoButtonBinding extends TborderFragmentBinding{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES =null;
	@Nullable
	public static final SparseIntArray VIEWS_ID_MAP =new SparseIntArray();

	static{
		VIEWS_ID_MAP.put(R.id.btn_gotaobao,1);
	}
	@NonNull
	public final LinearLayout container;
	/**
	 * Starts at -1, every bit set, so hasPendingBindings returns true until the first
	 * executeBindings.
	 */
	public long mDirtyFlags =-1;

	public TaobaoButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
		this(bindingComponent,view,mapBindings(bindingComponent,view,2,INCLUDES,VIEWS_ID_MAP));
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if(mDirtyFlags!=0){
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized(this){
			mDirtyFlags=1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings(){
		synchronized (this){
			mDirtyFlags=0;
		}
	}
	public TaobaoButtonBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
		super(bindingComponent,root,0
				,(CommonShapeButton)bindings[1]
		);
		// Assigned after super returns because Java allows no field assignment before the
		// superclass constructor. The root tag is then cleared and replaced by this binding.
		this.container=(LinearLayout)bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean setVariable(int variableId,@Nullable Object variable){
		// Accepts every variable id and value without storing it.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
}
