/*
 * Binds one product card to an ItemInfo. It shows the coupon amount, the integral text and the
 * recommendation text, and writes text edited in stockText back into the item. setItem, or
 * setVariable with id 1, sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits and recomputes every displayed value when either bit is set. Only
 * on the 0x2 pass does it attach the text watcher that drives mRecommendReasonCallback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.view.CustomDINTextView;
import com.xg.shopmall.view.TagTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.CommonUtils2;

public class ProductItemBinding4 extends ItemHomeEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 0 to 4 are absent from this table, so mapBindings fills them from tags on the views
     * themselves. The array size of 15 covers slots 0 to 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.xg.shopmall.R.id.iv_image, 5);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_title, 6);
        sViewsWithIds.put(com.xg.shopmall.R.id.ll_center, 7);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_tag_fanxian, 8);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_hp_rate, 9);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_money_sym, 10);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_price, 11);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_origin, 12);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_volume, 13);
        sViewsWithIds.put(com.xg.shopmall.R.id.tv_volume2, 14);
    }

    public ProductItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, so slot numbers appear out of sequence.
     * Each cast must match the view type at its slot, or construction throws ClassCastException.
     */
    public ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (QMUIFloatLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (MaterialCardView) bindings[0]
            , (CustomDINTextView) bindings[3]
            , (RoundTextView) bindings[9]
            , (RoundTextView) bindings[4]
            , (CustomDINTextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (RoundTextView) bindings[8]
            , (TagTextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // These five views receive bound values. Their mapping tags are cleared once the views are
        // in the array.
        this.container.setTag(null);
        this.card.setTag(null);
        this.priceText.setTag(null);
        this.tagTwo.setTag(null);
        this.stockText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
        // Bit 0x2 marks full invalidation. It differs from setItem's 0x1 so that executeBindings
        // can tell a fresh start, which also attaches the text watcher, from a plain item change.
        mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Id 1 is the id that setItem passes to notifyPropertyChanged. Any other id
                // returns false, so the caller knows this binding has no such variable.
                if (1 == variableId) {
                    setItem((ItemInfo) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A setItem that arrives during the pass
        // therefore sets a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCouponPrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemRecommendReason = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral = 0;
        java.lang.String itemIntegralCouponPrice = null;
        int itemCouponPriceGt0ViewVISIBLE8 = 0;
        boolean itemCouponPriceGt0 = false;
        float itemCouponPrice = 0;
        java.lang.String itemIntegral = null;
        com.xg.shopmall.entity.ItemInfo item = this.item;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral1 = false;
        java.lang.String itemCouponPriceItemIntegral = null;

        // Either bit 0x1 or 0x2 recomputes all values. When item is null, the integral and
        // recommendation stay null and couponPrice stays 0, so the container ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.integral
                    itemIntegral = item.getIntegral();
                    // read item.recommend_reason
                    androidxDatabindingViewDataBindingSafeUnboxItemRecommendReason = item.getRecommend_reason();
                    // read item.couponPrice
                    itemCouponPrice = item.getCouponPrice();
                }


                // read CommonUtils2.isEmpty(item.integral)
                androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral1 = CommonUtils2.isEmpty(itemIntegral);
                // read CommonUtils2.isEmpty(item.integral) ? 8 : 0
                androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral = ((androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral1) ? (8) : (0));
                // read item.integral + "积分"
                itemIntegralCouponPrice = (itemIntegral) + ("积分");
                // read (item.couponPrice > 0)
                itemCouponPriceGt0 = itemCouponPrice > 0;
                // Example: a couponPrice of 12.5 gives itemCouponPriceGt0 true and VISIBLE; a
                // price of 0 or below gives GONE.
                itemCouponPriceGt0ViewVISIBLE8 = ((itemCouponPriceGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(item.couponPrice)
                itemCouponPriceItemIntegral = java.lang.String.valueOf(itemCouponPrice);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCouponPriceGt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            }
        // The coupon text is built in steps: String.valueOf turns 12.5f into "12.5",
        // CommonUtils2.formatPrice reformats that string, and a literal suffix is appended. The
        // same variable then holds the final text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read CommonUtils2.formatPrice(itemCouponPriceItemIntegral)
                androidxDatabindingViewDataBindingSafeUnboxItemCouponPrice = CommonUtils2.formatPrice(itemCouponPriceItemIntegral);
                // read CommonUtils2.formatPrice(itemCouponPriceItemIntegral) + "元券"
                itemCouponPriceItemIntegral = (androidxDatabindingViewDataBindingSafeUnboxItemCouponPrice) + ("元券");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // container follows the coupon price. tagTwo gets 8 (GONE) when CommonUtils2.isEmpty
            // reports the integral empty, and 0 (VISIBLE) otherwise.
            this.container.setVisibility(itemCouponPriceGt0ViewVISIBLE8);
            TextViewBindingAdapter.setText(this.priceText, itemCouponPriceItemIntegral);
            TextViewBindingAdapter.setText(this.tagTwo, itemIntegralCouponPrice);
            this.tagTwo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemHasIntegral);
            TextViewBindingAdapter.setText(this.stockText, androidxDatabindingViewDataBindingSafeUnboxItemRecommendReason);
        }
        // The watcher is attached only on a 0x2 pass, which the constructor's invalidateAll
        // triggers; item changes alone do not reattach it. The null before- and on-change
        // arguments leave those hooks empty.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.stockText, null, null, null, mRecommendReasonCallback);
        }
    }

    @Override
    public void setItem(@Nullable ItemInfo item) {
        // item is assigned before the dirty bit and the rebind request, so the pass they trigger
        // sees the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 1, the item, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // callback impls
    public InverseBindingListener mRecommendReasonCallback = new InverseBindingListener() {
        // Runs when stockText's text changes through the watcher. It copies the current text into
        // the item's recommend_reason and skips the write when no item is set.
        @Override
        public void onChange() {
            // Inverse of item.recommend_reason
            //         is item.setRecommend_reason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stockText);
            // The item is read at call time, so an edit lands in whichever item is bound when the
            // text changes.
            com.xg.shopmall.entity.ItemInfo item = ProductItemBinding4.this.item;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setRecommend_reason(callbackArg_0);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
