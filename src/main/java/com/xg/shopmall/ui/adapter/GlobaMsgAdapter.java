/*
 * Lists messages grouped by date. Each outer row holds a date label and a nested RecyclerView
 * whose itemMsgAdapter draws that row's messages. The date label is hidden when the previous outer
 * row has the same date. A tap on a nested message goes to PageNavigator.handleMsgRedirect.
 */
package com.xg.shopmall.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GlobaMsgInfo;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils2;
import app.databinding.PageNavigator;

import java.util.List;

public class GlobaMsgAdapter extends BaseQuickAdapter<GlobaMsgInfo.ResultEntity.DataEntity, BaseViewHolder> {

    public GlobaMsgAdapter() {
        super(R.layout.item_globa_msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GlobaMsgInfo.ResultEntity.DataEntity item) {

        helper.setText(R.id.tv_data, item.getDate());
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        // Every bind creates a new inner adapter and layout manager for this row's message list,
        // so a recycled row never shows its previous list.
        itemMsgAdapter adapter = new itemMsgAdapter(R.layout.item_msg,item.getList());
        recyclerView.setLayoutManager(new XgLinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Dates are compared with the previous entry in mData, so only the first of consecutive
        // equal dates shows its label. Dates A, A, B give shown, hidden, shown, and position 0
        // always shows its label.
        if (helper.getAdapterPosition() > 0) {
            if (item.getDate().equals(mData.get(helper.getAdapterPosition() - 1).getDate())) { //日期重复 隐藏
                helper.setGone(R.id.tv_data, false);

            } else {
                helper.setGone(R.id.tv_data, true);
            }
        } else {
            helper.setGone(R.id.tv_data, true);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter argument here is the clicked inner adapter, so position indexes this
                // date's SmsData list.
                GlobaMsgInfo.ResultEntity.DataEntity.SmsData smsData = (GlobaMsgInfo.ResultEntity.DataEntity.SmsData) adapter.getData().get(position);
                PageNavigator.handleMsgRedirect(mContext,smsData);
            }
        });
    }

    /**
     * Inner adapter for one date's messages. It picks an icon from getIcon and fills the title,
     * content and time.
     */
    public static class itemMsgAdapter extends BaseQuickAdapter<GlobaMsgInfo.ResultEntity.DataEntity.SmsData, BaseViewHolder> {
        public itemMsgAdapter(int layoutResId, @Nullable List<GlobaMsgInfo.ResultEntity.DataEntity.SmsData> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GlobaMsgInfo.ResultEntity.DataEntity.SmsData item) {

            RelativeLayout item_root = (RelativeLayout) helper.getView(R.id.root);
            // The cast needs the row root to be a direct child of the RecyclerView. Every row,
            // first or not, gets a 10dp top margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item_root.getLayoutParams();

            if (helper.getAdapterPosition() != 0) {
                params.setMargins(0, CommonUtils2.dp2px(10), 0, 0);
            } else {
                params.setMargins(0, CommonUtils2.dp2px(10), 0, 0);
            }

            // Icon values other than "1", "2" and "3" set no image here.
            if ("1".equals(item.getIcon())) {  //icon 展示 积分情况  1积分 2红包 3邀请


                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_msg_integral);

            } else if ("2".equals(item.getIcon())) {

                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_msg_redpacket);

            } else if ("3".equals(item.getIcon())) {

                helper.setImageResource(R.id.iv_icon, R.mipmap.icon_msg_yaoqing);
            }

            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, item.getTime());

        }
    }
}
