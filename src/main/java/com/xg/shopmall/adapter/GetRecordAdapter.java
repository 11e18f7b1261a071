/*
 * Adapter for the points-earned records. Every row is a RecordHolder bound with the record's
 * title, status, time and points, and tapping a row starts GetIntegralDetailActivity with the
 * record id in the "id" extra.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.IntegralRecordBean;
import com.xg.shopmall.ui.activity.GetIntegralDetailActivity;

/**
 * 订单积分的获得记录；点一条打开该订单的积分详情
 */
public class GetRecordAdapter extends BaseRecyclerAdapter<IntegralRecordBean.DataEntity> {

    public GetRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        // Every data position uses the same item type.
        return TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // RecordHolder builds its own item view from the parent.
        return new RecordHolder(parent);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, final IntegralRecordBean.DataEntity item, int dataPosition) {
        ((RecordHolder) holder).bind(item.getTitle(), item.getStatus(), item.getTime(), item.getPoints());
        // The listener is set again on each bind, so a recycled holder opens the record it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GetIntegralDetailActivity.class).putExtra("id", item.getId()));
            }
        });
    }
}
