package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

/**
 * Binding with no variables. Nothing is pushed to the views, and q only clears the dirty state.
 */
public class WechatQrBinding extends ActivityChatv3Binding  {

    @d.b.j0
    public static final ViewDataBinding.j_2 sIncludes = null;
    @d.b.j0
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_copy_qrcode, 10);
        sViewsWithIds.put(R.id.btn_copy_wechat, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.rv_qr_code, 6);
        sViewsWithIds.put(R.id.rv_qr_code_tip, 5);
        sViewsWithIds.put(R.id.rv_wx, 1);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_tips2, 8);
        sViewsWithIds.put(R.id.tv_wechat_nums, 3);
    }
    /**
     * All bits are set until the first q pass, so e0 reports pending work right after
     * construction.
     */
    public long mDirtyFlags = -1L;
    @d.b.i0
    public final RelativeLayout rootLayout;

    public WechatQrBinding(@d.b.j0 d.l.l_2 bindingComponent, @d.b.i0 View root) {
        // 11 slots. Slot 0 is the root layout, and slots 1 to 10 come from the id map above.
        this(bindingComponent, root, j0(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WechatQrBinding(d.l.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is held here instead of being passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        K0(root);
        g0();
    }
    @Override
    public void g0() {
        synchronized(this) {
                // One set bit is enough for e0 to report pending work until q runs.
                mDirtyFlags = 0x1L;
        }
        y0();
    }

    @Override
    public boolean e0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean d1(int variableId, @d.b.j0 Object variable)  {
        // There are no variables to store, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean l0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
