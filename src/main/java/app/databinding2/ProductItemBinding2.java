/*
 * Maps an inflated product share dialog layout onto the seventeen view fields of
 * DialogShareTaobaoGoodsBinding and keeps the RelativeLayout root as rootLayout3. The constructor
 * that takes only a view asks mapBindings for an 18-slot array keyed by viewIds. The other
 * constructor casts every slot to the type the superclass expects, in that class's parameter
 * order. No data is bound: invalidateAll marks dirtyFlags and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings turns false once it has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public class ProductItemBinding2 extends DialogShareTaobaoGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seventeen ids take slots 1 to 17; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv_content, 1);
        viewIds.put(R.id.rv_top_text, 2);
        viewIds.put(R.id.tv_top_text, 3);
        viewIds.put(R.id.iv_img_src, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.ll_center, 6);
        viewIds.put(R.id.rv_coupon, 7);
        viewIds.put(R.id.tv_coupon, 8);
        viewIds.put(R.id.tv_tag_fanxian, 9);
        viewIds.put(R.id.tv_jifen, 10);
        viewIds.put(R.id.tv_hp_rate, 11);
        viewIds.put(R.id.tv_price, 12);
        viewIds.put(R.id.tv_origin, 13);
        viewIds.put(R.id.space, 14);
        viewIds.put(R.id.btn_more, 15);
        viewIds.put(R.id.btn_detail, 16);
        viewIds.put(R.id.btn_close, 17);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout3;

    public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the seventeen ids; an id not found in the layout leaves its
        // slot null, and the superclass receives that null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    public ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so btn_close (bindings[17]) comes first and
        // tv_top_text (bindings[3]) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[6]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (com.xg.shopmall.view.CustomDINTextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.xg.shopmall.view.MoneyTextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.xg.shopmall.view.TagTextView) bindings[5]
            , (com.xg.shopmall.utils.html.HtmlTextView) bindings[3]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);

        setRootTag(root);
          invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
