/*
 * Single-column adapter for coupon-live goods. Every data row uses the base goods holder. When the
 * item has a description, that text overwrites what bindGoods put in the sales field.
 * getCurrentLiveBeanList hands out a copy of the current rows so callers can merge polled results
 * against it without changing the adapter's list.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.CouponLiveBean;
import com.xg.shopmall.contract.couponlive.CouponLivePresenterContract;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils2;

/**
 * 券直播（正在开抢）的商品列表：单列，商品行下显示推荐语
 */
public class CouponLiveAdapter extends BaseRecyclerAdapter<CouponLiveBean.DataEntity> {

    private final CouponLivePresenterContract presenter;

    public CouponLiveAdapter(Context context) {
        this(context, null);
    }

    public CouponLiveAdapter(Context context, CouponLivePresenterContract presenter) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * 轮询到更新后换成合并去重过的列表，updateCount 为新到的条数
     */
    public void setSubSrcData(List<CouponLiveBean.DataEntity> list, int updateCount) {
        setSrcData(list, false);
    }

    public List<CouponLiveBean.DataEntity> getCurrentLiveBeanList() {
        // This is a shallow copy: the list is new, but its entries are the adapter's own objects.
        return new ArrayList<>(data);
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        // Every data position uses the same item type.
        return TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, CouponLiveBean.DataEntity item, int dataPosition) {
        bindGoods(holder, item);
        GoodsHolder goods = (GoodsHolder) holder;
        // An empty description leaves the sales text that bindGoods set.
        if (!CommonUtils2.isEmpty(item.getDescribe())) {
            goods.sales.setText(item.getDescribe());
        }
    }
}
