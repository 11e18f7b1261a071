/*
 * Connects an auction detail screen's inflated layout to the view fields inherited from
 * ActivityChongdingDetailBinding. The static map assigns each of 32 view ids a slot from 1 to 32.
 * The two-argument constructor has mapBindings walk the view tree into a 33-slot array, with slot
 * 0 holding the root, and the array constructor then casts each slot into the matching superclass
 * parameter. No variables or observable fields are bound, so the dirty flag only goes from pending
 * (after creation or invalidateAll) to clear (after executeBindings).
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.NoScrollViewPager;
import com.xg.shopmall.view.ProgressView;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;
import com.youth.banner2.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAuctionBinding extends ActivityChongdingDetailBinding{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES =null;
	@Nullable
	public static final SparseIntArray VIEWS_ID_MAP =new SparseIntArray();

	static{
		VIEWS_ID_MAP.put(R.id.appbar,1);
		VIEWS_ID_MAP.put(R.id.coll_toobar,2);
		VIEWS_ID_MAP.put(R.id.iv_auction_status,3);
		VIEWS_ID_MAP.put(R.id.tv_title,4);
		VIEWS_ID_MAP.put(R.id.tv_chongding_text,5);
		VIEWS_ID_MAP.put(R.id.rv_diff,6);
		VIEWS_ID_MAP.put(R.id.tv_diff,7);
		VIEWS_ID_MAP.put(R.id.progress,8);
		VIEWS_ID_MAP.put(R.id.tv_countdown_info,9);
		VIEWS_ID_MAP.put(R.id.rv_top,10);
		VIEWS_ID_MAP.put(R.id.maopao,11);
		VIEWS_ID_MAP.put(R.id.iv_arrow,12);
		VIEWS_ID_MAP.put(R.id.rv_right,13);
		VIEWS_ID_MAP.put(R.id.tv_top,14);
		VIEWS_ID_MAP.put(R.id.count_down,15);
		VIEWS_ID_MAP.put(R.id.tv_join_text,16);
		VIEWS_ID_MAP.put(cn.jzvd.R.id.left,17);
		VIEWS_ID_MAP.put(R.id.tv_price_tag,18);
		VIEWS_ID_MAP.put(R.id.tv_tip,19);
		VIEWS_ID_MAP.put(R.id.tv_price,20);
		VIEWS_ID_MAP.put(R.id.rv_chongding_text_end,21);
		VIEWS_ID_MAP.put(R.id.iv_portrait_end,22);
		VIEWS_ID_MAP.put(R.id.tv_auction_end,23);
		VIEWS_ID_MAP.put(R.id.rv_chongdin_info,24);
		VIEWS_ID_MAP.put(R.id.tv_chongding_info,25);
		VIEWS_ID_MAP.put(R.id.xmarquee_view,26);
		VIEWS_ID_MAP.put(R.id.tv_see_orde,27);
		VIEWS_ID_MAP.put(R.id.tv_page,28);
		VIEWS_ID_MAP.put(R.id.tv_button,29);
		VIEWS_ID_MAP.put(R.id.banner,30);
		VIEWS_ID_MAP.put(R.id.tabs,31);
		VIEWS_ID_MAP.put(R.id.view_pager,32);
	}
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
	 * executeBindings.
	 */
	public long mDirtyFlags =-1;

	public ActivityAuctionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view){
		// 33 is one more than the highest slot in VIEWS_ID_MAP, which leaves index 0 for the root
		// view.
		this(bindingComponent,view,mapBindings(bindingComponent,view,33,INCLUDES,VIEWS_ID_MAP));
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
			// Any nonzero value counts as pending, and requestRebind then schedules
			// executeBindings.
			mDirtyFlags=1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings(){
		synchronized (this){
			// Only clears the flag; no view property is set here.
			mDirtyFlags=0;
		}
	}
	public ActivityAuctionBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
		// The casts follow the superclass constructor's parameter order, not slot order. A view id
		// absent from the layout leaves its slot null, and a view of another class throws
		// ClassCastException here.
		super(bindingComponent,root,0
				,(AppBarLayout)bindings[1]
				,(Banner)bindings[30]
				,(XCollapsingToolbarLayout)bindings[2]
				,(CountdownView)bindings[15]
				,(ImageView)bindings[12]
				,(ImageView)bindings[3]
				,(ImageView)bindings[22]
				,(TextView)bindings[17]
				,(ImageView)bindings[11]
				,(ProgressView)bindings[8]
				,(SwipeRefreshLayout)bindings[0]
				,(RoundRelativeLayout)bindings[24]
				,(RoundRelativeLayout)bindings[21]
				,(RelativeLayout)bindings[6]
				,(RelativeLayout)bindings[13]
				,(RoundRelativeLayout)bindings[10]
				,(MagicIndicator)bindings[31]
				,(HtmlTextView)bindings[23]
				,(RoundTextView)bindings[29]
				,(HtmlTextView)bindings[25]
				,(TextView)bindings[5]
				,(TextView)bindings[9]
				,(RoundTextView)bindings[7]
				,(TextView)bindings[16]
				,(RoundTextView)bindings[28]
				,(MoneyTextView)bindings[20]
				,(TextView)bindings[18]
				,(RoundTextView)bindings[27]
				,(RoundTextView)bindings[19]
				,(TextView)bindings[4]
				,(TextView)bindings[14]
				,(NoScrollViewPager)bindings[32]
				,(XMarqueeView)bindings[26]
		);
		// Clears the tag the root carried for mapBindings, then setRootTag records this binding on
		// the root view so it can be found from that view.
		this.refreshLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean setVariable(int variableId,@Nullable Object variable){
		// Accepts any variable id and value without storing anything.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId,Object object,int fieldId){
		// Returns false because no observable field is registered; the superclass was given 0
		// local fields.
		return false;
	}
}
