/*
 * Binds each broadcast entry of the task marquee: its content string is rendered as HTML through
 * HtmlTextView.setHtmlColorSize, and its head image is loaded into the portrait view with the
 * default portrait as both placeholder and error image.
 */
package com.xg.shopmall.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.CommTask;
import com.xg.shopmall.utils.html.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;

import java.util.List;

public class TaskMaqueeAdapter extends BaseQuickAdapter<CommTask.ResultEntity.Broadcast, BaseViewHolder> {
    public TaskMaqueeAdapter(int layoutResId, @Nullable List<CommTask.ResultEntity.Broadcast> data) {
        super(R.layout.item_task_maquee, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommTask.ResultEntity.Broadcast item) {
        HtmlTextView textView = helper.getView(R.id.tv_content);
        textView.setHtmlColorSize(item.getContent());
        ImageLoader2.loadFixedSize(mContext, item.getHeadimg(), R.mipmap.ico_default_portrait,
                R.mipmap.ico_default_portrait, (ImageView) helper.getView(R.id.iv_portrait));
    }
}
