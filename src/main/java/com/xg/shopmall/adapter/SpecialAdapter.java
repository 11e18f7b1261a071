/*
 * Shows a topic's goods under a header built from a supplied view: cover image, intro text, a
 * per-second countdown to the topic's end time and a sort bar. setHeaderView wraps the header in a
 * HeaderHolder; setHeaderSrcData in the base class then calls onBindHeader, which rebinds that
 * holder and restarts the countdown. The running timer belongs to the holder and is cancelled on
 * each rebind and in onDestroy, while isActive records whether the topic is shown as running or
 * ended.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.SpecialBean;
import com.xg.shopmall.contract.SpecialContract;
import com.xg.shopmall.widget.ListSortView;

import java.util.List;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;

/**
 * 专题商品：列表头是专题头图、简介、结束倒计时和排序栏，下面是商品（列表或两列网格）
 */
public class SpecialAdapter extends BaseRecyclerAdapter<SpecialBean.DataEntity> {

    private final SpecialContract.IPresenter presenter;
    private final String channelName;
    private final int goodsFrom;
    /**
     * When true, the suspension bar inside the header is hidden.
     */
    private final boolean isHome;

    /** 列表头（头图和倒计时） */
    public HeaderHolder viewHolder;
    /** 专题头图和倒计时的播放，页面关闭时停止 */
    public HeaderHolder mediaHelper;
    /** 专题还在进行中（倒计时未结束） */
    public boolean isActive = true;

    public SpecialAdapter(Context context, SpecialContract.IPresenter presenter, String channelName, int goodsFrom,
                          boolean isHome) {
        super(context);
        this.presenter = presenter;
        this.channelName = channelName;
        this.goodsFrom = goodsFrom;
        this.isHome = isHome;
    }

    /**
     * pageType、goodsSource 和 specialId 只用于统计
     */
    public void setSrcData(List<SpecialBean.DataEntity> list, boolean append, int pageType, int goodsSource, int specialId) {
        // The topic id goes into statisticsExtra before the rows are loaded through the plain
        // setSrcData, which replaces or appends as append says.
        statisticsExtra = specialId;
        setSrcData(list, append);
    }

    @Override
    public void setHeaderView(View headerView, boolean fixHeader) {
        super.setHeaderView(headerView, fixHeader);
        // A fresh holder is built on each call and looks up its child views at once, so headerView
        // must not be null here.
        viewHolder = new HeaderHolder(headerView);
        // Both public fields point at the same holder, so stopping the timer through either one
        // stops the header countdown.
        mediaHelper = viewHolder;
        ListSortView sortView = (ListSortView) headerView.findViewById(R.id.list_sort);
        headerView.findViewById(R.id.suspension_bar).setVisibility(isHome ? View.GONE : View.VISIBLE);
        // A sort tap stores key and value in the base fields, so getSortKey and getSortValue
        // report the active sort, then asks the presenter to reload with it.
        sortView.setOnClickSortListener((view, key, value) -> {
            sortKey = key;
            sortValue = value;
            if (presenter != null) {
                presenter.sort(key, value);
            }
        });
    }

    @Override
    protected void onBindHeader(View headerView, Object headerData) {
        // Header data set before setHeaderView is only stored by the base class; nothing is bound
        // until a header view exists. The cast expects an ActivityEntity or null.
        if (viewHolder != null) {
            viewHolder.bind((SpecialBean.ActivityEntity) headerData);
        }
    }

    /** 专题倒计时结束 */
    public void End() {
        // Marks the topic as over and replaces the countdown text; called from the timer's
        // onFinish and from bind when the end time has already passed.
        isActive = false;
        if (viewHolder != null) {
            viewHolder.countDown.setText("专题已结束");
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, SpecialBean.DataEntity item, int dataPosition) {
        bindGoods(holder, item);
    }

    @Override
    public void onDestroy() {
        // The header timer is cancelled before the base class drops its references, so no tick
        // keeps writing to the header after the page closes.
        if (viewHolder != null) {
            viewHolder.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 专题头：头图、简介，离结束还有时间时按秒倒计时
     */
    public class HeaderHolder {
        final ImageView image;
        final TextView intro;
        final TextView countDown;
        private CountDownTimer timer;

        HeaderHolder(View headerView) {
            image = (ImageView) headerView.findViewById(R.id.iv_special_img);
            intro = (TextView) headerView.findViewById(R.id.tv_special_intro);
            countDown = (TextView) headerView.findViewById(R.id.tv_special_count_down);
        }

        void bind(SpecialBean.ActivityEntity entity) {
            // Cancels the countdown from any earlier bind so two timers never write the same
            // label.
            onDestroy();
            // A null entity hides all three header parts and starts no timer; isActive is left as
            // it was.
            if (entity == null) {
                image.setVisibility(View.GONE);
                intro.setVisibility(View.GONE);
                countDown.setVisibility(View.GONE);
                return;
            }
            image.setVisibility(CommonUtils2.isEmpty(entity.getImg()) ? View.GONE : View.VISIBLE);
            ImageLoader2.loadCenterCropPlain(context, entity.getImg(), image);
            intro.setVisibility(CommonUtils2.isEmpty(entity.getIntro()) ? View.GONE : View.VISIBLE);
            intro.setText(entity.getIntro());
            // end_time is in seconds; left is the remaining time in milliseconds and is zero or
            // negative once the end has passed. E.g. an end 90 seconds ahead gives left = 90000.
            long left = entity.getEnd_time() * 1000L - System.currentTimeMillis();
            // A zero or negative end_time means no end is set: the label is hidden, and since left
            // is then not positive, no timer starts and End is not called.
            countDown.setVisibility(entity.getEnd_time() > 0 ? View.VISIBLE : View.GONE);
            if (left <= 0) {
                if (entity.getEnd_time() > 0) {
                    End();
                }
                return;
            }
            // A bind with time remaining marks the topic active again, undoing an earlier End.
            isActive = true;
            // Counts the remaining time down in one-second steps and calls End when it runs out.
            timer = new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long s = millisUntilFinished / 1000;
                    // Splits whole seconds into days, hours of the day, minutes and seconds; e.g.
                    // 90061 s shows 1 day and 01:01:01. Integer division drops the partial second,
                    // so the label rounds down.
                    countDown.setText(String.format("距结束 %d天%02d:%02d:%02d", s / 86400, s / 3600 % 24, s / 60 % 60, s % 60));
                }

                @Override
                public void onFinish() {
                    End();
                }
            }.start();
        }

        /** 停止倒计时 */
        public void onDestroy() {
            // Clearing the field makes repeated calls do nothing.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }
}
