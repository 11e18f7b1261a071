/*
 * Lists past feedback as text rows (content, reply, time, status) and reports two events to the
 * page: a long press on a row, and the data being empty after a load.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.ReportBean;

import java.util.List;

/**
 * 历史反馈：内容、客服回复、时间和处理状态；列表变空时告诉页面
 */
public class ReportAdapter extends BaseRecyclerAdapter<ReportBean.DataEntity> {

    /** 列表变空了 */
    public interface ReportCheckListener {
        void check();
    }

    /** 长按了一条反馈 */
    public interface ReportLongClickListener {
        void onItemLongClick(android.view.View view, int position);
    }

    private ReportCheckListener checkListener;
    private ReportLongClickListener longClickListener;

    public ReportAdapter(Context context) {
        super(context);
    }

    public void setCheckListener(ReportCheckListener listener) {
        checkListener = listener;
    }

    public void setLongClickListener(ReportLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public void setSrcData(List<ReportBean.DataEntity> list, boolean append) {
        super.setSrcData(list, append);
        // Checked after the base class has replaced or appended the list, so an empty reload, or a
        // null list with append false, triggers check; an append that adds nothing to existing
        // data does not.
        if (data.isEmpty() && checkListener != null) {
            checkListener.check();
        }
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        return TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(parent);
    }

    @Override
    protected void onBindItem(final RecyclerView.ViewHolder holder, ReportBean.DataEntity item, int dataPosition) {
        ((RecordHolder) holder).bind(item.getContent(), item.getReply(), item.getTime(), item.getStatus());
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Returns true only when a listener took the long press, so without one the event is
            // not consumed. The position is read at press time and is an adapter position, which
            // counts a header row if one is set.
            return longClickListener != null;
        });
    }
}
