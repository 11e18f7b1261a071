/*
 * Drives a red-packet income list with four row kinds: an active packet with progress, countdown
 * and marquees; a finished packet with totals and settlement state; an empty prompt; and an empty
 * placeholder. convert fills the optional info text, then dispatches on the row's view type to the
 * matching binder. Countdowns start when an active row binds, restart from the current time on
 * reattach and stop on detach. marqueeList is shared by active and empty-prompt rows, so
 * setMarqueeList must be called before those rows bind for that marquee to appear.
 */
package com.xg.shopmall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.ui.self.DayHongbaoListActivity;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;

import androidx.annotation.NonNull;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.PageNavigator;
import app.marquee.XMarqueeAdapter;

import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class IncomeAdapter extends BaseMultiItemQuickAdapter<IncomeInfo.ResultEntity.HongbaoInfo, BaseViewHolder> {

    /**
     * These are view type ids. Each item's own itemType selects one, and the constructor maps each
     * to a layout.
     */
    public static final int TYPE_ING = 2;
    public static final int TYPE_END = 3;
    public static final int TYPE_EMP = 4;
    public static final int TYPE_EMPDATA = 5;
    /**
     * Holds the lines shown in maquee_view of active and empty-prompt rows. When it is null or
     * empty, that marquee is hidden.
     */
    public List<String> marqueeList;

    public IncomeAdapter(List<IncomeInfo.ResultEntity.HongbaoInfo> data) {
        super(data);
        addItemType(TYPE_ING, R.layout.item_income_type_ing);
        addItemType(TYPE_END, R.layout.item_income_type_end);
        addItemType(TYPE_EMP, R.layout.item_income_type_emp);
        addItemType(TYPE_EMPDATA, R.layout.item_income_type_empdata);
    }

    private void bindEndItem(@NonNull BaseViewHolder holder, IncomeInfo.ResultEntity.HongbaoInfo item) {

        int rColor = 0; //颜色值
        int textColor = 0; //文本颜色值

        // A claimed amount of zero or less shows the unclaimed badge and uses gray tones. Any
        // positive amount uses the toolbar color with lighter gray labels.
        if (item.getYrl_money() <= 0) { //控制"未认领"ImageView display isVisible

            holder.setVisible(R.id.iv_weirenling, true);
            rColor = CommonUtils2.getColor(R.color.bbbbbb);
            textColor = CommonUtils2.getColor(R.color.gray_666666);

        } else {
            holder.setVisible(R.id.iv_weirenling, false);
            rColor = CommonUtils2.getColor(R.color.main_toolbar_color);
            textColor = CommonUtils2.getColor(R.color.gray_999999);
        }

        // Dashes in the date become slashes, and a missing date shows as empty text.
        holder.setText(R.id.tv_date, TextUtils.isEmpty(item.getDate()) ? "" : item.getDate().replaceAll("-", "/"));

        SpanHelper.create(item.getAll_money() + "")   //红包总额
                .setForegroundColor(rColor)
                .setText("\n红包(元)")
                .setRelativeSize(0.58f)
                .setForegroundColor(textColor)
                .applyTo((TextView) holder.getView(R.id.tv_weiling_money));

        SpanHelper.create(CommonUtils2.formatDecimal(item.getYrl_money(), 2))
                .setForegroundColor(rColor)
                .setText("\n已认领(元)")
                .setRelativeSize(0.58f)
                .setForegroundColor(textColor)
                .applyTo((TextView) holder.getView(R.id.tv_yiling_money));

        SpanHelper.Builder builder;
        String text = "";
        // Settlement status "0" means not yet paid: type "2" shows the settlement date, and other
        // types show a waiting text. Any other status shows the arrived amount to two decimals.
        if ("0".equals(item.getJiesuan_status())) { //未到账
            if ("2".equals(item.getType())) {
                // substring(5) drops the first five characters, so a yyyy-MM-dd date becomes
                // MM/dd. The date must be non-null and at least five characters long here, or this
                // line throws.
                builder = SpanHelper.create(item.getJiesuan_date().replaceAll("-", "/").substring(5));

                builder.setForegroundColor(rColor);
                builder.setText("结算").setRelativeSize(0.68f);

            } else {
                builder = SpanHelper.create("等待结算");
            }
            text = "未到账(元)";

        } else {//已到账
            builder = SpanHelper.create(CommonUtils2.formatDecimal(item.getYdz_money(), 2));
            text = "已到账(元)";
        }

        //待结算点击
        holder.getView(R.id.rv_daozhang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnyLayer.dialog(mContext)
                        .contentView(R.layout.dialog_renling_money_tips)
                        .backgroundColorRes(R.color.dialog_bg)
                        .onClickToDismiss(R.id.btn_close)
                        .show();
            }
        });

        // rColor is applied after the branch so every settlement variant gets the state color
        // before it is placed.
        builder.setForegroundColor(rColor);
        builder.applyTo((TextView) holder.getView(R.id.tv_daozhang_money));
        holder.setText(R.id.tv_daozhang, text)
                .setTextColor(R.id.tv_daozhang, textColor);
    }

    private void bindIngItem(@NonNull BaseViewHolder holder, IncomeInfo.ResultEntity.HongbaoInfo item) {
        // For money 10 and remain_money 4, received is 6 and percent is 0.6, giving progress 60.
        // percent stays 0 when nothing is received, which also avoids dividing by a zero total.
        double received = item.getMoney() - item.getRemain_money();
        double percent = 0;

        if (received > 0) {
            percent = received / item.getMoney();
        }

        holder.addOnClickListener(R.id.btn_gonglue);
        holder.addOnClickListener(R.id.btn_share);

        final Animation scaleAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale);
        final TextView shareView = holder.getView(R.id.btn_share);
        shareView.setAnimation(scaleAnimation);
        scaleAnimation.start();

        final TextView process_text = holder.getView(R.id.tv_progress_text);
        RelativeLayout.LayoutParams processParams = (RelativeLayout.LayoutParams) process_text.getLayoutParams();
        // Places the progress label so it ends where the fill ends. The bar width is taken as
        // screen width minus 120dp, scaled by percent, minus the label's measured width. The
        // result is clamped to 0 when the label would start before the left edge.
        int startPadding = (int) ((CommonUtils2.screenWidth - CommonUtils2.dp2px(120)) * percent) - CommonUtils2.measureWidth(process_text, false);
        processParams.setMarginStart(startPadding < 0 ? 0 : startPadding);

        final TextView btn_share = holder.getView(R.id.btn_share);

        SpanHelper.create("点我领取红包")
                .setText("\n过期不领将失效")
                .setRelativeSize(0.57f)
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .applyTo(btn_share);

        final CountdownView countView = holder.getView(R.id.count_down);
        // The remaining time is the end time minus the current clock in milliseconds;
        // refreshCountdown handles the expired case.
        refreshCountdown(countView, item.getEndTime() - System.currentTimeMillis());

        ((MoneyTextView) holder.getView(R.id.tv_hongbao_money)).setAmount((float) item.getMoney());

        holder.setProgress(R.id.progress, (int) (percent * 100))
                .setText(R.id.tv_money, CommonUtils2.formatPrice(String.valueOf(item.getMoney())) + "元")
                .setText(R.id.tv_progress_text, "已领取" + CommonUtils2.formatDecimal(received, 2) + "元");

        // The helper marquee appears only when the packet has at least one helper entry; each
        // entry becomes one line through MarqueeAdapter.
        if (item.getZhuli_user() == null || item.getZhuli_user().size() < 1) {

            holder.setGone(R.id.xmarquee_view, false);

        } else {

            holder.setGone(R.id.xmarquee_view, true);

            XMarqueeView marqueeView = holder.getView(R.id.xmarquee_view);
            marqueeView.setAdapter(new MarqueeAdapter(item.getZhuli_user(), mContext));

        }

        setupMarquee((XMarqueeView) holder.getView(R.id.maquee_view));
    }

    private void setupMarquee(XMarqueeView marqueeView) {

        if (marqueeList == null || marqueeList.size() < 1) {
            marqueeView.setVisibility(View.GONE);
        } else {
            marqueeView.setVisibility(View.VISIBLE);
            marqueeView.setAdapter(new DayHongbaoListActivity.HongbaoMarqueeAdapter(marqueeList, mContext));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IncomeInfo.ResultEntity.HongbaoInfo item) {
        final View cardView = holder.getView(R.id.topbar_card);

        // tv_info is shown only in layouts that contain it, and only when the item's info is
        // non-empty.
        if (holder.getView(R.id.tv_info) != null) {
            if (CommonUtils2.isEmpty(item.getInfo())) {
                holder.setGone(R.id.tv_info, false);
            } else {
                holder.setGone(R.id.tv_info, true);
                holder.setText(R.id.tv_info, item.getInfo());
            }
        }

        switch (holder.getItemViewType()) {
            case TYPE_ING:

                bindIngItem(holder, item);

                break;
            case TYPE_END:

                bindEndItem(holder, item);

                break;
            case TYPE_EMP:
                // The empty prompt gets the same pulsing share button, child clicks and shared
                // marquee as an active row, but no amounts.
                final Animation scaleAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale);
                ((TextView) holder.getView(R.id.btn_share)).setAnimation(scaleAnimation);
                scaleAnimation.start();

                holder.addOnClickListener(R.id.btn_gonglue);
                holder.addOnClickListener(R.id.btn_share);

                setupMarquee((XMarqueeView) holder.getView(R.id.maquee_view));

                break;
            case TYPE_EMPDATA:
                // The placeholder is as tall as the screen width less 54dp. At 1080 px wide and 3
                // px per dp, that is 1080 - 162 = 918 px.
                holder.getView(R.id.empty_view).getLayoutParams().height = CommonUtils2.screenWidth - CommonUtils2.dp2px(54);
                break;
            default:
                break;
        }

    }

    /**
     * Stops a row's countdown when it leaves the screen. Rows without a count_down view are
     * skipped.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final CountdownView countView = holder.getView(R.id.count_down);
        if (countView != null) {
            countView.stop();
        }
    }


    /**
     * A positive remainder starts the countdown from it. A zero or negative remainder, meaning the
     * end has passed, stops it and shows all zeros.
     */
    public void refreshCountdown(CountdownView countView, long millisInFuture) {
        LogUtils.v("refreshTime --" + millisInFuture);
        if (millisInFuture > 0) {
            countView.start(millisInFuture);
        } else {
            countView.stop();
            countView.allShowZero();
        }
    }

    public void setMarqueeList(List<String> marqueeList) {
        this.marqueeList = marqueeList;
    }

    /**
     * Restarts an active row's countdown from the current time when it returns to the screen,
     * since it was stopped on detach. Positions outside mData, such as -1 for a holder without a
     * position, are ignored.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        IncomeInfo.ResultEntity.HongbaoInfo item = mData.get(position);
        final CountdownView countView = holder.getView(R.id.count_down);
        if (item != null && countView != null && item.itemType == TYPE_ING) {
            refreshCountdown(countView, item.getEndTime() - System.currentTimeMillis());
        }
    }

    /**
     * On API 21 and above, the shared view's own transition name is used; otherwise a fixed name
     * is used. mContext must be an Activity for the cast to succeed.
     */
    private void openShareDetail(View sharedView, IncomeInfo.ResultEntity.HongbaoInfo info) {
        String transitionName = "transition_share_packet_end";

        if (Build.VERSION.SDK_INT >= 21 && sharedView != null) {
            transitionName = sharedView.getTransitionName();
        }

        PageNavigator.openShareDetailWithTransition(
                (Activity) mContext,
                info,
                sharedView,
                transitionName
        );
    }


    /**
     * Shows each helper string in its own marqueeview_income item. The context passed in is kept
     * in a public field.
     */
    public static class MarqueeAdapter extends XMarqueeAdapter<String> {

        public Context context;

        public MarqueeAdapter(List<String> datas, Context context) {
            super(datas);
            this.context = context;
        }

        @Override
        public View createItemView(XMarqueeView xMarqueeView) {
            final LayoutInflater inflater = LayoutInflater.from(xMarqueeView.getContext());
            return inflater.inflate(R.layout.marqueeview_income, null);
        }

        @Override
        public void bindItemView(View parent, View itemView, int position) {
            TextView textView = (TextView) itemView.findViewById(R.id.tv_marquee_info);
            textView.setText(datas.get(position));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
