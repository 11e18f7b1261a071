/*
 * Fills a product card from an ItemInfo given as binding variable 1. setItemInfo stores the item,
 * marks dirty bit 0x1 and requests a rebind; invalidateAll instead sets bit 0x2. executeBindings
 * does its work when either bit, mask 0x3, is present. Each pass reads integral, sales volume and
 * coupon price, writes a rebate label to tvSales and a coupon label to tvPrice, and switches
 * layoutInfo, tvSales and tvUnit between VISIBLE and GONE. The other mapped views are only located
 * here, never updated.
 */
package app.databinding2;

import android.view.View;

import com.xg.shopmall.R;

public class ProductItemBinding extends SingleDefaultItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps twelve ids to slots 5–16; slots 0–4 are filled by mapBindings without an entry in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_center, 7);
        sViewsWithIds.put(R.id.tv_tag_fanxian, 8);
        sViewsWithIds.put(R.id.tv_hp_rate, 9);
        sViewsWithIds.put(R.id.tv_money_sym, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_origin, 12);
        sViewsWithIds.put(R.id.fl_feedback, 13);
        sViewsWithIds.put(R.id.iv_feedback, 14);
        sViewsWithIds.put(R.id.rv_feed_reason, 15);
        sViewsWithIds.put(R.id.recycler_feed_back, 16);
    }
    /**
     * Overwritten with 0x2 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots: highest mapped slot 16 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (com.xg.shopmall.view.TagTextView) bindings[6]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[1]
            );
        // Tags are cleared after mapping on these five views, which include every view
        // executeBindings writes to.
        this.layoutInfo.setTag(null);
        this.cardItem.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 is dropped. This is harmless because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged. A
        // value of another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setItemInfo((com.xg.shopmall.entity.ItemInfo) variable);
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
    public void setItemInfo(@androidx.annotation.Nullable com.xg.shopmall.entity.ItemInfo ItemInfo) {
        // The item is written before the flag is set under the lock. executeBindings, which takes
        // the lock before reading mItemInfo, therefore sees the new item.
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setItemInfo arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoIntegral = null;
        java.lang.String itemInfoSalesVolume = null;
        java.lang.String itemInfoVoucherPrice = null;
        float itemInfoCouponPrice = 0;
        // Read once so the whole pass works on one item even if setItemInfo runs meanwhile.
        com.xg.shopmall.entity.ItemInfo itemInfo = mItemInfo;
        java.lang.String itemInfoFmtIntegral = null;
        boolean itemInfoIntegralEmpty = false;
        boolean itemInfoSalesVolumeEmpty = false;
        boolean itemInfoCouponPriceJavaLangFloat0 = false;

        // Bits 0x1 and 0x2 both lead here. For example, integral "50" becomes "返50积分". A
        // couponPrice of 5.0 becomes "5.0" through String.valueOf, is passed to
        // CommonUtils2.formatPrice, and gets "元券" appended.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, integral and sales volume stay null and couponPrice stays 0,
                // so the coupon test is false.
                if (itemInfo != null) {
                    // read itemInfo.integral
                    itemInfoIntegral = itemInfo.getIntegral();
                    // read itemInfo.salesVolume
                    itemInfoSalesVolume = itemInfo.getSalesVolume();
                    // read itemInfo.couponPrice
                    itemInfoCouponPrice = itemInfo.getCouponPrice();
                }

                // read ("返") + (itemInfo.integral)
                itemInfoFmtIntegral = "返" + itemInfoIntegral;
                // read CommonUtils2.isEmpty(itemInfo.integral)
                itemInfoIntegralEmpty = app.util.CommonUtils2.isEmpty(itemInfoIntegral);
                // read CommonUtils2.isEmpty(itemInfo.salesVolume)
                itemInfoSalesVolumeEmpty = app.util.CommonUtils2.isEmpty(itemInfoSalesVolume);
                // read itemInfo.couponPrice > 0
                itemInfoCouponPriceJavaLangFloat0 = (itemInfoCouponPrice) > 0;
                // These bits go into the local copy and record which branch each test took: 0x8 or
                // 0x4 for integral empty or not, 0x20 or 0x10 for sales volume, and 0x80 or 0x40
                // for coupon price above zero or not.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemInfoIntegralEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemInfoSalesVolumeEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemInfoCouponPriceJavaLangFloat0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read ("返" + itemInfo.integral) + ("积分")
                itemInfoFmtIntegral = itemInfoFmtIntegral + "积分";
                // read CommonUtils2.formatPrice(String.valueOf(itemInfo.couponPrice))
                itemInfoVoucherPrice = app.util.CommonUtils2.formatPrice(java.lang.String.valueOf(itemInfoCouponPrice));

                // read (CommonUtils2.formatPrice(String.valueOf(itemInfo.couponPrice))) + ("元券")
                itemInfoVoucherPrice = itemInfoVoucherPrice + "元券";
        }
        // Uses the same mask as above, so views are written only in a pass that computed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only a strictly positive coupon price shows layoutInfo: 3.5 gives VISIBLE, while
                // 0.0 or a negative value gives GONE.
                if(itemInfoCouponPriceJavaLangFloat0) {
                    this.layoutInfo.setVisibility(android.view.View.VISIBLE);
                }
                else {
                    this.layoutInfo.setVisibility(android.view.View.GONE);
                }
            // tvPrice gets the coupon label even when layoutInfo is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemInfoVoucherPrice);
                // tvSales is hidden when CommonUtils2.isEmpty reports the integral empty, but its
                // text is still set on the next step.
                if(itemInfoIntegralEmpty) {
                    this.tvSales.setVisibility(android.view.View.GONE);
                }
                else {
                    this.tvSales.setVisibility(android.view.View.VISIBLE);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, itemInfoFmtIntegral);
                // Sales volume only drives tvUnit's visibility; this pass writes its text to no
                // view.
                if(itemInfoSalesVolumeEmpty) {
                    this.tvUnit.setVisibility(android.view.View.GONE);
                }
                else {
                    this.tvUnit.setVisibility(android.view.View.VISIBLE);
                }
        }
    }

}
