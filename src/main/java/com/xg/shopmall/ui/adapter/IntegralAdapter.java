/*
 * Lists points records in one row style chosen for the whole list. Style 1 shows a date with
 * estimated and settled points in sized columns. Style 2 shows a typed entry with its time and a
 * signed amount.
 */
package com.xg.shopmall.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.IntegralInfo;

import androidx.annotation.NonNull;

import app.util.CommonUtils2;
import app.util.LogUtils;

import java.util.List;

public class IntegralAdapter extends BaseMultiItemQuickAdapter<IntegralInfo.ResultEntity.ListEntity, BaseViewHolder> {

    /**
     * The row style used for every position. It is set from the constructor and can be changed
     * through setDefaultType.
     */
    public int defaultItemType = 1;

    public IntegralAdapter(List<IntegralInfo.ResultEntity.ListEntity> data, int type) {
        super(data);
        addItemType(1, R.layout.item_integral_data);
        addItemType(2, R.layout.item_integral_type);
        defaultItemType = type;
    }

    /**
     * Returns the same type for every position, so each item's own type is ignored.
     */
    @Override
    public int getDefItemViewType(int position) {
        return defaultItemType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IntegralInfo.ResultEntity.ListEntity item) {
        switch (holder.getItemViewType()) {
            case 1:
                ViewGroup.LayoutParams dataLayoutParams= ((TextView) holder.getView(R.id.tv_data)).getLayoutParams();
                // With a 1080 px screen and 30dp as 90 px, the base is 990 px: the date column
                // gets 297 px (30%) and the estimate column 267 px (27%).
                dataLayoutParams.width = (int)((CommonUtils2.screenWidth-CommonUtils2.dp2px(30))*0.3);

                ViewGroup.LayoutParams yuguLayoutParams= ((TextView) holder.getView(R.id.tv_yugu_integral)).getLayoutParams();
                yuguLayoutParams.width = (int)((CommonUtils2.screenWidth-CommonUtils2.dp2px(30))*0.27);

                TextView realInt = holder.getView(R.id.tv_real_integral);

                holder.setText(R.id.tv_data, item.getDate())
                        .setText(R.id.tv_yugu_integral, item.getYugu_integral())
                        .setText(R.id.tv_real_integral, item.getJiesuan_integral());

                LogUtils.v("adapter Pos =" + holder.getAdapterPosition() + "itemCOunt =" + (mData.size() - 1));
                // The divider is hidden only for the row whose adapter position equals
                // mData.size(); every other row shows it.
                if (holder.getAdapterPosition() == mData.size()) {
                    holder.setVisible(R.id.line, false);
                } else {
                    holder.setVisible(R.id.line, true);
                }


                break;
            case 2:
                // The right text is the operator string followed by the estimated points, so "+"
                // and "20" give "+20".
                holder.setText(R.id.tv_type, item.getType_name())
                        .setText(R.id.tv_desc, item.getDatetime())
                        .setText(R.id.tv_right, item.getOperator() + item.getYugu_integral());

                break;


        }
    }

    public int getDefaultType() {
        return defaultItemType;
    }

    /**
     * Existing rows pick up the new style only when the adapter is notified and rebinds them.
     */
    public void setDefaultType(int type) {
        defaultItemType = type;
    }
}
