/*
 * Concrete binding for an item layout that carries a SelfEntity variable. mapBindings fills a
 * 5-slot array, with slot 0 holding the root RelativeLayout, and the array constructor passes the
 * slots to ItemSelfBinding in that class's parameter order. setVariable routes id 3 to setSelf,
 * which only stores the entity. executeBindings then clears the dirty flag without writing to any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.SelfEntity;

public class SelfItemBinding extends ItemSelfBinding{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES =null;
	@Nullable
	public static final SparseIntArray VIEWS_ID_MAP =new SparseIntArray();

	static{
		VIEWS_ID_MAP.put(R.id.iv_img,1);
		VIEWS_ID_MAP.put(R.id.tv_title,2);
		VIEWS_ID_MAP.put(R.id.tv_desc,3);
		VIEWS_ID_MAP.put(R.id.iv_dot,4);
	}
	/**
	 * -1 has every bit set, so the binding counts as pending until executeBindings first runs.
	 */
	public long mDirtyFlags =-1;

	public SelfItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
		this(bindingComponent,view,mapBindings(bindingComponent,view,5,INCLUDES,VIEWS_ID_MAP));
	}
	@Override
	public boolean setVariable(int variableId,@Nullable Object variable){
		boolean variableSet=true;
		// Only id 3 is accepted, and its value must be a SelfEntity or the cast throws
		// ClassCastException. Any other id returns false.
		if(3==variableId){
			setSelf((SelfEntity)variable);
		}
		else{
			variableSet=false;
		}
		return variableSet;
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
			// Sets 2 rather than 1; hasPendingBindings only tests for nonzero, so either value
			// marks work as pending.
			mDirtyFlags=2;
		}
		requestRebind();
	}

	@Override
	public void executeBindings(){
		synchronized (this){
			mDirtyFlags=0;
		}
	}
	@Override
	public void setSelf(@Nullable SelfEntity self){
		// Stores the entity without setting a dirty bit or calling requestRebind, so no rebind
		// follows from this call.
		this.mSelf=self;
	}
	public SelfItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
		// The slots are passed in ItemSelfBinding's parameter order: 4 (iv_dot) first, then 1, 0,
		// 3 and 2.
		super(bindingComponent,root,0
				,(ImageView)bindings[4]
				,(ImageView)bindings[1]
				,(RelativeLayout)bindings[0]
				,(TextView)bindings[3]
				,(TextView)bindings[2]
		);
		// Clears the root's mapBindings tag and then tags the root with this binding;
		// invalidateAll comes last so the first rebind sees fully set fields.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
}
