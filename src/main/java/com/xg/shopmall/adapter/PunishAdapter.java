/*
 * Shows penalty records as text rows, with header, footer and paging handled by the base adapter;
 * only the row mapping lives here.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.PunishInfo;

/**
 * 处罚记录
 */
public class PunishAdapter extends BaseRecyclerAdapter<PunishInfo.DataEntity> {

    public PunishAdapter(Context context) {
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
     * Title, content as the description line, time, and points in the value column.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, PunishInfo.DataEntity item, int dataPosition) {
        ((RecordHolder) holder).bind(item.getTitle(), item.getContent(), item.getTime(), item.getPoints());
    }
}
