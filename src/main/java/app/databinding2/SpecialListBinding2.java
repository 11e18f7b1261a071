/*
 * Concrete binding that fills ItemGuessYoulikeBinding's view fields for a card holding two text
 * views and a RecyclerView. mapBindings collects a 4-slot array with the MaterialCardView root in
 * slot 0, and the array constructor casts the slots into the superclass parameters. No variables
 * or observable fields are involved, so only the dirty flag changes between creation,
 * invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.R;

public class SpecialListBinding2 extends ItemGuessYoulikeBinding{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES =null;
	@Nullable
	public static final SparseIntArray VIEWS_ID_MAP =new SparseIntArray();

	static{
		VIEWS_ID_MAP.put(R.id.tv_top,1);
		VIEWS_ID_MAP.put(R.id.tv_top2,2);
		// Slot numbers here must match the indexes cast in the array constructor;
		// recycler_special_list at 3 becomes the RecyclerView argument.
		VIEWS_ID_MAP.put(R.id.recycler_special_list,3);
	}
	/**
	 * -1 marks the new binding as pending until executeBindings clears it.
	 */
	public long mDirtyFlags =-1;

	public SpecialListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
		this(bindingComponent,view,mapBindings(bindingComponent,view,4,INCLUDES,VIEWS_ID_MAP));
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
	public SpecialListBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
		// Slots go in the superclass's parameter order (3, 0, 1, 2), not in slot order.
		super(bindingComponent,root,0
				,(RecyclerView)bindings[3]
				,(MaterialCardView)bindings[0]
				,(TextView)bindings[1]
				,(TextView)bindings[2]
		);
		// cardView is slot 0, the root; its mapBindings tag is cleared before setRootTag records
		// this binding on the view.
		this.cardView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean setVariable(int variableId,@Nullable Object variable){
		// Returns true for any id and keeps nothing.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		return false;
	}
}
