/*
 * Lists messages as text rows; a row whose entry carries a link opens that link in a web page when
 * tapped, and other rows do nothing on tap.
 */
package com.xg.shopmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.MessageInfo;

import app.databinding.PageNavigator;
import app.util.CommonUtils2;

/**
 * 我的消息；带链接的消息点开后打开网页
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageInfo.DataEntity> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        return TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(parent);
    }

    /**
     * There is no value column here: null is passed, so the right-hand text is left empty.
     */
    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, final MessageInfo.DataEntity item, int dataPosition) {
        ((RecordHolder) holder).bind(item.getTitle(), item.getContent(), item.getTime(), null);
        // The listener is set on every bind, null included, so a recycled row that showed a linked
        // message loses its old click action. A tap needs both a non-empty url and an Activity
        // context, since openSonicWebView takes an Activity.
        holder.itemView.setOnClickListener(CommonUtils2.isEmpty(item.getUrl()) || !(context instanceof Activity) ? null
                : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openSonicWebView((Activity) context, item.getTitle(), item.getUrl());
            }
        });
    }
}
