/*
 * Binds an inflated ranking list layout to MyHongbaoListBinding's seventeen view fields and keeps
 * the root as rootLayout, binding no data. mapBindings fills 18 slots: slot 0 with the root and
 * slots 2 to 17 through viewIds, while slot 1 has no entry in viewIds. The constructor casts each
 * slot, clears the tags of leftLayout and the root, attaches itself to the root and starts a
 * rebind cycle that only resets dirtyFlags.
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

public class RankingBinding extends MyHongbaoListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indices start at 2; slot 1 is not listed here, so mapBindings cannot fill it by view id.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.emptyView, 2);
        viewIds.put(R.id.rv_net_work_tips, 3);
        viewIds.put(R.id.rv_notice, 4);
        // title comes from butterknife's R class; it only has to equal the inflated view's id.
        viewIds.put(butterknife.R.id.title, 5);
        viewIds.put(R.id.tv_notice, 6);
        viewIds.put(R.id.ll_status_no, 7);
        viewIds.put(R.id.topbg, 8);
        viewIds.put(R.id.count_down, 9);
        viewIds.put(R.id.recyclet_bangdan_list, 10);
        viewIds.put(R.id.ll_status_yes, 11);
        viewIds.put(R.id.recycler_top, 12);
        viewIds.put(R.id.recycler_bottom, 13);
        viewIds.put(R.id.rv_float, 14);
        viewIds.put(R.id.btn_float, 15);
        viewIds.put(R.id.tv_money, 16);
        viewIds.put(R.id.animation_view, 17);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    public RankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to LinearLayout like the other slots; if nothing filled it, the
        // superclass receives null.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (cn.iwgang.countdownview.CountdownView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (com.xg.shopmall.view.AutoPollRecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.xg.shopmall.view.AutoPollRecyclerViewV2) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.xg.shopmall.view.MarqueTextView) bindings[6]
            );
        // leftLayout is an inherited field; its tag is cleared the same way as the root's, before
        // setRootTag.
        this.leftLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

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
