/*
 * Lists the detail page's guarantee items, with each row showing an entry's title and description
 * in the item_detail_baozhang layout.
 */
package com.xg.shopmall.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.TaobaoDetailEntity;

import java.util.List;

public class DetailBaoZhangAdapter extends BaseQuickAdapter<TaobaoDetailEntity.ResultEntity.Items, BaseViewHolder> {

    public DetailBaoZhangAdapter( int layoutResId, @Nullable List<TaobaoDetailEntity.ResultEntity.Items> data) {
        // The row layout is fixed here; the data list may be null at creation.
        super(R.layout.item_detail_baozhang, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, TaobaoDetailEntity.ResultEntity.Items item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDesc());
    }
}
