/*
 * Lists the user's orders with the store of origin, order image, cash and point rebates, order
 * details, and a button that copies the order number. Two row types are registered, each with its
 * own layout. getDefItemViewType returns the cash-back type for every position, and convert sends
 * every row through bindCashBack. bindRedPacket holds the layout logic for a red-packet row with a
 * claim progress bar and a marquee of helpers. When a row is attached to the window, items whose
 * itemType is TYPE_UNCOLLECTED start a countdown to their end time.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;

import androidx.annotation.NonNull;
import lib.clipboard.ClipboardUtils;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.databinding.ImageLoader2;
import app.shop.core.widget.toast.ToastUtils;

import java.util.List;

/**
 * 用途：我的订单
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<IncomeInfo.ResultEntity.HongbaoInfo, BaseViewHolder> {

    /**
     * View-type keys, registered against their layouts in the constructor.
     */
    public static final int TYPE_CASH_BACK = 1;

    public static final int TYPE_UNCOLLECTED = 2;

    public OrderAdapter(List<IncomeInfo.ResultEntity.HongbaoInfo> data) {
        super(data);
        //在构造方法中注册需要的布局类型
        addItemType(TYPE_CASH_BACK, R.layout.item_cash_back);
        addItemType(TYPE_UNCOLLECTED, R.layout.item_cash_uncollected);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final IncomeInfo.ResultEntity.HongbaoInfo info) {

        bindCashBack(helper, info);

    }

    private void bindCashBack(@NonNull BaseViewHolder helper, final IncomeInfo.ResultEntity.HongbaoInfo info) {

        SpanHelper.Builder builders = SpanHelper.create(" ");
        // Source 1, 2 and 3 choose the icon and the title. For any other value the icon is cleared,
        // and the title stays the single space.
        if (info.getOrder_source() == 1) {//淘宝
            helper.setImageResource(R.id.iv_source, R.mipmap.ico_source_tb);
        } else if (info.getOrder_source() == 2) {
            helper.setImageResource(R.id.iv_source, R.mipmap.ico_source_jd);
        } else if (info.getOrder_source() == 3) {
            helper.setImageResource(R.id.iv_source, R.mipmap.ico_source_pdd);
        } else {
            helper.setImageDrawable(R.id.iv_source, null);
        }

        if (info.getOrder_source() == 1) {
            builders
                    .setText("淘宝订单");
        } else if (info.getOrder_source() == 2) {
            builders
                    .setText("京东订单");
        } else if (info.getOrder_source() == 3) {
            builders
                    .setText("拼多多订单");
        }
        // For an unknown source the title shows only the initial space.
        builders.applyTo((TextView) helper.getView(R.id.tv_title));

        helper.setText(R.id.tv_status, info.getStatus_tag());
        ImageView iv = helper.getView(R.id.iv_order_image);
        ImageLoader2.loadRoundedWithPlaceholder(mContext, info.getImg(), R.mipmap.ico_order_default, R.mipmap.ico_order_default, iv, CommonUtils2.dp2px(5f));

        // The color and bold calls come after the segment they style. So the currency sign, the
        // amount, and the points value take the toolbar color, while the amount and the points are
        // also bold.
        SpanHelper.create("返现金 ")
                .setText("￥")
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .setText(String.valueOf(info.getMoney()))
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .setBold()
                .setText("  返积分 ")
                .setText(info.getIntegral())
                .setBold()
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .applyTo((TextView) helper.getView(R.id.tv_rebate));

        helper.setText(R.id.tv_order_number, "订单号:" + info.getOrder_no())
                .setText(R.id.tv_order_title, info.getTitle())
                .setText(R.id.tv_payment_date, "付款日：" + info.getPay_time())
                .setText(R.id.tv_order_status, info.getInfo())
                .setText(R.id.tv_payment_price, "付款￥" + info.getPay_price());
        // The listener is set again on each bind, so a recycled row copies the order number of the
        // item it now shows.
        helper.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(mContext, info.getOrder_no());
                ToastUtils.show("订单复制成功");
            }
        });
    }

    private void bindRedPacket(BaseViewHolder helper, IncomeInfo.ResultEntity.HongbaoInfo info) {

        SpanHelper.Builder builders = SpanHelper.create(" ");
        // Here the source icon goes into the title text itself, as an image span after the initial
        // space, rather than into iv_source.
        if (info.getOrder_source() == 1) {//淘宝
            builders.setImageResource(R.mipmap.ico_source_tb);
        } else if (info.getOrder_source() == 2) {
            builders.setImageResource(R.mipmap.ico_source_jd);
        } else if (info.getOrder_source() == 3) {
            builders.setImageResource(R.mipmap.ico_source_pdd);
        }

        // Types "2" and "3" share the same label. Any unlisted or null type falls to the generic
        // rebate label.
        if ("3".equals(info.getType())){
            builders.setText(" 秒杀红包");
        }else if ("2".equals(info.getType())){
            builders.setText(" 秒杀红包");
        }else if ("1".equals(info.getType())){
            builders.setText(" 首单红包");
        }else if ("4".equals(info.getType())){
            builders.setText(" 购物返现");
        }else if ("5".equals(info.getType())){
            builders.setText(" 好友购物奖励");
        }else{
            builders.setText(" 返利红包");
        }

        // Progress is the claimed share of the total. For example, money 10 with remain 4 gives
        // claimed 6 and progress 0.6. When nothing has been claimed, progress stays 0 and no
        // division is done.
        double claimedMoney = info.getMoney() - info.getRemain_money();
        double progress = 0;
        if (claimedMoney > 0)
            progress = claimedMoney / info.getMoney();
        builders
                .setText(String.valueOf(info.getMoney()))
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .setText("红包")
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .applyTo((TextView) helper.getView(R.id.tv_title));

        TextView tvProgress = helper.getView(R.id.tv_progress_text);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvProgress.getLayoutParams();
        // The label is placed at the progress point along a track that is the screen width minus
        // 70dp, then moved left by its own width. For example, a 1000px track at 0.6 with a 150px
        // label gives 450. A negative result is clamped to 0.
        int progressTextMarginStart = (int) ((CommonUtils2.screenWidth - CommonUtils2.dp2px(70f)) * progress) - CommonUtils2.measureWidth(tvProgress, false);
        lp.setMarginStart(progressTextMarginStart < 0 ? 0 : progressTextMarginStart);
        // The bar takes whole percent, so 0.6 becomes 60.
        helper.setProgress(R.id.progress, (int) (progress * 100))
                .setText(R.id.tv_progress_text, "已领取" + claimedMoney + "元")
        ;
        TextView tvShare = helper.getView(R.id.btn_share);
        SpanHelper.create("点我领取红包")
                .setText("\n过期不领将失效")
                .setRelativeSize(.57f)
                .setForegroundColor(Color.parseColor("#FEE1DB"))
                .applyTo(tvShare);

        // The marquee is removed when the helper list is null or empty. Otherwise it gets a new
        // MarqueeAdapter for this row's helpers.
        if (info.getZhuli_user() == null || info.getZhuli_user().size() < 1) {
            helper.setGone(R.id.rv_xmarquee_view, false);
        } else {
            helper.setGone(R.id.rv_xmarquee_view, true);
            XMarqueeView xmv = helper.getView(R.id.xmarquee_view);
            IncomeAdapter.MarqueeAdapter adapter = new IncomeAdapter.MarqueeAdapter(info.getZhuli_user(), mContext);
            xmv.setAdapter(adapter);
        }
        // The share button is reported through the adapter's child-click listener, not through a
        // handler set here.
        helper.addOnClickListener(R.id.btn_share);

        ImageView iv = helper.getView(R.id.iv_order_image);
        ImageLoader2.loadRoundedWithPlaceholder(mContext, info.getImg(), R.mipmap.ico_order_default, R.mipmap.ico_order_default, iv, CommonUtils2.dp2px(5f));
        helper.setText(R.id.tv_order_number, "订单号:" + info.getOrder_no())
                .setText(R.id.tv_order_title, info.getTitle())
                .setText(R.id.tv_payment_date, "付款日：" + info.getPay_time())
                .setText(R.id.tv_order_status, info.getInfo());
    }

    @Override
    public int getDefItemViewType(int position) {
        return TYPE_CASH_BACK;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getAdapterPosition() < 0 || mData.size() <= holder.getAdapterPosition()) {
            return;
        }
        final IncomeInfo.ResultEntity.HongbaoInfo gridBean = mData.get(holder.getAdapterPosition());
        CountdownView count_down = holder.getView(R.id.count_down);
        if (gridBean != null && count_down != null) {
            if (gridBean.itemType == TYPE_UNCOLLECTED) {
                DialogHelper.updateCountdown(count_down, gridBean.getEndTime() - System.currentTimeMillis());
            }
        }
    }
}
