/*
 * Lists exchange and withdrawal records as text rows whose description line shows the status; a
 * row with a non-empty desc hands that text to a listener when tapped.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.IntegralRecordBean;

import app.util.CommonUtils2;

/**
 * 兑换与提现记录；带说明（如失败原因）的一条可点开查看
 */
public class PayRecordAdapter extends BaseRecyclerAdapter<IntegralRecordBean.DataEntity> {

    /**
     * 点开一条记录的说明
     */
    public interface DialogListener {
        void showLog(String url);
    }

    private DialogListener dialogListener;

    public PayRecordAdapter(Context context) {
        super(context);
    }

    public void SetDialogListener(DialogListener listener) {
        dialogListener = listener;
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
    protected void onBindItem(RecyclerView.ViewHolder holder, final IntegralRecordBean.DataEntity item, int dataPosition) {
        ((RecordHolder) holder).bind(item.getTitle(), item.getStatus(), item.getTime(), item.getPoints());
        // The listener is looked up at tap time, so it may be set after binding, and without one
        // the tap does nothing. Rows with an empty desc get a null listener, which also clears the
        // action left on a recycled row.
        holder.itemView.setOnClickListener(CommonUtils2.isEmpty(item.getDesc()) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.showLog(item.getDesc());
                }
            }
        });
    }
}
