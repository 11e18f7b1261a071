/*
 * Shows each points record as a plain text row; the base class supplies the optional header, the
 * loading footer and paging, and this adapter only maps one entry onto the shared record row.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.IntegralRecordBean;

/**
 * 我的积分：按月的积分收支明细，列表头显示积分余额
 */
public class IntegralLogAdapter extends BaseRecyclerAdapter<IntegralRecordBean.DataEntity> {

    public IntegralLogAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        return TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(parent);
    }

    /**
     * Fills title, description, time and points into the row; an empty description hides that line
     * inside RecordHolder.bind.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, IntegralRecordBean.DataEntity item, int dataPosition) {
        ((RecordHolder) holder).bind(item.getTitle(), item.getDesc(), item.getTime(), item.getPoints());
    }
}
