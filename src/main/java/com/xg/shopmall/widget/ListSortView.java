/*
 * Shows a row of five sort tabs for a product list and turns taps into a sort key and value that
 * are handed to one OnClickSortListener. onClick and syncSortViewStatus drive the same shared
 * state: the public sortKey/sortValue pair, one tap counter per tab, the arrow icons of the price
 * and coupon tabs, and currentSortViewId, which updateSelection uses to move the highlight from
 * the old tab to the new one. onClick reacts to user taps and notifies the listener.
 * syncSortViewStatus restores a known pair without notifying anyone. Both use the views that
 * initViews looks up in every constructor.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.shopmall.R;
import app.util.CommonUtils2;

/**
 * 商品列表页排序控件，包含排序项如下：
 * <br/>
 * 综合 | 销量 | 价格↑↓ | 上次购买↑↓ | 新品
 *
 */
public class ListSortView extends FrameLayout implements View.OnClickListener {
    /**
     * Current sort pair as last set by a tap, syncSortViewStatus or setKeyValueState: null/null
     * for default, "buy_num"/null for sales, "price" or "coupon_buy_num" with "asc" or "desc", and
     * "new"/null. Because these fields are public, outside code can overwrite them without
     * changing the highlighted tab.
     */
    public String sortKey = null;
    public String sortValue = null;
    private TextView defaultTextView; //默认排序
    private TextView salesTextView; //销量排序
    private TextView priceTextView; //价格排序
    private TextView couponTextView; //优惠券上次购买排序
    private TextView newTextView; //新品排序
    private ImageView priceOrderIcon; //价格排序
    private ImageView couponOrderIcon; //优惠券上次购买排序
    /**
     * For default, sales and new, a value of 1 means the tab was just chosen, so onClick ignores a
     * repeat tap. For price and coupon, the parity picks the direction, and the count is reset to
     * 0, with the arrow set back to order_default, when another tab is chosen.
     */
    private int defaultClicks;//综合点击次数
    private int salesClicks; //销量点击次数
    private int priceClicks; //价格点击次数
    private int couponClicks;//优惠券上次购买点击次数
    private int newClicks;//新品
    /**
     * Starts at the default tab to match initViews selecting defaultTextView. Price and coupon are
     * tracked by their layout ids, not their text ids.
     */
    private int currentSortViewId = R.id.tv_sort_default;
    private int lastSelectedId = 0;
    /**
     * While this is null, onClick does nothing at all, not even moving the highlight.
     */
    private OnClickSortListener sortClickListener;

    public ListSortView(Context context) {
        super(context);
        initViews();
    }

    public ListSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Stores the pair only; the highlight, arrows and counters stay as they are, so
     * syncSortViewStatus is needed when the tabs must match the new pair.
     */
    public void setKeyValueState(String key, String value) {
        this.sortKey = key;
        this.sortValue = value;
    }

    /**
     * Maps a key back to its tab. A null, empty or unknown key falls back to the default tab. For
     * price and coupon the counter is bumped, so the arrow follows the counter's parity (odd up,
     * even down), not value. The repeat-tap guards for default, sales and new are cleared.
     */
    public void syncSortViewStatus(String key, String value) {
        int viewId = R.id.tv_sort_default;
        sortKey = key;
        sortValue = value;
        if (!CommonUtils2.isEmpty(sortKey)) {
            if ("price".equals(sortKey)) {
                viewId = R.id.ll_sort_price;
                // From a fresh state the counter goes from 0 to 1 and the up arrow shows; a later
                // tap on the price tab makes it 2 and sends "price"/"desc".
                priceClicks++;
                if (priceClicks % 2 != 0) {
                    priceOrderIcon.setImageResource(R.mipmap.order_up);
                } else if (priceClicks % 2 == 0) {
                    priceOrderIcon.setImageResource(R.mipmap.order_down);
                }
            } else if ("coupon_buy_num".equals(sortKey)) { //按优惠券上次购买排序
                viewId = R.id.ll_sort_last_coupon;
                couponClicks++;
                if (couponClicks % 2 != 0) {
                    couponOrderIcon.setImageResource(R.mipmap.order_up);
                } else if (couponClicks % 2 == 0) {
                    couponOrderIcon.setImageResource(R.mipmap.order_down);
                }
            } else if ("buy_num".equals(sortKey)) { //销量
                viewId = R.id.tv_sort_sales;
            } else if ("new".equals(sortKey)) { //新品
                viewId = R.id.tv_new;
            }
        }
        // The listener is not called here, so restoring a pair never triggers a reload by itself.
        updateSelection(viewId);
        defaultClicks = 0;
        salesClicks = 0;
        newClicks = 0;
        if (viewId != R.id.ll_sort_price && priceClicks != 0) { //表明不在价格排序下
            priceOrderIcon.setImageResource(R.mipmap.order_default);
            priceClicks = 0;
        }
        if (viewId != R.id.ll_sort_last_coupon && couponClicks != 0) { //表明不在优惠券上次下单排序下
            couponOrderIcon.setImageResource(R.mipmap.order_default);
            couponClicks = 0;
        }

    }

