/*
 * Adapter that inflates item_quanyi_task for each FenhongInfo list entry; convert binds nothing,
 * so a row shows only what the layout itself defines.
 */
package com.xg.shopmall.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FenhongInfo;

import androidx.annotation.NonNull;

public class QuanyiTaskAdapter extends BaseQuickAdapter<FenhongInfo.ResultEntity.ListEntity, BaseViewHolder> {

    public QuanyiTaskAdapter() {
        super(R.layout.item_quanyi_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FenhongInfo.ResultEntity.ListEntity item) {

    }
}
