/*
 * Lists subscribed goods as list-style goods rows, with the start time shown on the action label.
 * It changes the footer tap: once everything is loaded and the host is SubscribeActivity, the tap
 * ends that screen through its own method instead of triggering a reload.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.base.Constants;
import com.xg.shopmall.bean.SubsribeBean;
import com.xg.shopmall.contract.SubscribeContract;
import com.xg.shopmall.ui.activity.SubscribeActivity;

import app.util.CollectionUtils;

/**
 * 我的提醒：已设置提醒的商品和开抢时间；全部加载完后底部"去看看更多"关闭本页回到券直播
 */
public class SubscribeAdapter extends BaseRecyclerAdapter<SubsribeBean.DataEntity> {

    private final String type;
    private final SubscribeContract.IPresenter presenter;

    public SubscribeAdapter(Context context, String type, SubscribeContract.IPresenter presenter) {
        super(context);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        return TYPE_ITEM;
    }

    @Override
    protected void onFooterClick() {
        // Any other footer state or host falls back to the base behaviour, which hands
        // loadCompleted to the refresh listener.
        if (footerType == Constants.FOOTER_TYPE_COMPLETED && context instanceof SubscribeActivity) {
            ((SubscribeActivity) context).setResultDataFinish();
        } else {
            super.onFooterClick();
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, SubsribeBean.DataEntity item, int dataPosition) {
        bindGoods(holder, item);
        GoodsHolder goods = (GoodsHolder) holder;
        goods.action.setVisibility(View.VISIBLE);
        // enable_date is in seconds; the long multiplication gives milliseconds for formatDate,
        // e.g. 1 becomes 1000. The action label is made visible on every bind before the text is
        // set.
        goods.action.setText(CollectionUtils.formatDate(String.valueOf(item.getEnable_date() * 1000L), "MM-dd HH:mm") + " 开抢");
    }
}
