/*
 * Turns an already inflated layout into a binding object that holds a typed reference to each of
 * 125 views with ids, plus the root. The static block builds a table from view id to array slot.
 * The one-argument constructor passes that table to mapBindings, which walks the view tree and
 * fills a 126-slot array. The array constructor then casts each slot to its view type and hands
 * them to the base binding in the order its constructor declares. Afterwards the root is tagged
 * and invalidateAll marks the binding dirty and asks for a rebind. The only mutable state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it and executeBindings clears it,
 * and no variables or observed fields are ever bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xg.shopmall.R;

/**
 * Supplies the view references that ActivityDetailBinding takes as constructor parameters; the
 * base class receives them, and coordinatorLayout, used below, is one of its fields.
 */
public class GoodsDetailBindingImpl extends ActivityDetailBinding {

    /**
     * Null tells mapBindings there are no included layouts to map into the array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block before any instance exists, and only read afterwards; keys
     * are view ids and values are array slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero, so a freshly built binding counts as pending; the constructor's
     * invalidateAll sets it to 1 and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 125 are numbered in the same order the views appear in the layout. The
        // constructor below reads slots by these numbers, so renumbering an entry here means
        // changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topline, 1);
        // This entry and those at slots 75 and 96 take their ids from cn.jzvd.R instead of the
        // app's R. The table matches by integer value only, so each binds only if that value
        // equals the id the layout gives the view.
        sViewsWithIds.put(cn.jzvd.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.rv_seckil_title, 4);
        sViewsWithIds.put(R.id.rv_seckil_title_left, 5);
        sViewsWithIds.put(R.id.tv_top, 6);
        // Example: slot 7 here means mapBindings stores the view carrying R.id.count_down at
        // bindings[7], which the array constructor casts to CountdownView and passes as the
        // twelfth view argument.
        sViewsWithIds.put(R.id.count_down, 7);
        sViewsWithIds.put(R.id.tv_seckill_price, 8);
        sViewsWithIds.put(R.id.tv_seckill_origin, 9);
        sViewsWithIds.put(R.id.tv_seckill_goods_tags, 10);
        sViewsWithIds.put(R.id.rv_seckil_title_right, 11);
        sViewsWithIds.put(R.id.rv_coupon_sales, 12);
        sViewsWithIds.put(R.id.ll_pop_view, 13);
        sViewsWithIds.put(R.id.tv_pop_textview, 14);
        sViewsWithIds.put(R.id._pop_right, 15);
        sViewsWithIds.put(R.id.tv_goods_tags, 16);
        sViewsWithIds.put(R.id.tv_money_sym, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_strike_thru, 19);
        sViewsWithIds.put(R.id.tv_Sales_volume, 20);
        sViewsWithIds.put(R.id.rv_chat_view, 21);
        sViewsWithIds.put(R.id.tv_chat_text, 22);
        sViewsWithIds.put(R.id.tv_chat_right, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.rv_seckill_sales, 25);
        sViewsWithIds.put(R.id.rv_sales_left, 26);
        sViewsWithIds.put(R.id.qm_seckill_container, 27);
        sViewsWithIds.put(R.id.tv_right_text, 28);
        sViewsWithIds.put(R.id.rv_seckill_rule, 29);
        sViewsWithIds.put(R.id.ll_rule_top, 30);
        sViewsWithIds.put(R.id.tv_jump_text, 31);
        sViewsWithIds.put(R.id.tv_seckill_rule_text, 32);
        sViewsWithIds.put(R.id.root_shengqian, 33);
        sViewsWithIds.put(R.id.ll_gotaobao, 34);
        sViewsWithIds.put(R.id.tv_sheng_money_info, 35);
        sViewsWithIds.put(R.id.rv_coupon, 36);
        sViewsWithIds.put(R.id.tv_coupon_top, 37);
        sViewsWithIds.put(R.id.rv, 38);
        sViewsWithIds.put(R.id.tv_coupon_left, 39);
        sViewsWithIds.put(R.id.coupon_countdown, 40);
        sViewsWithIds.put(R.id.go_taobao, 41);
        sViewsWithIds.put(R.id.root_fanxian, 42);
        sViewsWithIds.put(R.id.tv_fanxian_info, 43);
        sViewsWithIds.put(R.id.tv_fanxian_tips, 44);
        sViewsWithIds.put(R.id.root_fan_integral, 45);
        sViewsWithIds.put(R.id.tv_fanintegral_info, 46);
        sViewsWithIds.put(R.id.tv_fanintegral_tips, 47);
        sViewsWithIds.put(R.id.tv_tishi, 48);
        sViewsWithIds.put(R.id.rv_infos, 49);
        sViewsWithIds.put(R.id.llService, 50);
        sViewsWithIds.put(R.id.tv_service1, 51);
        sViewsWithIds.put(R.id.tv_service2, 52);
        sViewsWithIds.put(R.id.tv_service3, 53);
        sViewsWithIds.put(R.id.rv_top_fauo, 54);
        sViewsWithIds.put(R.id.tv_fahuo, 55);
        sViewsWithIds.put(R.id.tv_lct, 56);
        sViewsWithIds.put(R.id.tv_baoyou_desc, 57);
        sViewsWithIds.put(R.id.top_center_line, 58);
        sViewsWithIds.put(R.id.line2, 59);
        sViewsWithIds.put(R.id.rv_baby_comment, 60);
        sViewsWithIds.put(R.id.iv_comment_user_port, 61);
        sViewsWithIds.put(R.id.baby_comment_count, 62);
        sViewsWithIds.put(R.id.tv_comment_user_name, 63);
        sViewsWithIds.put(R.id.tv_comment_content, 64);
        sViewsWithIds.put(R.id.comment_btn_see_all, 65);
        sViewsWithIds.put(R.id.rv_ver, 66);
        sViewsWithIds.put(R.id.rv_ver_one, 67);
        sViewsWithIds.put(R.id.tv_one_left, 68);
        sViewsWithIds.put(R.id.tv_one_right, 69);
        sViewsWithIds.put(R.id.rv_ver_two, 70);
        sViewsWithIds.put(R.id.tv_two_left, 71);
        sViewsWithIds.put(R.id.tv_two_right, 72);
        sViewsWithIds.put(R.id.tv_tip, 73);
        sViewsWithIds.put(R.id.fast, 74);
        sViewsWithIds.put(cn.jzvd.R.id.line3, 75);
        sViewsWithIds.put(R.id.rv_shop, 76);
        sViewsWithIds.put(R.id.iv_shop_img, 77);
        sViewsWithIds.put(R.id.tv_shop_source, 78);
        sViewsWithIds.put(R.id.tv_shop_name, 79);
        sViewsWithIds.put(R.id.btn_other_goods, 80);
        sViewsWithIds.put(R.id.rv_goods_desc, 81);
        sViewsWithIds.put(R.id.tv_goods_score_rate, 82);
        sViewsWithIds.put(R.id.tv_goods_desc_score, 83);
        sViewsWithIds.put(R.id.tv_one, 84);
        sViewsWithIds.put(R.id.tv_seller_score_rate, 85);
        sViewsWithIds.put(R.id.tv_seller_score, 86);
        sViewsWithIds.put(R.id.tv_two, 87);
        sViewsWithIds.put(R.id.tv_logistics_score_rate, 88);
        sViewsWithIds.put(R.id.tv_logistics_score, 89);
        sViewsWithIds.put(R.id.tv_three, 90);
        sViewsWithIds.put(R.id.rv_baby_detail, 91);
        sViewsWithIds.put(R.id.baby_detail, 92);
        sViewsWithIds.put(R.id.recycler_detail, 93);
        sViewsWithIds.put(R.id.webview, 94);
        sViewsWithIds.put(R.id.rv_local_end, 95);
        sViewsWithIds.put(cn.jzvd.R.id.text, 96);
        sViewsWithIds.put(R.id.left_line, 97);
        sViewsWithIds.put(R.id.app_bar, 98);
        sViewsWithIds.put(R.id.toolbar_layout, 99);
        sViewsWithIds.put(R.id.user_appbar_container, 100);
        sViewsWithIds.put(R.id.pager_root, 101);
        sViewsWithIds.put(R.id.banner, 102);
        sViewsWithIds.put(R.id.rb_indicator, 103);
        sViewsWithIds.put(R.id.rb_video, 104);
        sViewsWithIds.put(R.id.rb_pic, 105);
        sViewsWithIds.put(R.id.tv_banner_indicator, 106);
        sViewsWithIds.put(R.id.toolbar, 107);
        sViewsWithIds.put(R.id.top_back, 108);
        sViewsWithIds.put(R.id.btn_back, 109);
        sViewsWithIds.put(R.id.tv_top_title, 110);
        sViewsWithIds.put(R.id.tabs, 111);
        sViewsWithIds.put(R.id.rv_xiadan_tip, 112);
        sViewsWithIds.put(R.id.shimmer_view_container, 113);
        sViewsWithIds.put(R.id.tv_count_down_order, 114);
        sViewsWithIds.put(R.id.tv, 115);
        sViewsWithIds.put(R.id.iv_xiadan_arrow, 116);
        sViewsWithIds.put(R.id.ll_botton_view, 117);
        sViewsWithIds.put(R.id.ll_buttom, 118);
        sViewsWithIds.put(R.id.tv_same_style, 119);
        sViewsWithIds.put(R.id.btn_fav, 120);
        sViewsWithIds.put(R.id.btn_share, 121);
        sViewsWithIds.put(R.id.tv_share, 122);
        sViewsWithIds.put(R.id.tv_go_taobao, 123);
        sViewsWithIds.put(R.id.tv_seckill_btn, 124);
        // Slot 125 is the highest in the table, which is why the array below has 126 entries; the
        // cast of bindings[125] to ProgressBar is the last super argument.
        sViewsWithIds.put(R.id.progress_bar, 125);
    }

    /**
     * Entry point used when inflating: mapBindings runs first, inside the this(...) call, so the
     * array is complete before any cast reads it.
     */
    public GoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 126 is the array size: the 125 mapped slots plus slot 0 for the root. It must be one
        // more than the highest slot in the map, or that view is not stored. A view missing from
        // the inflated layout leaves a null slot, which the casts pass straight through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 126,
                sIncludes, sViewsWithIds));
    }

    /**
     * Can also be called with an array built elsewhere. That array must then hold at least 126
     * entries, or reading index 125 throws ArrayIndexOutOfBoundsException, and each non-null entry
     * must be of the type its cast names, or construction fails with ClassCastException.
     */
    public GoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields the base binding tracks, which matches
        // onFieldChange below never having a field to react to. The casts are positional: the nth
        // view argument lands in the base constructor's nth parameter, so swapping two lines of
        // the same type compiles but wires the wrong views.
        super(bindingComponent, root, 0
                , (com.flyco.roundview.RoundTextView) bindings[15]
                , (com.google.android.material.appbar.AppBarLayout) bindings[98]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[92]
                , (com.xg.shopmall.view.CustomBanner) bindings[102]
                , (android.widget.ImageView) bindings[109]
                , (android.widget.TextView) bindings[120]
                , (android.widget.TextView) bindings[80]
                , (com.flyco.roundview.RoundFrameLayout) bindings[121]
                , (com.xg.shopmall.view.DrawableTextView) bindings[65]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (cn.iwgang.countdownview.CountdownView) bindings[7]
                , (cn.iwgang.countdownview.CountdownView) bindings[40]
                , (android.view.View) bindings[74]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[41]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.ImageView) bindings[116]
                , (android.view.View) bindings[97]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[75]
                , (android.widget.LinearLayout) bindings[117]
                , (android.widget.LinearLayout) bindings[118]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.RelativeLayout) bindings[101]
                , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[103]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[104]
                , (androidx.recyclerview.widget.RecyclerView) bindings[93]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.RelativeLayout) bindings[91]
                , (com.flyco.roundview.RoundLinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[95]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[76]
                , (android.widget.RelativeLayout) bindings[54]
                , (android.widget.RelativeLayout) bindings[66]
                , (android.widget.RelativeLayout) bindings[67]
                , (android.widget.RelativeLayout) bindings[70]
                , (android.widget.RelativeLayout) bindings[112]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[113]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[111]
                , (android.widget.TextView) bindings[96]
                , (androidx.appcompat.widget.Toolbar) bindings[107]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[99]
                , (android.widget.FrameLayout) bindings[108]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[1]
                , (com.xg.shopmall.view.CustomDINTextView) bindings[115]
                , (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[57]
                , (com.flyco.roundview.RoundTextView) bindings[23]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[22]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[114]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[46]
                , (com.flyco.roundview.RoundTextView) bindings[47]
                , (android.widget.TextView) bindings[43]
                , (com.flyco.roundview.RoundTextView) bindings[44]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[123]
                , (android.widget.TextView) bindings[83]
                , (android.widget.ImageView) bindings[82]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[89]
                , (android.widget.ImageView) bindings[88]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[119]
                , (android.widget.TextView) bindings[124]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[86]
                , (android.widget.ImageView) bindings[85]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (com.xg.shopmall.utils.html.HtmlTextView) bindings[122]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[79]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[48]
                , (com.xg.shopmall.view.TagTextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[110]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[72]
                , (android.widget.LinearLayout) bindings[100]
                , (com.xg.shopmall.view.MyWebView) bindings[94]
                , (android.widget.ProgressBar) bindings[125]
        );
        // the root view is held by the base binding
        coordinatorLayout.setTag(null);
        // Stores this binding on the root view under the binding library's own tag key, separate
        // from the plain tag just cleared, so a later lookup from the root finds this object.
        setRootTag(root);
        // Runs last so every base field is assigned before a rebind is scheduled; it moves
        // mDirtyFlags from -1 to 1.
        invalidateAll();
    }

    /**
     * Reports whether executeBindings still has work: true from construction until the first
     * executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set on another thread is seen
        // here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read was 0, meaning executeBindings has run since the last
        // invalidateAll.
        return false;
    }

    /**
     * Marks everything dirty and schedules a pass; calling it twice before the pass runs still
     * leaves the flag at 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses, so assigning rather than OR-ing loses nothing.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while this
        // binding's monitor is held.
        requestRebind();
    }

    /**
     * Has no expressions to evaluate, so a pass only clears the dirty state and changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Setting the flag to 0 is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variableId, including ids unknown to this layout, and keeps no
     * reference to variable, so the value never reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Called by the base binding when an observed field changes. With 0 local fields registered in
     * the constructor there is nothing to match, and returning false means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
