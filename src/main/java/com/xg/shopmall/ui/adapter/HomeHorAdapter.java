/*
 * Binds each GoodsEntity.Huodong to a row by loading its image center-cropped into iv_image and
 * putting its name in tv_name. The data list comes from the constructor and may be null.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;

import java.util.List;

public class HomeHorAdapter extends BaseQuickAdapter<GoodsEntity.Huodong, BaseViewHolder> {

    public HomeHorAdapter(@Nullable List<GoodsEntity.Huodong> data) {
        super(R.layout.item_home_hor, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsEntity.Huodong item) {
        ImageLoader2.loadCenterCrop(
                mContext,
                item.getImage(),
                (ImageView) helper.getView(R.id.iv_image));

        helper.setText(R.id.tv_name, item.getName());
    }
}