    public String getSortKeyState() {
        return sortKey;
    }

    public String getSortValueState() {
        return sortValue;
    }

    public void setOnClickSortListener(OnClickSortListener clickSortListener) {
        this.sortClickListener = clickSortListener;
    }

    private void initViews() {
        inflate(getContext(), R.layout.list_sort_view, this);
        defaultTextView = (TextView) findViewById(R.id.tv_sort_default);
        LinearLayout priceLayout = (LinearLayout) findViewById(R.id.ll_sort_price);
        priceTextView = (TextView) findViewById(R.id.tv_sort_price);
        priceOrderIcon = (ImageView) findViewById(R.id.coupon_price_mode);
        couponOrderIcon = (ImageView) findViewById(R.id.coupon_order_mode);
        LinearLayout couponLayout = (LinearLayout) findViewById(R.id.ll_sort_last_coupon);
        salesTextView = (TextView) findViewById(R.id.tv_sort_sales);
        newTextView = (TextView) findViewById(R.id.tv_new);
        couponTextView = (TextView) findViewById(R.id.tv_sort_last_coupon);
        defaultTextView.setSelected(true);
        defaultTextView.setOnClickListener(this);
        // Price and coupon listen on their enclosing LinearLayouts, so onClick sees ll_sort_price
        // and ll_sort_last_coupon as view ids while updateSelection highlights the inner text
        // views.
        priceLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        salesTextView.setOnClickListener(this);
        newTextView.setOnClickListener(this);
    }

