/*
 * Binds auction cards in a list: an image banner, a countdown to the auction's end, a win-status
 * badge, the current highest bid and the leading user's tips. convert does a full bind and picks
 * active or ended styling through bindAuctionState. convertPayloads refreshes only the bid-related
 * fields on partial updates and leaves the banner, countdown and styling alone. A countdown is
 * computed from the item's end time against the clock whenever a row is bound or re-attached, and
 * stopped on detach, so a recycled or scrolled-back row shows the real time left. When a countdown
 * runs out, the card is restyled from the item's auction_end entry.
 */
package com.xg.shopmall.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.utils.html.HtmlTextSwitcher;
import com.xg.shopmall.utils.html.HtmlTextView;
import com.youth.banner2.Banner;
import com.youth.banner2.loader.ImageLoader;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.DynamicConfig;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;
import app.util.LogUtils;

import java.util.List;

public class AuctionAdapter extends BaseQuickAdapter<AuctionInfo.Auction.AuctionItem, BaseViewHolder> {
    public AuctionAdapter() {
        super(R.layout.item_auction);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AuctionInfo.Auction.AuctionItem item) {
        // Items with no images are still bound; bindBanner hides the banner for them.
        CountdownView countdownView = holder.getView(R.id.count_down);
        Banner banner = holder.getView(R.id.banner);
        DynamicConfig.Builder countdownConfig = new DynamicConfig.Builder();
        // less than one day left: hide the day field
        if (item.getCountdown() < 24 * 60 * 60) {
            countdownConfig.setShowDay(false).setShowHour(true).setShowSecond(true).setShowMinute(true);
        } else {
            countdownConfig.setShowDay(true).setShowHour(true).setShowSecond(true).setShowMinute(true);
        }
        // The field layout is applied before the countdown is started below, so the first tick
        // already uses it.
        countdownView.dynamicShow(countdownConfig.build());
        bindBanner(banner, item.getImg(), holder);
        // The time left is in milliseconds, taken from the end time minus now. An end 90 seconds
        // away starts at 90000; an end already past shows all zeros.
        setCountdown(holder.getView(R.id.count_down), item.getEndTime() - System.currentTimeMillis());
        // The listener is set again on every bind so that it captures this item, not the item the
        // recycled holder held before. On end it styles the card from auction_end rather than from
        // high_user.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                bindAuctionState(holder, item.getAuction_end());
            }
        });
        // Statuses 1, 2 and 3 each pick a badge image, and only status 1 also shows the
        // tv_see_orde view; any other value removes the badge (GONE) and hides that view.
        if (item.getWin_status() == 1) {
            holder.setImageResource(R.id.iv_auction_status, R.mipmap.auction_success).setVisible(R.id.iv_auction_status, true).setVisible(R.id.tv_see_orde, true);
        } else if (item.getWin_status() == 2) {
            holder.setImageResource(R.id.iv_auction_status, R.mipmap.auction_faild).setVisible(R.id.iv_auction_status, true).setVisible(R.id.tv_see_orde, false);
        } else if (item.getWin_status() == 3) {
            holder.setImageResource(R.id.iv_auction_status, R.mipmap.auction_hig).setVisible(R.id.iv_auction_status, true).setVisible(R.id.tv_see_orde, false);
        } else {
            holder.setGone(R.id.iv_auction_status, false).setVisible(R.id.tv_see_orde, false);
        }

        HtmlTextSwitcher htmlTextSwitcher = holder.getView(R.id.switch_auctioning);
        // Taps on these child views go to the adapter's child-click listener, which the hosting
        // screen sets.
        holder.addOnClickListener(R.id.btn_jingpai)
                .addOnClickListener(R.id.tv_wanfa)
                .addOnClickListener(R.id.rv_shaidan)
                .addOnClickListener(R.id.rv_auction_info)
                .addOnClickListener(R.id.rv_auction_end)
                .addOnClickListener(R.id.tv_see_orde);
        // setGone(true) shows the view and setGone(false) removes it from layout.
        // setVisible(false), used for the participant count below, only makes it invisible, so it
        // keeps its space.
        if (CommonUtils2.isEmpty(item.getComment_num_tips())) {
            holder.setGone(R.id.rv_shaidan, false);
        } else {
            holder.setGone(R.id.rv_shaidan, true).setText(R.id.rv_shaidan, item.getComment_num_tips());
        }

        if (CommonUtils2.isEmpty(item.getParticipate_num_tips())) {
            holder.setVisible(R.id.tv_auction_number, false);
        } else {
            holder.setVisible(R.id.tv_auction_number, true).setText(R.id.tv_auction_number, item.getParticipate_num_tips());
        }
        // ViewSwitcher.setFactory creates and adds two child views. The count check keeps a
        // recycled switcher from gaining extra children each time the row is bound again.
        if (htmlTextSwitcher.getChildCount() < 2) {
            htmlTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    HtmlTextView htmlTextView = new HtmlTextView(mContext);
                    htmlTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    return htmlTextView;
                }
            });
        }
        AuctionInfo.Auction.AuctionItem.HighUserEntity highUserEntity = item.getHigh_user();
        // high_user drives both the tips text and the active or ended styling of the card.
        htmlTextSwitcher.setCurrentText(highUserEntity.getTips());
        bindAuctionState(holder, highUserEntity);
        // The price is formatted with the price_tag string pattern.
        holder.setText(R.id.tv_cur_auction_integtral, String.valueOf(item.getHigh_integral()))
                .setText(R.id.tv_price, String.format(CommonUtils2.getString(R.string.price_tag), item.getPrice()))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_auction_tips, item.getAuciton_explain());
    }


    /**
     * Runs for partial updates that carry payloads. It rewrites only the highest bid, participant
     * tips, win badge, leader tips and leader portrait, so the banner and a running countdown are
     * not restarted.
     */
    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, AuctionInfo.Auction.AuctionItem item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        LogUtils.v("updateAuctionDatas  ---convertPayloads   " + item.getId());
        helper.setText(R.id.tv_cur_auction_integtral, String.valueOf(item.getHigh_integral()));
        if (CommonUtils2.isEmpty(item.getParticipate_num_tips())) {
            helper.setVisible(R.id.tv_auction_number, false);
        } else {
            helper.setVisible(R.id.tv_auction_number, true).setText(R.id.tv_auction_number, item.getParticipate_num_tips());
        }
        //竞拍状态 1：拍中 ；2：未拍中 3：被超越
        if (item.getWin_status() == 1) {
            helper.setImageResource(R.id.iv_auction_status, R.mipmap.auction_success).setVisible(R.id.iv_auction_status, true).setVisible(R.id.tv_see_orde, true);
        } else if (item.getWin_status() == 2) {
            helper.setImageResource(R.id.iv_auction_status, R.mipmap.auction_faild).setVisible(R.id.iv_auction_status, true).setVisible(R.id.tv_see_orde, false);
        } else if (item.getWin_status() == 3) {
            helper.setImageResource(R.id.iv_auction_status, R.mipmap.auction_hig).setVisible(R.id.iv_auction_status, true).setVisible(R.id.tv_see_orde, false);
        } else {
            helper.setGone(R.id.iv_auction_status, false).setVisible(R.id.tv_see_orde, false);
        }
        HtmlTextSwitcher htmlTextSwitcher = helper.getView(R.id.switch_auctioning);

        AuctionInfo.Auction.AuctionItem.HighUserEntity highUserEntity = item.getHigh_user();
        htmlTextSwitcher.setText(highUserEntity.getTips());

        // The leader's portrait uses the default portrait image both as placeholder and as error
        // image.
        ImageLoader2.loadWithPlaceholderSize(mContext,
                highUserEntity.getHeadimg(),
                R.mipmap.ico_default_portrait,
                R.mipmap.ico_default_portrait,
                helper.getView(R.id.iv_portrait));
    }

    /**
     * Stops ticking for rows that leave the screen; onViewAttachedToWindow restarts the countdown
     * from the current clock.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CountdownView view = holder.getView(R.id.count_down);
        if (view != null)
            view.stop();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
    }

    private void bindBanner(Banner banner, List<String> url, BaseViewHolder holder) {
        // With no images, the banner and its page label are hidden, and the method returns before
        // sizing or starting the banner.
        if (url == null || url.size() < 1) {
            banner.setVisibility(View.GONE);
            holder.setGone(R.id.tv_page, false);
            return;
        }
        // The label starts at "1/n" and is shown only for two or more images. For example, 3
        // images give "1/3", while a single image hides the label.
        holder.setText(R.id.tv_page, "1/" + url.size());
        if (url != null && url.size() < 2) {
            holder.setGone(R.id.tv_page, false);
        } else holder.setVisible(R.id.tv_page, true);

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner height is the screen width minus 20dp. For example, a 1080px screen at 3x
        // density gives 1080 - 60 = 1020px.
        layoutParams.height = (CommonUtils2.screenWidth - CommonUtils2.dp2px(20));
        banner.setLayoutParams(layoutParams);
        // Set to VISIBLE on purpose, because a recycled holder may have been hidden by the
        // empty-list branch above.
        banner.setVisibility(View.VISIBLE);
        banner.setOnBannerListener(position -> {
        });
        // The loader casts each path to String, so the image list must hold strings.
        banner.setImages(url).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView, View itemView, int position, boolean isFadeIn, String url) {
                String imageUrl = (String) path;
                ImageLoader2.loadCenterCropPlain(mContext, imageUrl, imageView);
            }
        }).start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The page index is zero-based: with 3 images, selecting page 2 shows "3/3".
                holder.setText(R.id.tv_page, i + 1 + "/" + url.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Types 2, 3 and 5 get the gray ended styling; every other type gets the active colors. In the
     * ended state, type 2 loads the user's portrait into the end panel, while 3 and 5 show a fixed
     * image. Each branch sets every color, text and panel visibility, so a recycled card does not
     * keep styling from the other branch.
     */
    private void bindAuctionState(@NonNull BaseViewHolder helper, AuctionInfo.Auction.AuctionItem.HighUserEntity highUserEntity) {
        RoundTextView btnJingPai = helper.getView(R.id.btn_jingpai);
        RoundRelativeLayout rvCountDownlayout = helper.getView(R.id.rv_count_down);
        View viewAuctionEnd = helper.getView(R.id.rv_auction_end);
        View viewAuctionInfo = helper.getView(R.id.rv_auction_info);
        RoundTextView tvNumber = helper.getView(R.id.tv_auction_number);
        HtmlTextView tvAuctionTips = helper.getView(R.id.tv_auction_end);
        RoundTextView tvWanfa = helper.getView(R.id.tv_wanfa);

        // A null entry returns here and leaves the card with whatever styling it already had.
        if (highUserEntity == null) return;
        int type = highUserEntity.getType();
        if (type == 2 || type == 3 || type == 5) {
            if (highUserEntity.getType() == 2) {
                ImageLoader2.loadWithPlaceholderSize(mContext,
                        highUserEntity.getHeadimg(),
                        R.mipmap.ico_default_portrait,
                        R.mipmap.ico_default_portrait,
                        helper.<ImageView>getView(R.id.iv_portrait_end));
            } else helper.setImageResource(R.id.iv_portrait_end, R.mipmap.emoji_auction_faild);
            viewAuctionInfo.setVisibility(View.GONE);
            viewAuctionEnd.setVisibility(View.VISIBLE);
            rvCountDownlayout.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            tvNumber.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.gray_f5f5f5));
            tvNumber.setTextColor(CommonUtils2.getColor(R.color.gray9b9b9b));
            helper.setTextColor(R.id.tv_auction_left, Color.BLACK);
            helper.setTextColor(R.id.tv_cur_auction_integtral, Color.BLACK);
            // The countdown caption switches to the ended text.
            helper.setTextColor(R.id.tv_integral, Color.BLACK).setText(R.id.tv_count_left, CommonUtils2.getString(R.string.countdown_lefttext_end));
            // The tips are rendered as HTML in the ended panel.
            tvAuctionTips.setHtmlColorSize(highUserEntity.getTips());
            btnJingPai.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            tvWanfa.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            btnJingPai.setText(CommonUtils2.getString(R.string.go_auction_end));
        } else {
            // In the active state the leader's portrait goes to iv_portrait, not to the end-panel
            // image.
            ImageLoader2.loadWithPlaceholderSize(mContext,
                    highUserEntity.getHeadimg(),
                    R.mipmap.ico_default_portrait,
                    R.mipmap.ico_default_portrait,
                    helper.<ImageView>getView(R.id.iv_portrait));
            viewAuctionEnd.setVisibility(View.GONE);
            viewAuctionInfo.setVisibility(View.VISIBLE);
            rvCountDownlayout.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.auction_start_color),
                    CommonUtils2.getColor(R.color.auction_end_color));
            tvNumber.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.auction_number_bgcolor));
            tvNumber.setTextColor(CommonUtils2.getColor(R.color.auction_default_color));
            helper.setTextColor(R.id.tv_auction_left, CommonUtils2.getColor(R.color.auction_default_color));
            helper.setTextColor(R.id.tv_cur_auction_integtral, CommonUtils2.getColor(R.color.auction_default_color));
            helper.setTextColor(R.id.tv_integral, CommonUtils2.getColor(R.color.auction_default_color)).setText(R.id.tv_count_left, CommonUtils2.getString(R.string.countdown_lefttext));

            btnJingPai.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.auction_start_color), CommonUtils2.getColor(R.color.auction_end_color));
            tvWanfa.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.wanfa_start_color), CommonUtils2.getColor(R.color.wanfa_end_color));
            btnJingPai.setText(CommonUtils2.getString(R.string.go_auction));
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A row can be attached before its position is settled or after the data has shrunk; the
        // range check keeps mData.get from being called with a bad index.
        int position = holder.getAdapterPosition();
        // Skip holders with no known position or whose position is past the end of the data.
        if (position < 0 || mData.size() <= position) return;
        AuctionInfo.Auction.AuctionItem item = mData.get(holder.getAdapterPosition());
        CountdownView countdownView = holder.getView(R.id.count_down);
        if (item != null && countdownView != null) {
            long currentTime = System.currentTimeMillis();
            // The remaining time is recomputed here, so a row scrolled back into view shows the
            // real time left instead of where it stopped.
            setCountdown(countdownView, item.getEndTime() - currentTime);
        }
    }

    /**
     * A positive time starts the countdown. Zero or a negative time, for example -5000 for an
     * auction that ended 5 seconds ago, stops it and shows all fields as zero.
     */
    public void setCountdown(CountdownView countdownView, long time) {
        if (time > 0) {
            countdownView.start(time);
        } else {
            countdownView.stop();
            countdownView.allShowZero();
        }
    }
}
