/*
 * Binds the picture rows of an item's detail description: each row's ImageView gets a height
 * worked out from the picture's reported size and the screen width, then Glide loads the picture
 * URL into it.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.TaobaoDetailEntity;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import app.util.CommonUtils2;

import java.util.List;

public class DetailDescAdapter extends BaseQuickAdapter<TaobaoDetailEntity.ResultEntity.DetailDesc, BaseViewHolder> {
    public DetailDescAdapter(int layoutResId, @Nullable List<TaobaoDetailEntity.ResultEntity.DetailDesc> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaobaoDetailEntity.ResultEntity.DetailDesc item) {
        TaobaoDetailEntity.ResultEntity.DetailDesc.PicSizeEntity pic_size = item.getPic_size();
        ImageView pic = helper.getView(R.id.iv_pic);
        // The cast requires the ImageView's parent to be a LinearLayout.
        LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) pic.getLayoutParams();

        //判断图片显示比例，设置imageview 高度
        if (pic_size != null && pic_size.getWidth() > 0 && pic_size.getHeight() > 0) {
            // The height keeps the picture's aspect at full screen width. A 750×1500 picture on a
            // 1080-pixel screen gives 1500/750 × 1080 = 2160. A missing size, or a zero width or
            // height, falls back to a square of screen width.
            picParams.height = (int) (pic_size.getHeight()/pic_size.getWidth()*CommonUtils2.screenWidth);
        } else {
            picParams.height = CommonUtils2.screenWidth;
        }

        if (!CommonUtils2.isEmpty(item.getPicUrl())){
            Glide.with(mContext).load(CommonUtils2.buildUrl(item.getPicUrl())).into(pic);
        }

    }
}
