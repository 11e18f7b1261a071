/*
 * Binds each top-up auction item in a list row: price, an image banner with a page counter, a
 * progress bar with a floating gap label, a marquee of joining users or HTML tips, and a
 * countdown. convert calls bindItem once with the ended flag false. When the countdown fires its
 * end callback, bindItem runs again with the flag true, so the winner block then reads the end
 * record instead of the current winner. Style types 1 to 4 get a grey finished look and all other
 * style types get a red active look. Attach and detach start and stop each row's countdown, so
 * only rows on screen tick, and a reattached row restarts from the time left now.
 */
package com.xg.shopmall.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ChongDingInfo;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.xg.shopmall.view.MoneyTextView;
import com.xg.shopmall.view.ProgressView;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;
import com.youth.banner2.Banner;
import com.youth.banner2.loader.ImageLoader;

import cn.iwgang.countdownview.DynamicConfig;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.marquee.XMarqueeAdapter;

import java.util.List;

/**
 * Rows use the item_chongding layout; the base adapter supplies mContext, mData and the holder
 * helpers used below.
 */
public class ChongDingAdapter extends BaseQuickAdapter<ChongDingInfo.ResultEntity.ListEntity, BaseViewHolder> {

    public ChongDingAdapter() {
        super(R.layout.item_chongding);
    }

    /**
     * Type 1 shows the user's head image, with the default portrait as both placeholder and error
     * image; any other type shows the failed-auction emoji. The tips are always rendered as HTML
     * in the end view.
     */
    private void bindWinUser(@NonNull BaseViewHolder holder, HtmlTextView auctionEndView,
                             ChongDingInfo.ResultEntity.ListEntity.WinUserEntity winUser) {
        if (winUser.getType() == 1) {
            ImageLoader2.loadFixedSize(mContext, winUser.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, holder.getView(R.id.iv_portrait_end));
        } else {
            holder.setImageResource(R.id.iv_portrait_end, R.mipmap.emoji_auction_faild);
        }
        auctionEndView.setHtmlColorSize(winUser.getTips());
    }

