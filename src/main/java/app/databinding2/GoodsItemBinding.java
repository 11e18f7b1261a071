/*
 * Binds the views of a goods-sharing dialog layout into DialogShareGoodsBinding's fields plus the
 * root RelativeLayout, and binds no data variables. mapBindings walks the inflated hierarchy into
 * an 18-slot array. It places the root at slot 0 and each view whose id appears in viewsWithIds at
 * its mapped slot, 1 to 17. The array constructor then casts the slots in the order the parent
 * constructor declares its views. invalidateAll sets dirtyFlags to 1 and executeBindings clears
 * it, writing nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class GoodsItemBinding extends DialogShareGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public GoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus 17 id entries, so adding a view needs a new id entry, a larger count
        // and a new cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 set by invalidateAll count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind is requested, so a bind triggered by
        // that request sees the binding as dirty.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: for example,
        // bindings[17] (R.id.btn_close) comes first and bindings[1] (R.id.fl_top) third. Each cast
        // must match the layout's view class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (com.flyco.roundview.RoundFrameLayout) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[7]
                , (com.flyco.roundview.RoundRelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.flyco.roundview.RoundTextView) bindings[11]
                , (com.flyco.roundview.RoundTextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (com.flyco.roundview.RoundTextView) bindings[9]
                , (com.xg.shopmall.view.TagTextView) bindings[4]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so change callbacks never
        // trigger a rebind.
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_top, 1);
        viewsWithIds.put(R.id.iv_img_src, 2);
        viewsWithIds.put(R.id.rv_center, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_money_sym, 5);
        viewsWithIds.put(R.id.tv_price, 6);
        viewsWithIds.put(R.id.ll_center, 7);
        viewsWithIds.put(R.id.tv_origin, 8);
        viewsWithIds.put(R.id.tv_tag_fanxian, 9);
        viewsWithIds.put(R.id.tv_jifen, 10);
        viewsWithIds.put(R.id.tv_hp_rate, 11);
        viewsWithIds.put(R.id.tv_volume, 12);
        viewsWithIds.put(R.id.rv_coupon, 13);
        viewsWithIds.put(R.id.tv_coupon_left, 14);
        viewsWithIds.put(R.id.go_taobao, 15);
        viewsWithIds.put(R.id.btn_ok, 16);
        viewsWithIds.put(R.id.btn_close, 17);
    }
}
