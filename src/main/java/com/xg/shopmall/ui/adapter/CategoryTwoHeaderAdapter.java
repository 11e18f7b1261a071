/*
 * Shows third-level category entries as a name plus an image loaded through ImageLoader2, with the
 * default image passed for both drawable arguments.
 */
package com.xg.shopmall.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HomeItem;

import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;

import java.util.List;

public class CategoryTwoHeaderAdapter extends BaseQuickAdapter<HomeItem.Cat3Info, BaseViewHolder> {
    public CategoryTwoHeaderAdapter(@Nullable List<HomeItem.Cat3Info> data) {
        super(R.layout.item_categorytwo_header, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeItem.Cat3Info item) {
        helper.setText(R.id.tv_name, item.getName());
        // mContext is cast to Activity, so the hosting RecyclerView's context must be an Activity.
        ImageLoader2.loadWithPlaceholderSize((Activity) mContext, item.getCatImg(),
                R.mipmap.ico_default_img, R.mipmap.ico_default_img, (ImageView) helper.getView(R.id.iv_src));
    }
}
