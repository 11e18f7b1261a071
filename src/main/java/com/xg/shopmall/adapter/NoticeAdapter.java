/*
 * Shows upcoming goods with their start time and a toggle button that subscribes or cancels a
 * reminder on the server. The local subscribed flag, kept per goods id in the subscribe_sp store,
 * picks both the button text and which request is sent, and it flips only after the server accepts
 * the change.
 */
package com.xg.shopmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.NoticeBean;
import com.xg.shopmall.contract.notice.NoticePresenterContract;
import com.xg.shopmall.util.LoginDialogUtil;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.MmkvUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 即将开抢的商品：显示开抢时间，每条可设置或取消开抢提醒（已设置的记在 subscribe_sp）
 */
public class NoticeAdapter extends BaseRecyclerAdapter<NoticeBean.DataEntity> {

    private final NoticePresenterContract presenter;

    public NoticeAdapter(Context context, NoticePresenterContract presenter) {
        super(context);
        this.presenter = presenter;
    }

    /** 刷新从 position 起的条目（其他页面改了提醒状态后） */
    public void refreshDataFromPos(int position) {
        // Converts a data index to an adapter position by skipping the header, then marks from
        // there to the end of the data; the footer is left out. E.g. with a header, 5 entries and
        // position 2, adapter positions 3 to 5 are refreshed; a position past the end gives a
        // count of 0.
        int start = position + (headerView != null ? 1 : 0);
        notifyItemRangeChanged(start, Math.max(0, data.size() - position));
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        return TYPE_ITEM;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder viewHolder, final NoticeBean.DataEntity item, final int dataPosition) {
        bindGoods(viewHolder, item);
        final GoodsHolder holder = (GoodsHolder) viewHolder;
        // enable_date is in seconds; the long literal makes the product a long millisecond value
        // before formatting as month-day hour:minute. This overwrites the sales text that
        // bindGoods set.
        holder.sales.setText(CollectionUtils.formatDate(String.valueOf(item.getEnable_date() * 1000L), "MM-dd HH:mm") + " 开抢");
        // Read once per bind and captured by the click handler, so the row has to be rebound to
        // see a new state, which done does through notifyItemChanged.
        final boolean subscribed = MmkvUtils.getBoolean(context, item.getGoods_id(), false, "subscribe_sp");
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setText(subscribed ? "取消提醒" : "提醒我");
        holder.action.setOnClickListener(v -> {
            // Without a login the tap only shows the login dialog, and only for an Activity
            // context; no request is sent.
            if (!BaiChuanSdk.isLoggedIn()) {
                if (context instanceof Activity) {
                    LoginDialogUtil.showLoginDialogFromSubScribe((Activity) context, 2);
                }
                return;
            }
            // Runs only when checkResult accepts the reply: it stores the opposite of the captured
            // flag and rebinds this row by its current adapter position.
            Runnable done = () -> {
                MmkvUtils.putBoolean(context, item.getGoods_id(), !subscribed, "subscribe_sp");
                notifyItemChanged(holder.getAdapterPosition());
            };
            (subscribed ? ApiFactory.getApi().cancelSubscribe(ApiParams.fieldParams("goods_id", item.getGoods_id()))
                    : ApiFactory.getApi().subscribeGoods(ApiParams.fieldParams("source", "2", "live_type", item.getLive_type(),
                    "goods_id", item.getGoods_id())))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        // On a request error only a toast appears; the stored flag is untouched,
                        // so the button keeps its text.
                        if (CommonUtils2.checkResult(context, info)) {
                            done.run();
                        }
                    }, e -> ToastUtils.show("网络异常，请稍后重试"));
        });
    }
}
