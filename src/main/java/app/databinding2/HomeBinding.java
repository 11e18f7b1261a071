/*
 * Binds the home header layout to the fields of LayoutHeaderHomeBinding. The layout is a
 * LinearLayout root with twenty-five id-tagged children, such as banners, recycler lists, a
 * countdown and a view pager. The two-argument constructor has mapBindings resolve every id in
 * sViewsWithIds into a 26-slot array. The array constructor casts each slot to the type the parent
 * expects, keeps slot 0 as rootLayout, clears the root's tag, attaches this binding to the root
 * and marks it dirty. After that only mDirtyFlags changes: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.ScrollTextView;
import com.youth.banner2.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBinding extends LayoutHeaderHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 25 with no gaps. Slot 4 takes its id from the butterknife R class,
        // while the rest use the app's. Each slot is read by exactly one cast in the array
        // constructor; for example topBanner is slot 1 and is cast to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xg.shopmall.R.id.topBanner, 1);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_hor, 2);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_notice, 3);
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_notice, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.card_view, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_top, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_top_tips, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_newUser, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.banner, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.qm_container_activity4, 12);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_auction, 13);
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_topbg, 14);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_auction, 15);
        sViewsWithIds.put(com.xg.shopmall.R.id.rv_seckill, 16);
        sViewsWithIds.put(com.xg.shopmall.R.id.left_top, 17);
        sViewsWithIds.put(com.xg.shopmall.R.id.count_down, 18);
        sViewsWithIds.put(com.xg.shopmall.R.id.tabs_seckill, 19);
        sViewsWithIds.put(com.xg.shopmall.R.id.line, 20);
        sViewsWithIds.put(com.xg.shopmall.R.id.view_pager, 21);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_edit_title, 22);
        sViewsWithIds.put(com.xg.shopmall.R.id.recycler_edit_recommend, 23);
        sViewsWithIds.put(com.xg.shopmall.R.id.edit_line, 24);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_list_title, 25);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // 调用该方法绑定具体的视图
    public HomeBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 26 is the 25 mapped slots plus root slot 0. Adding a view needs both a new map entry and
        // a larger count here.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        26/*注意这个参数*/,
                        sIncludes,
                        sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: the first argument is banner
        // (slot 11) and the last is view_pager (slot 21). Several types repeat, including four
        // RecyclerViews, three ImageViews, three TextViews and two Banners. A swapped pair would
        // therefore compile but bind the wrong views. Each cast must also match the view's real
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Banner) bindings[11]
                , (MaterialCardView) bindings[6]
                , (CountdownView) bindings[18]
                , (View) bindings[24]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (View) bindings[20]
                , (QMUIFloatLayout) bindings[12]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[10]
                , (MaterialCardView) bindings[13]
                , (RelativeLayout) bindings[3]
                , (RoundRelativeLayout) bindings[16]
                , (RelativeLayout) bindings[7]
                , (MagicIndicator) bindings[19]
                , (ImageView) bindings[4]
                , (Banner) bindings[1]
                , (CustomDINTextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (ScrollTextView) bindings[5]
                , (TextView) bindings[9]
                , (LoopingViewPager) bindings[21]
        );
        // The outer view must be a LinearLayout here; a different root type fails this cast.
        this.rootLayout = (LinearLayout) bindings[0]; // 根布局id
        this.rootLayout.setTag(null); // 设置tag，根布局id
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and then discarded.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }
}