    /**
     * A null or empty image list hides both the banner and the page counter. Otherwise the counter
     * starts at "1/N" and shows only when there are two or more images.
     */
    private void bindBanner(Banner banner, List<String> images, BaseViewHolder holder) {
        if (images != null && images.size() >= 1) {
            holder.setText(R.id.tv_page, "1/" + images.size());
            if (images != null && images.size() < 2) {
                holder.setGone(R.id.tv_page, false);
            } else {
                holder.setVisible(R.id.tv_page, true);
            }
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            // The banner height is the screen width minus 20dp, the same figure as the horizontal
            // space it gets.
            layoutParams.height = CommonUtils2.screenWidth - CommonUtils2.dp2px(20);
            banner.setLayoutParams(layoutParams);
            banner.setVisibility(View.VISIBLE);
            banner.setImages(images).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView, View roundedImageView, int pi2, boolean flag, String url) {
                    // Banner entries are image URL strings, so the cast holds for the list passed
                    // in; each is loaded center-cropped.
                    String ossUrl = (String) path;
                    ImageLoader2.loadCenterCrop(mContext, ossUrl, imageView);
                }
            }).start();
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: with 3 images, selecting page index 1 shows "2/3".
                    // The listener captures this holder and list, so it writes to whichever row
                    // the holder is bound to now.
                    holder.setText(R.id.tv_page, position + 1 + "/" + images.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            banner.setVisibility(View.GONE);
            holder.setGone(R.id.tv_page, false);
        }
    }

    /**
     * auctionAlreadyends only changes which winner record bindItem shows in the finished-style
     * branch; the active-style branch ignores it.
     */
    private void bindItem(@NonNull BaseViewHolder holder, ChongDingInfo.ResultEntity.ListEntity item,
                          CountdownView countDown, RoundTextView button, boolean auctionAlreadyends) {
        // Type 1 has neither a progress bar nor a gap label. Other types show the bar only for a
        // percentage above zero.
        if (item.getChongding_type() == 1) {
            holder.setGone(R.id.rv_diff, false).setGone(R.id.progress, false);
        } else {
            ProgressView progressView = holder.getView(R.id.progress);
            if (item.getPercentage() > 0) {
                progressView.setVisibility(View.VISIBLE);
                progressView.setProgress(item.getPercentage(), true);
            } else {
                progressView.setVisibility(View.GONE);
            }
            if (!CommonUtils2.isEmpty(item.getDiff_integral_label())) {
                RelativeLayout rvDiff = holder.getView(R.id.rv_diff);
                holder.setText(R.id.tv_diff, item.getDiff_integral_label()).setVisible(R.id.rv_diff, true);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvDiff.getLayoutParams();
                // The label's width is only known after layout, so its start margin is set in a
                // one-shot layout listener that removes itself after the first pass. Example with
                // progressMax 930px and a label 200px wide: 5% gives 46.5, under half the label,
                // so the margin is 0; 40% gives 372, so the margin is 372 - 100 = 272; 90% gives
                // 837, leaving 93 ≤ 200, so the margin is 930 - 200 = 730.
                rvDiff.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // place the label at the progress position, clamped to both ends of the bar
                        double percentage = item.getPercentage();
                        double ratio = 0.01 * percentage;
                        // The bar's track width is taken as the screen width minus 50dp, not
                        // measured from the bar view.
                        int progressMax = CommonUtils2.screenWidth - CommonUtils2.dp2px(50);
                        double percentageWidth = ratio * progressMax;
                        if (percentageWidth < rvDiff.getWidth() / 2) {
                            layoutParams.setMarginStart(0);
                        } else if ((progressMax - percentageWidth) <= rvDiff.getWidth()) {
                            layoutParams.setMarginStart(progressMax - rvDiff.getWidth());
                        } else {
                            // Integer division halves the label width, so an odd width rounds the
                            // centring down.
                            layoutParams.setMarginStart((int) percentageWidth - rvDiff.getWidth() / 2);
                        }
                        rvDiff.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                holder.setGone(R.id.rv_diff, false);
            }
        }

        HtmlTextView mChongdingInfo = holder.getView(R.id.tv_chongding_info);
        // A non-empty join list shows the marquee, and otherwise join tips show as HTML text. If
        // both are absent, both views are hidden.
        if (item.getJoin_user_list() != null && item.getJoin_user_list().size() > 0) {
            holder.setGone(R.id.xmarquee_view, true);
            mChongdingInfo.setVisibility(View.GONE);
            XMarqueeView mMarqueeView = holder.getView(R.id.xmarquee_view);
            // A new marquee adapter is built on every bind, so a recycled row shows only this
            // item's join list.
            mMarqueeView.setAdapter(new JoinUserAdapter(item.getJoin_user_list(), mContext));
        } else if (item.getJoin_tips() != null) {
            mChongdingInfo.setVisibility(View.VISIBLE);
            holder.setGone(R.id.xmarquee_view, false);
            mChongdingInfo.setHtmlColorSize(item.getJoin_tips().getTips());
        } else {
            mChongdingInfo.setVisibility(View.GONE);
            holder.setGone(R.id.xmarquee_view, false);
        }

        HtmlTextView auctionEndView = holder.getView(R.id.tv_auction_end);
        RoundRelativeLayout rvTop = holder.getView(R.id.rv_top);
        RoundTextView tvTip = holder.getView(R.id.tv_tip);
        // Style types 1 to 4 fall to the grey finished branch below; any other value, including 0
        // or negative, takes this red active branch.
        if (item.getStyle_type() != 1 && item.getStyle_type() != 2
                && item.getStyle_type() != 3 && item.getStyle_type() != 4) {
            // The order link is hidden in the active style and the countdown caption shows only
            // when countdown_tips is non-empty.
            holder.setGone(R.id.tv_see_orde, false);
            if (!CommonUtils2.isEmpty(item.getCountdown_tips())) {
                holder.setText(R.id.tv_countdown_info, item.getCountdown_tips()).setGone(R.id.tv_countdown_info, true);
            } else {
                holder.setGone(R.id.tv_countdown_info, false);
            }
            holder
                    .setBackgroundColor(R.id.rv_right, CommonUtils2.getColor(R.color.chongding_rvright_bg))
                    .setImageResource(R.id.iv_arrow, R.mipmap.qipao_red)
                    .setImageResource(R.id.maopao, R.mipmap.qipao_red)
                    .setTextColor(R.id.tv_tip, CommonUtils2.getColor(R.color.chongding_tip_color));
            // Styles 5, 6 and 7 show the user's own integral; the rest show the target max
            // integral.
            if (item.getStyle_type() == 5 || item.getStyle_type() == 6 || item.getStyle_type() == 7) {
                holder.setText(R.id.tv_chongding_text, "成功冲了" + item.getUser_chongding_integral() + "积分");
            } else {
                holder.setText(R.id.tv_chongding_text, "冲顶目标：" + item.getMax_integral() + "积分");
            }
            holder.setGone(R.id.rv_chongding_text_end, false).setGone(R.id.tv_chongding_text, true);
            button.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.chongding_button_start),
                    CommonUtils2.getColor(R.color.chongding_button_end));
            rvTop.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.chongding_rvtop_start),
                    CommonUtils2.getColor(R.color.chongding_rvtop_end));
            tvTip.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.chongding_tip_bgcolor));
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            // The threshold is 86400 (24 * 3600). The two branches differ only in the first flag
            // passed to setShowDay.
            if (item.getCountdown() < 24 * 3600) {
                builder.setShowDay(false).setShowHour(true).setShowSecond(true).setShowMinute(true)
                        .setBackgroundInfo(new DynamicConfig.BackgroundInfo()
                                .setColor(CommonUtils2.getColor(R.color.chongding_countdown_bg_color)));
            } else {
                builder.setShowDay(true).setShowHour(true).setShowSecond(true).setShowMinute(true)
                        .setBackgroundInfo(new DynamicConfig.BackgroundInfo()
                                .setColor(CommonUtils2.getColor(R.color.chongding_countdown_bg_color)));
            }
            // The config is applied on every bind, so the day field appears or vanishes as the
            // remaining countdown crosses the threshold.
            countDown.dynamicShow(builder.build());
        } else {
            // Finished style: the end text block replaces the target text, the countdown caption
            // is hidden and the accents switch to grey.
            holder
                    .setGone(R.id.rv_chongding_text_end, true)
                    .setGone(R.id.tv_chongding_text, false)
                    .setGone(R.id.tv_countdown_info, false)
                    .setBackgroundColor(R.id.rv_right, CommonUtils2.getColor(R.color.g929292))
                    .setImageResource(R.id.iv_arrow, R.mipmap.chongding_qipao_gray)
                    .setImageResource(R.id.maopao, R.mipmap.chongding_qipao_gray)
                    .setTextColor(R.id.tv_tip, Color.WHITE);
            // The order link needs style 1 and a non-empty order number; otherwise it is removed
            // from the layout.
            if (item.getStyle_type() == 1 && !CommonUtils2.isEmpty(item.getOrder_no())) {
                holder.setVisible(R.id.tv_see_orde, true);
            } else {
                holder.setGone(R.id.tv_see_orde, false);
            }
            // Before the countdown ends the current winner is shown; once onEnd rebinds with true,
            // the end record is shown.
            if (auctionAlreadyends) {
                bindWinUser(holder, auctionEndView, item.getChongding_end());
            } else {
                bindWinUser(holder, auctionEndView, item.getWin_user());
            }
            // Both gradient ends use the same grey, so the button and top bar render as flat grey.
            button.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            rvTop.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            tvTip.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.g7b7b7b));
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            // Same day-field rule as the active branch, but on the grey countdown background.
            if (item.getCountdown() < 24 * 3600) {
                builder.setShowDay(false).setShowHour(true).setShowSecond(true).setShowMinute(true)
                        .setBackgroundInfo(new DynamicConfig.BackgroundInfo()
                                .setColor(CommonUtils2.getColor(R.color.g7b7b7b)));
            } else {
                builder.setShowDay(true).setShowHour(true).setShowSecond(true).setShowMinute(true)
                        .setBackgroundInfo(new DynamicConfig.BackgroundInfo()
                                .setColor(CommonUtils2.getColor(R.color.g7b7b7b)));
            }
            countDown.dynamicShow(builder.build());
        }
    }

    /**
     * Runs each time a row is bound. Text, banner and countdown are all rewritten here, so nothing
     * carries over from a recycled row.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ChongDingInfo.ResultEntity.ListEntity item) {
        MoneyTextView price = holder.getView(R.id.tv_price);
        price.setAmount(item.getPrice());
        Banner banner = holder.getView(R.id.banner);
        CountdownView countDown = holder.getView(R.id.count_down);
        RoundTextView button = holder.getView(R.id.tv_button);
        bindBanner(banner, item.getImg(), holder);
        // The remaining time is the end time minus the current wall clock in milliseconds, so a
        // past end shows zeros at once.
        startCountdown(holder.getView(R.id.count_down), item.getEndTime() - System.currentTimeMillis());
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_join_text, String.format("至少需要%s人参与", item.getMin_people_num()));
        button.setText(item.getButton());
        // Taps on the button and on the order link go to the adapter's child click listener, which
        // tells them apart by view id.
        holder.addOnClickListener(R.id.tv_button);
        holder.addOnClickListener(R.id.tv_see_orde);
        bindItem(holder, item, countDown, button, false);
        // A new end listener replaces the old one on each bind. It rebinds through the captured
        // holder and item, so the row switches to its ended state in place.
        countDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                bindItem(holder, item, countDown, button, true);
                LogUtils.v("chongdingDetail --- end " + holder.getAdapterPosition());
            }
        });
    }

    /**
     * Stopping here keeps a scrolled-off row from ticking; onViewAttachedToWindow starts it again.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView countdownView = holder.getView(R.id.count_down);
        if (countdownView != null) {
            countdownView.stop();
        }
    }

    /**
     * Only a positive remain calls start(remain). Zero or negative calls stop() then allShowZero().
     */
    public void startCountdown(CountdownView countdownView, long remain) {
        // Example: a remain of 5000 runs the countdown for five seconds, while 0 or -300 stops it
        // and shows all zeros without calling the end callback.
        if (remain > 0) {
            countdownView.start(remain);
        } else {
            countdownView.stop();
            countdownView.allShowZero();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A holder that is being removed can report position -1, or a position past the data after
        // the list shrinks; both cases return before mData.get would throw.
        if (holder.getAdapterPosition() < 0 || mData.size() <= holder.getAdapterPosition()) {
            return;
        }
        ChongDingInfo.ResultEntity.ListEntity chongdingItem = mData.get(holder.getAdapterPosition());
        CountdownView countdownView = holder.getView(R.id.count_down);
        if (chongdingItem == null || countdownView == null) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        // The time left is recomputed from the wall clock, so time spent off screen is counted.
        startCountdown(countdownView, chongdingItem.getEndTime() - nowTime);
    }

    /**
     * Feeds the joining-user marquee: one row per join record, with the context kept for image
     * loading.
     */
    public static class JoinUserAdapter extends XMarqueeAdapter<ChongDingInfo.ResultEntity.ListEntity.JoinUser> {
        public Context context;

        public JoinUserAdapter(List<ChongDingInfo.ResultEntity.ListEntity.JoinUser> datas, Context context) {
            super(datas);
            this.context = context;
        }

        @Override
        public View createItemView(XMarqueeView parent) {
            // Each row is inflated with no parent, so the marquee view sizes it when the row is
            // added.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_chongding, null);
        }

        @Override
        public void bindItemView(View parent, View holder, int position) {
            ChongDingInfo.ResultEntity.ListEntity.JoinUser joinUser = datas.get(position);
            HtmlTextView tvContent = holder.findViewById(R.id.tv_content);//内容
            ImageView ivPortrait = holder.findViewById(R.id.iv_portrait);//头像
            // The head image falls back to the default portrait on both load and error; the tips
            // render as HTML.
            ImageLoader2.loadFixedSize(context, joinUser.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, ivPortrait);
            tvContent.setHtmlColorSize(joinUser.getTips());
        }
    }

}
