/*
 * Concrete binding for a user-centre screen that finds thirty-one views by id and passes them,
 * with the outer scroll view from slot 0, to SelfFragmentBinding. A static table assigns each id a
 * slot from 1 to 31, mapBindings fills a 32-slot array, and the second constructor casts every
 * slot to its view type. The one variable, id 2, is a CartViewModel stored through setViewModel.
 * mDirtyFlags, guarded by the instance lock, holds 2 after invalidateAll and 0 after
 * executeBindings, and executeBindings never reads the model or writes a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.CartViewModel;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.DrawableTextView;
import com.youth.banner2.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UserCenterBindingImpl extends SelfFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 2 after invalidateAll and 0 after executeBindings. Any nonzero value means pending.
     */
    public long mDirtyFlags;

    static {
        // Slot numbers must match the indexes cast in the constructor. For example, R.id.banner at
        // 23 is read as a Banner and R.id.recycler_common at 31 as a RecyclerView. Slot 0 is not
        // listed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adjust_layout, 1);
        sViewsWithIds.put(R.id.rv_topbg, 2);
        sViewsWithIds.put(R.id.fake_status_bar, 3);
        sViewsWithIds.put(R.id.rv_login, 4);
        sViewsWithIds.put(R.id.iv_portrait, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_mobile, 7);
        sViewsWithIds.put(R.id.btn_setting, 8);
        sViewsWithIds.put(R.id.buttom, 9);
        sViewsWithIds.put(R.id.rv_card, 10);
        sViewsWithIds.put(R.id.topbg, 11);
        sViewsWithIds.put(R.id.tv_top_info1, 12);
        sViewsWithIds.put(R.id.tv_top_info2, 13);
        sViewsWithIds.put(R.id.integral_strategy, 14);
        sViewsWithIds.put(R.id.mingcishuoming, 15);
        sViewsWithIds.put(R.id.tv_tixian_top, 16);
        sViewsWithIds.put(R.id.tv_dai_ruzhang, 17);
        sViewsWithIds.put(R.id.tv_money, 18);
        sViewsWithIds.put(R.id.tv_leiji, 19);
        sViewsWithIds.put(R.id.tv_jifen, 20);
        sViewsWithIds.put(R.id.recycler, 21);
        sViewsWithIds.put(cn.jzvd.R.id.line3, 22);
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(cn.jzvd.R.id.line1, 24);
        sViewsWithIds.put(R.id.card_integral, 25);
        sViewsWithIds.put(R.id.tv_integral, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.recycler_integral, 28);
        sViewsWithIds.put(R.id.tv_common, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.recycler_common, 31);
    }

    public UserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the thirty-one table slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indexes jump around:
        // bindings[1] comes first, bindings[23] second, and bindings[0] arrives as the
        // NestedScrollView in the seventeenth position.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Banner) bindings[23], (ImageView) bindings[8], (View) bindings[9], (CardView) bindings[25], (View) bindings[3], (ImageView) bindings[14], (ImageView) bindings[5], (View) bindings[30], (View) bindings[24], (View) bindings[27], (View) bindings[22], (ImageView) bindings[15], (RecyclerView) bindings[21], (RecyclerView) bindings[31], (RecyclerView) bindings[28], (NestedScrollView) bindings[0], (RelativeLayout) bindings[10], (RelativeLayout) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[11], (TextView) bindings[29], (CustomDINTextView) bindings[17], (TextView) bindings[26], (CustomDINTextView) bindings[20], (CustomDINTextView) bindings[19], (DrawableTextView) bindings[7], (CustomDINTextView) bindings[18], (TextView) bindings[16], (HtmlTextView) bindings[12], (HtmlTextView) bindings[13], (TextView) bindings[6]);
        // -1 sets every bit. invalidateAll then replaces it with 2.
        this.mDirtyFlags = -1L;
        // Resets the tag to null once mapBindings has finished with the views.
        this.scrollView.setTag(null);
        // Stores this binding in root's tag so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is recognised. It must hold a CartViewModel or null, otherwise the
        // cast throws ClassCastException. Any other id leaves state unchanged and returns false.
        if (2 == variableId) {
            setViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings here use 1. Any nonzero value reads as pending in
            // hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending. Only executeBindings clears them all.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the local field count is 0 and no fields are observed.
        return false;
    }

    @Override // app.databinding2.SelfFragmentBinding
    public void setViewModel(@Nullable CartViewModel viewModel) {
        // Stores the model in the superclass field. It neither sets mDirtyFlags nor requests a
        // rebind, so setting a model alone leaves hasPendingBindings unchanged.
        this.mViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // This clears every bit without touching any view. After it, hasPendingBindings returns false until invalidateAll
            // runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