    /**
     * Example: three taps on price send price/asc, price/desc, price/asc, and the arrow flips each
     * time. A tap on sales then resets priceClicks to 0 and the price arrow to order_default,
     * highlights sales and sends buy_num/null. A second tap on sales stops at the guard with no
     * callback.
     */
    @Override public void onClick(View v) {
        if (sortClickListener != null) {
            int id = v.getId();
            switch (id) {
                // This switch only filters repeat taps: default, sales and new fire once per
                // selection, while price and coupon pass every time so they can toggle direction.
                case R.id.tv_sort_default:
                    if (defaultClicks == 1) {
                        return;
                    }
                    break;
                case R.id.tv_sort_sales:
                    if (salesClicks == 1){
                        return;
                    }
                    break;
                case R.id.tv_new:
                    if (newClicks == 1){
                        return;
                    }
                    break;
            }
            // These resets run before the counter bump below, and they skip the tapped tab, so its
            // own count survives and keeps toggling.
            if (id != R.id.ll_sort_price && priceClicks != 0) { //表明不在价格排序下
                priceOrderIcon.setImageResource(R.mipmap.order_default);
                priceClicks = 0;
            }
            if (id != R.id.ll_sort_last_coupon && couponClicks != 0) { //表明不在优惠券上次下单排序下
                couponOrderIcon.setImageResource(R.mipmap.order_default);
                couponClicks = 0;
            }
            updateSelection(v.getId());
            switch (id) {
                case R.id.tv_sort_default:
                    defaultClicks++;
                    salesClicks = 0;
                    newClicks = 0;
                    setKeyValueState(null, null);
                    sortClickListener.onClick(v, sortKey, sortValue);
                    lastSelectedId = R.id.tv_sort_default;
                    break;
                case R.id.tv_sort_sales: //销量
                    salesClicks++;
                    newClicks = 0;
                    defaultClicks = 0;
                    setKeyValueState("buy_num", null);
                    sortClickListener.onClick(v, sortKey, sortValue);
                    lastSelectedId = R.id.tv_sort_sales;
                    break;
                case R.id.ll_sort_price:
                    priceClicks++;
                    defaultClicks = 0;
                    salesClicks = 0;
                    newClicks = 0;
                    if (priceClicks % 2 != 0) { //奇数次
                        priceOrderIcon.setImageResource(R.mipmap.order_up);
                        setKeyValueState("price", "asc");
                        sortClickListener.onClick(v, sortKey, sortValue);
                    } else if (priceClicks % 2 == 0) {
                        priceOrderIcon.setImageResource(R.mipmap.order_down);
                        setKeyValueState("price", "desc");
                        sortClickListener.onClick(v, sortKey, sortValue);
                    }
                    lastSelectedId = R.id.ll_sort_price;
                    break;
                case R.id.ll_sort_last_coupon:
                    couponClicks++;
                    defaultClicks = 0;
                    salesClicks = 0;
                    newClicks = 0;
                    if (couponClicks % 2 != 0) { //奇数次，升序排序
                        couponOrderIcon.setImageResource(R.mipmap.order_up);
                        setKeyValueState("coupon_buy_num", "asc");
                        sortClickListener.onClick(v, sortKey, sortValue);
                    } else if (couponClicks % 2 == 0) {//偶数次，降序排序
                        couponOrderIcon.setImageResource(R.mipmap.order_down);
                        setKeyValueState("coupon_buy_num", "desc");
                        sortClickListener.onClick(v, sortKey, sortValue);
                    }
                    lastSelectedId = R.id.ll_sort_last_coupon;
                    break;
                case R.id.tv_new:
                    newClicks++;
                    defaultClicks = 0;
                    salesClicks = 0;
                    setKeyValueState("new", null);
                    sortClickListener.onClick(v, sortKey, sortValue);
                    lastSelectedId = R.id.tv_new;
                    break;
            }
        }
    }

    /**
     * Does nothing when viewId is already current. Otherwise it selects the new tab's text first
     * and then clears the old one, which keeps a single tab selected.
     */
    private void updateSelection(int viewId) {
        if (currentSortViewId != viewId) { //如果上一次点击项不同于这一次点击项，则需要清除上次点击项的样式
            switch (viewId) { //处理当前点击项的样式
                case R.id.tv_sort_default:
                    defaultTextView.setSelected(true);
                    break;
                case R.id.tv_sort_sales:
                    salesTextView.setSelected(true);
                    break;
                case R.id.ll_sort_price:
                    priceTextView.setSelected(true);
                    break;
                case R.id.ll_sort_last_coupon:
                    couponTextView.setSelected(true);
                    break;
                case R.id.tv_new:
                    newTextView.setSelected(true);
                    break;
                default:
                    break;
            }

            if (currentSortViewId == R.id.tv_sort_default) { //处理上次点击项的样式
                defaultTextView.setSelected(false);
            } else if (currentSortViewId == R.id.ll_sort_price) {
                priceTextView.setSelected(false);
            } else if (currentSortViewId == R.id.ll_sort_last_coupon) {
                couponTextView.setSelected(false);
            } else if (currentSortViewId == R.id.tv_sort_sales) {
                salesTextView.setSelected(false);
            }else if (currentSortViewId == R.id.tv_new){
                newTextView.setSelected(false);
            }
            currentSortViewId = viewId;
        }
    }

    /**
     * Receives the tapped view, which is a tab's text or the price/coupon layout, and the pair
     * just stored in sortKey and sortValue.
     */
    public interface OnClickSortListener {
        void onClick(View sortView, String key, String value);
    }
}
