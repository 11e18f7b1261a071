/*
 * Binds a layout of sixteen views with no binding variables. mapBindings fills sixteen slots:
 * fifteen ids map to slots 1–15 through the static table, and slot 0, a MaterialCardView, is
 * filled without an entry. The constructor passes the views to the superclass in its parameter
 * order rather than slot order. After that only the flag cycle remains: invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings just clears the flags.
 */
package app.databinding2;

import android.view.View;

import com.xg.shopmall.R;

public class ShopScoreBinding extends HeaderShopListBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots 1–15, assigned in table order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_shop, 1);
        sViewsWithIds.put(R.id.iv_shop_img, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.tv_shop_source, 4);
        sViewsWithIds.put(R.id.btn_exit_shop, 5);
        sViewsWithIds.put(R.id.rv_goods_desc, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_goods_desc_score, 8);
        sViewsWithIds.put(R.id.tv_goods_score_rate, 9);
        sViewsWithIds.put(R.id.tv_two, 10);
        sViewsWithIds.put(R.id.tv_seller_score, 11);
        sViewsWithIds.put(R.id.tv_seller_score_rate, 12);
        sViewsWithIds.put(R.id.tv_three, 13);
        sViewsWithIds.put(R.id.tv_logistics_score, 14);
        sViewsWithIds.put(R.id.tv_logistics_score_rate, 15);
    }
    /**
     * Initially all bits; the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ShopScoreBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots: highest mapped slot 15 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ShopScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts with slots 5, 0, 2, 6 and 1. A wrong index would cast the
        // wrong view and can throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears cardContainer's tag once mapping is done; setRootTag then attaches this binding
        // to root.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, which loses nothing here since 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit left set means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are held, and the call reports true for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind; no view is written.
            mDirtyFlags = 0;
        }
    }

}
