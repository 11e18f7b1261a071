/*
 * Provides a sort bar with four options, default, a second option, sales and price, each inflated
 * from one layout. A tap first checks the network and stops with a toast when there is none.
 * Otherwise it updates currentType, calls setChecked to select one label and set the price arrow,
 * and reports the sort type and order to the listener. Tapping price while it is already selected
 * flips ascending and descending. Tapping any other option that is already selected does nothing.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xg.shopmall.R;

import lib.net.NetworkUtils;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;

/**
 * 类说明：商品排序（默认 / 销量 / 价格等）
 */
public class ScreenView extends RelativeLayout implements View.OnClickListener {
    public TextView btnDefault;
    public TextView btnSecond;
    public TextView tvSalesVolume;
    public TextView tvPrice;

    /**
     * Values for currentType, also passed as the tag to onSortChanged.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_SECOND = 1;
    public static final int SORT_SALES = 2;
    public static final int SORT_PRICE = 3;

    public static final String ORDER_ASC = "asc";
    public static final String ORDER_DESC = "desc";

    /**
     * Held per instance, and each new instance starts it at SORT_DEFAULT through
     * setChecked.
     */
    public int currentType;   // 默认排序

    public ImageView ivPriceArrow;
    /**
     * 排序方式：desc（销量默认降序排序）
     */
    public String salesOrder = ORDER_DESC;

    /**
     * 排序方式：asc（价格默认升序排序）
     */
    public String priceOrder = ORDER_ASC;

    public ScreenView(Context context) {
        super(context);
        initViews();
    }

    public ScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_screen, this);

        btnDefault = ((TextView) findViewById(R.id.btn_one));
        btnSecond = ((TextView) findViewById(R.id.btn_two));
        tvSalesVolume = ((TextView) findViewById(R.id.tv_Sales_volume));
        tvPrice = ((TextView) findViewById(R.id.tv_price));
        View btnThree = findViewById(R.id.btn_three);
        View btnFour = findViewById(R.id.btn_four);

        ivPriceArrow = ((ImageView) findViewById(R.id.iv_price_arrow));

        // All four taps route to the one onClick, which branches on the view id.
        btnSecond.setOnClickListener(this::onClick);
        btnDefault.setOnClickListener(this::onClick);
        btnThree.setOnClickListener(this::onClick);
        btnFour.setOnClickListener(this::onClick);
        // Selecting the default option here does not notify the listener, which is not yet set at
        // construction.
        setChecked(SORT_DEFAULT);
    }

    @Override
    public void onClick(View view) {

        LogUtils.v("onClick  currentType =" + currentType);

        // 0 表示没有网络连接
        if (NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NETWORK_NONE) {
            // Returns before any state change, so selection and order stay as they were.
            ToastUtils.show(getContext().getString(R.string.network_connect_error));
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.btn_one:
                ivPriceArrow.setImageResource(R.mipmap.arrow_default);
                if (currentType == SORT_DEFAULT) {
                    // Repeat taps on the selected option return early without notifying the
                    // listener.
                    return;
                }
                currentType = SORT_DEFAULT;

                setChecked(SORT_DEFAULT);
                if (listener != null) {
                    listener.onSortChanged(SORT_DEFAULT, null);

                }
                break;
            case R.id.btn_two:
                ivPriceArrow.setImageResource(R.mipmap.arrow_default);
                if (currentType == SORT_SECOND) {
                    return;
                }
                currentType = SORT_SECOND;
                setChecked(SORT_SECOND);
                if (listener != null) {
                    listener.onSortChanged(SORT_SECOND, null);
                }
                break;
            case R.id.btn_three:
                ivPriceArrow.setImageResource(R.mipmap.arrow_default);
                if (currentType == SORT_SALES) {
                    return;
                }
                currentType = SORT_SALES;
                setChecked(SORT_SALES);
                if (listener != null) {
                    // The sales order is whatever salesOrder currently holds; this class itself
                    // never changes it from descending.
                    listener.onSortChanged(SORT_SALES, salesOrder);

                }
                break;
            case R.id.btn_four:
                if (currentType == SORT_PRICE) {
                    // A repeat tap on price toggles the order, and switching from another option
                    // resets it to ascending. Starting from sales, taps give asc, then desc, then
                    // asc. Unlike the other options, this branch notifies on every tap.
                    priceOrder = priceOrder.equals(ORDER_ASC) ? ORDER_DESC : ORDER_ASC;
                } else {
                    priceOrder = ORDER_ASC;
                }
                if (priceOrder.equals(ORDER_ASC)) {
                    ivPriceArrow.setImageResource(R.mipmap.arrow_upper);
                } else {
                    ivPriceArrow.setImageResource(R.mipmap.arrow_lower);
                }
                currentType = SORT_PRICE;

                setChecked(SORT_PRICE);
                if (listener != null) {
                    listener.onSortChanged(SORT_PRICE, priceOrder);

                }
                break;
        }


    }

    /**
     * Updates selection and arrow without notifying the listener, so it also serves callers that
     * set the sort from code. A value outside the four constants changes only currentType.
     */
    public void setChecked(int sortType) {
        LogUtils.v("setChecked ==" + sortType);

        currentType = sortType;
        if (sortType == SORT_DEFAULT) {
            ivPriceArrow.setImageResource(R.mipmap.arrow_default);
            btnDefault.setSelected(true);
            btnSecond.setSelected(false);
            tvSalesVolume.setSelected(false);
            tvPrice.setSelected(false);
        } else if (sortType == SORT_SECOND) {
            ivPriceArrow.setImageResource(R.mipmap.arrow_default);

            btnDefault.setSelected(false);
            btnSecond.setSelected(true);
            tvSalesVolume.setSelected(false);
            tvPrice.setSelected(false);

        } else if (sortType == SORT_SALES) {

            ivPriceArrow.setImageResource(R.mipmap.arrow_default);

            btnDefault.setSelected(false);
            btnSecond.setSelected(false);
            tvSalesVolume.setSelected(true);
            tvPrice.setSelected(false);

        } else if (sortType == SORT_PRICE) {
            btnDefault.setSelected(false);
            btnSecond.setSelected(false);
            tvSalesVolume.setSelected(false);
            tvPrice.setSelected(true);

            // The arrow follows priceOrder at the time of the call.
            if (priceOrder.equals(ORDER_ASC)) {
                ivPriceArrow.setImageResource(R.mipmap.arrow_upper);
            } else {
                ivPriceArrow.setImageResource(R.mipmap.arrow_lower);
            }

        }
    }

    /**
     * Called by onClick with the sort type and order; may be null, and each call site checks for
     * that.
     */
    public OnSortChangeListener listener;

    /**
     * @param order asc升序，desc降序
     */
    public void setFour_sort(String order) {
        // Null or empty order falls back to ascending. The arrow is not redrawn here; it updates
        // on the next setChecked with SORT_PRICE.
        if (!TextUtils.isEmpty(order)) {
            priceOrder = order;
        } else {
            priceOrder = ORDER_ASC;
        }
    }

    public void setListener(OnSortChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSortChangeListener {
        /**
         * order is null for the default and second options, salesOrder for sales, and priceOrder
         * for price.
         */
        void onSortChanged(int tag, String order);
    }
}
