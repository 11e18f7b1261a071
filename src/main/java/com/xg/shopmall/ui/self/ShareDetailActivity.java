/*
 * Shows the detail screen for one red-packet record: a live countdown card while time remains, or
 * a settled summary card, plus a list of claim and helper entries. The record arrives either as a
 * parcelable in the launching intent or, when only an id is passed, is fetched by loadRenlingList,
 * which then draws the card. The shared hongbaoInfo field is read by the share button, the claim
 * request, the share-link request and the share dialog, and the claim request changes its
 * remaining amount in place. Share text fetched in the background is copied to the clipboard when
 * a share channel is picked.
 */
package com.xg.shopmall.ui.self;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.RenlingInfo;
import com.xg.shopmall.ui.adapter.IncomeAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import app.databinding.ImageLoader2;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityShareDetailBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.UUID;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Listens for item clicks to turn a tapped share channel into a clipboard copy and a confirm
 * dialog.
 */
public class ShareDetailActivity extends BaseActivity<EmptyViewModel, ActivityShareDetailBinding> implements BaseQuickAdapter.OnItemClickListener {
    public Layer shareHelper;
    public List<Integer> shareIcons;
    /**
     * The record behind every view here; it is set from the intent, may be replaced by the server
     * copy in loadRenlingList, and has its remaining money reduced after a successful claim.
     */
    public IncomeInfo.ResultEntity.HongbaoInfo hongbaoInfo;
    public RenlingDetailAdapter renlingAdapter;
    /**
     * Stays null until loadShareUrl succeeds; onItemClick refuses to share while it is empty.
     */
    public String shareText;
    /**
     * A non-empty value means the full record must still come from the server, so loadRenlingList
     * replaces hongbaoInfo and redraws the card.
     */
    public String commonId;
    /**
     * Every callback is empty, so the start, success, failure or cancel of a share shows nothing
     * on screen.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 不调用任何Toast提示
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // 不调用任何Toast提示
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        setTitle("认领明细", false);
        showContentView();
    }

    @Override
    public void initViews() {
        // The same button claims first and shares afterwards; after a claim lowers the remaining
        // amount, later taps open the share layer.
        bindingView.shareButton.setOnClickListener(view -> {
            // Money equal to remaining money means nothing has been claimed yet. For money 10 and
            // remain 10 this claims; for remain 7 it shares.
            if (ShareDetailActivity.this.hongbaoInfo.getMoney() > 0 && ShareDetailActivity.this.hongbaoInfo.getMoney() == ShareDetailActivity.this.hongbaoInfo.getRemain_money()) {
                ShareDetailActivity.this.receiveRedPacket();
            } else {
                DialogHelper.showShareLayer(ShareDetailActivity.this, ShareDetailActivity.this.hongbaoInfo);
            }
        });
        bindingView.recyclerView.setLayoutManager(new XgLinearLayoutManager(this));
        // Starts with no data; rows arrive in loadRenlingList.
        this.renlingAdapter = new RenlingDetailAdapter(R.layout.marqueeview_item, null);
        bindingView.recyclerView.setAdapter(this.renlingAdapter);
        bindingView.recyclerView.setNestedScrollingEnabled(false);
        // The header takes adapter position 0, which RenlingDetailAdapter.convert relies on to
        // find the last row.
        this.renlingAdapter.setHeaderView(View.inflate(this, R.layout.renling_header, null));
        if (getIntent() != null) {
            Intent intent = getIntent();
            this.hongbaoInfo = (IncomeInfo.ResultEntity.HongbaoInfo) intent.getParcelableExtra("bean");
            this.commonId = intent.getStringExtra("commuon_id");
            // With only an id, a bare record holding that id is built for the list request, and
            // drawing waits for the server reply.
            if (!CommonUtils2.isEmpty(this.commonId)) {
                this.hongbaoInfo = new IncomeInfo.ResultEntity.HongbaoInfo();
                this.hongbaoInfo.setId(this.commonId);
            } else {
                refreshView();
            }
        }
    }

    /**
     * Chooses the card by the seconds left: a positive count shows the countdown card, zero or
     * less shows the settled card.
     */
    private void refreshView() {
        if (this.hongbaoInfo == null) {
            // A missing record marks the screen as needing a server fetch, so loadRenlingList
            // adopts the returned record and calls back here.
            this.commonId = "1";
        } else if (this.hongbaoInfo.getSecond() > 0) {
            bindingView.cardView.setVisibility(View.VISIBLE);
            bindingView.materialCard.setVisibility(View.GONE);
            showCountdownState(this.hongbaoInfo);
        } else {
            bindingView.cardView.setVisibility(View.GONE);
            bindingView.materialCard.setVisibility(View.VISIBLE);
            showSettledInfo(this.hongbaoInfo);
        }
    }

    private void showCountdownState(IncomeInfo.ResultEntity.HongbaoInfo hongbaoInfo) {
        SpanHelper.Builder titleBuilder;
        if ("3".equals(hongbaoInfo.getType())) {
            titleBuilder = SpanHelper.create("秒杀红包");
        } else if ("2".equals(hongbaoInfo.getType())) {
            titleBuilder = SpanHelper.create("每日红包");
        } else if ("1".equals(hongbaoInfo.getType())) {
            titleBuilder = SpanHelper.create("首单红包");
        } else if ("6".equals(hongbaoInfo.getType())) {
            titleBuilder = SpanHelper.create("好友下单奖励");
        } else if ("7".equals(hongbaoInfo.getType())) {
            titleBuilder = SpanHelper.create("下单有礼奖励");
        } else {
            titleBuilder = SpanHelper.create("购物返现");
        }
        // claimedFraction is the fraction already claimed. For money 10 and remain 4, claimedMoney
        // is 6 and claimedFraction is 0.6. When nothing has been claimed, money is zero or remain
        // exceeds money, claimedFraction stays 0 and no division by zero happens.
        double claimedFraction = 0;
        double claimedMoney = hongbaoInfo.getMoney() - hongbaoInfo.getRemain_money();
        if (claimedMoney > 0) {
            claimedFraction = claimedMoney / hongbaoInfo.getMoney();
        }
        if (CommonUtils2.isEmpty(hongbaoInfo.getTradeParentId())) {
            bindingView.salePriceText.setVisibility(View.GONE);
        } else {
            bindingView.salePriceText.setText(String.format(CommonUtils2.getString(R.string.order_tips_format), hongbaoInfo.getTradeParentId()));
            bindingView.salePriceText.setVisibility(View.VISIBLE);
        }
        titleBuilder.setText(String.valueOf(hongbaoInfo.getMoney())).setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color)).setText("红包").setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color)).applyTo(bindingView.stockText);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bindingView.badgeRoundText.getLayoutParams();
        // Slides the badge along the progress track so its right edge sits near the claimed point.
        // For a 1080 px screen, 70 dp at density 3 being 210 px, fraction 0.6 and a 150 px badge:
        // 870 × 0.6 = 522, minus 150 gives 372.
        int badgeMargin = ((int) ((CommonUtils2.screenWidth - CommonUtils2.dp2px(70.0f)) * claimedFraction)) - CommonUtils2.measureWidth(bindingView.badgeRoundText, false);
        // Small fractions would put the badge's start before the track, so the margin is clamped
        // to 0.
        if (badgeMargin < 0) {
            badgeMargin = 0;
        }
        layoutParams.setMarginStart(badgeMargin);
        // The fraction is scaled to a 0–100 range; 0.6 becomes 60.
        bindingView.progressBar.setProgress((int) (claimedFraction * 100.0d));
        // A negative claimed amount, which occurs when remain exceeds money, is shown as 0.
        bindingView.badgeRoundText.setText("已领取" + CommonUtils2.formatDecimal(Math.max(claimedMoney, 0), 2) + "元");
        // The end time is fixed once, on first display, so a redraw after a claim keeps counting
        // down instead of restarting. For 3600 seconds it becomes now plus 3,600,000 ms.
        if (hongbaoInfo.getEndTime() == 0) {
            this.hongbaoInfo.setEndTime(System.currentTimeMillis() + (this.hongbaoInfo.getSecond() * 1000L));
        }
        // A deadline already past gives a non-positive value, which stops the view and shows
        // zeros.
        updateCountdown(bindingView.countdownView, hongbaoInfo.getEndTime() - System.currentTimeMillis());
        SpanHelper.create("点我领取红包").setText("\n过期不领将失效").setRelativeSize(0.57f).setForegroundColor(Color.parseColor("#FEE1DB")).applyTo(bindingView.shareButton);
        // Without helper users, the footer and its marquee are hidden and no adapter is set.
        if (hongbaoInfo.getZhuli_user() == null || hongbaoInfo.getZhuli_user().size() < 1) {
            bindingView.footerLayout.setVisibility(View.GONE);
            return;
        }
        bindingView.footerLayout.setVisibility(View.VISIBLE);
        bindingView.marqueeView.setAdapter(new IncomeAdapter.MarqueeAdapter(hongbaoInfo.getZhuli_user(), this));
    }

    /**
     * remainingMillis is the remaining time in milliseconds. Only a positive value starts the
     * countdown.
     */
    public void updateCountdown(CountdownView countdownView, long remainingMillis) {
        LogUtils.v("refreshTime --" + remainingMillis);
        // Zero and negative values both take the stop path.
        if (remainingMillis > 0) {
            countdownView.start(remainingMillis);
        } else {
            countdownView.stop();
            countdownView.allShowZero();
        }
    }

    /**
     * Two layouts share this card: type "2" fills a three-figure summary and returns early, and
     * every other type fills an order row below.
     */
    private void showSettledInfo(IncomeInfo.ResultEntity.HongbaoInfo hongbaoInfo) {
        SpanHelper.Builder statusBuilder;
        String dateText;
        if ("2".equals(hongbaoInfo.getType())) {
            int valueColor;
            int labelColor;
            // Nothing claimed yet greys out the figures and shows the fourth image; any claimed
            // amount switches to the main colours and hides it.
            if (hongbaoInfo.getYrl_money() <= 0.0d) {
                bindingView.fourthImage.setVisibility(View.VISIBLE);
                valueColor = CommonUtils2.getColor(R.color.bbbbbb);
                labelColor = CommonUtils2.getColor(R.color.gray_666666);
            } else {
                bindingView.fourthImage.setVisibility(View.INVISIBLE);
                valueColor = CommonUtils2.getColor(R.color.main_toolbar_color);
                labelColor = CommonUtils2.getColor(R.color.gray_999999);
            }
            // Dashes become slashes; an empty or null date leaves the text blank.
            if (!TextUtils.isEmpty(hongbaoInfo.getDate())) {
                dateText = hongbaoInfo.getDate().replaceAll("-", "/");
            } else {
                dateText = "";
            }
            bindingView.dinTextTwo.setText(dateText);
            // Each figure is rendered as the number on one line and a smaller label on the next,
            // using the colours picked above.
            SpanHelper.create(CommonUtils2.formatDecimal(hongbaoInfo.getAll_money(), 2)).setForegroundColor(valueColor).setText("\n红包(元)").setRelativeSize(0.58f).setForegroundColor(labelColor).applyTo(bindingView.totalPriceText);
            SpanHelper.create(CommonUtils2.formatDecimal(hongbaoInfo.getYrl_money(), 2)).setForegroundColor(valueColor).setText("\n已认领(元)").setRelativeSize(0.58f).setForegroundColor(labelColor).applyTo(bindingView.discountPriceText);
            String statusLabel = "未到账(元)";
            // A status of "0" shows the settlement day in place of an amount, with the label left
            // as not yet credited.
            if ("0".equals(hongbaoInfo.getJiesuan_status())) {
                if (!"2".equals(hongbaoInfo.getType())) {
                    statusBuilder = SpanHelper.create("等待结算");
                } else {
                    // After the dashes become slashes, the first five characters are dropped, so a
                    // yyyy-MM-dd value is shown as MM/dd.
                    String settleDate = hongbaoInfo.getJiesuan_date().replaceAll("-", "/").substring(5);
                    statusBuilder = SpanHelper.create(settleDate);
                    statusBuilder.setForegroundColor(valueColor);
                    statusBuilder.setText("结算").setRelativeSize(0.68f);
                }
            } else {
                // Any other status shows the credited amount and switches the label to credited.
                statusBuilder = SpanHelper.create(CommonUtils2.formatDecimal(hongbaoInfo.getYdz_money(), 2));
                statusLabel = "已到账(元)";
            }
            // Tapping the body opens an explanatory dialog that closes with its close button.
            bindingView.bodyLayout.setOnClickListener(view -> AnyLayer.dialog(ShareDetailActivity.this).contentView(R.layout.dialog_renling_money_tips).backgroundColorRes(R.color.dialog_bg).onClickToDismiss(R.id.btn_close).show());
            statusBuilder.setForegroundColor(valueColor);
            statusBuilder.applyTo(bindingView.dinTextOne);
            bindingView.priceText.setText(statusLabel);
            bindingView.priceText.setTextColor(labelColor);
            // The hint line appears only when the record carries info text.
            if (CommonUtils2.isEmpty(hongbaoInfo.getInfo())) {
                bindingView.hintText.setVisibility(View.GONE);
                return;
            } else {
                bindingView.hintText.setVisibility(View.VISIBLE);
                bindingView.hintText.setText(hongbaoInfo.getInfo());
                return;
            }
        }
        // A leading space carries the source icon; for sources other than 1, 2 or 3 it stays a
        // plain space.
        SpanHelper.Builder titleBuilder = SpanHelper.create(" ");
        if (hongbaoInfo.getOrder_source() == 1) {
            titleBuilder.setImageResource(R.mipmap.ico_source_tb);
        } else if (hongbaoInfo.getOrder_source() == 2) {
            titleBuilder.setImageResource(R.mipmap.ico_source_jd);
        } else if (hongbaoInfo.getOrder_source() == 3) {
            titleBuilder.setImageResource(R.mipmap.ico_source_pdd);
        }
        if ("3".equals(hongbaoInfo.getType())) {
            titleBuilder.setText(" 秒杀红包");
        } else if ("2".equals(hongbaoInfo.getType())) {
            titleBuilder.setText(" 秒杀红包");
        } else if ("1".equals(hongbaoInfo.getType())) {
            titleBuilder.setText(" 首单红包");
        } else if ("4".equals(hongbaoInfo.getType())) {
            titleBuilder.setText(" 购物返现");
        } else if ("5".equals(hongbaoInfo.getType())) {
            titleBuilder.setText(" 好友购物奖励");
        } else if ("6".equals(hongbaoInfo.getType())) {
            titleBuilder.setText("好友下单奖励");
        } else if ("7".equals(hongbaoInfo.getType())) {
            titleBuilder.setText("下单有礼奖励");
        } else {
            titleBuilder.setText(" 返利红包");
        }
        // The tag hides unless there is settlement info.
        int tagVisibility = View.GONE;
        // dinTextTwo, which holds the date in the type "2" layout, here holds the title, source
        // icon and a larger amount.
        titleBuilder.setText("￥").setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color)).setText(CommonUtils2.formatDecimal(hongbaoInfo.getMoney(), 2)).setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color)).setRelativeSize(1.4f).applyTo(bindingView.dinTextTwo);
        // Visibility is set on each path, so the card shows the right parts whatever state its
        // views were left in.
        bindingView.roundLayout.setVisibility(View.VISIBLE);
        bindingView.actionRoundText.setVisibility(View.VISIBLE);
        bindingView.tagRoundText.setVisibility(View.VISIBLE);
        bindingView.contentLayout.setVisibility(View.GONE);
        // Type "5" is a friend-purchase reward with no order data and uses the shorter layout
        // after this block.
        if (!"5".equals(hongbaoInfo.getType())) {
            bindingView.actionRoundText.setText("已领取￥" + hongbaoInfo.getR_money());
            bindingView.tagRoundText.setText(hongbaoInfo.getJiesuan_info());
            // The settlement tag shows only when it has text; otherwise tagVisibility keeps it
            // GONE.
            if (!CommonUtils2.isEmpty(hongbaoInfo.getJiesuan_info())) {
                tagVisibility = View.VISIBLE;
            }
            bindingView.tagRoundText.setVisibility(tagVisibility);
            bindingView.nameText.setText("订单编号:" + hongbaoInfo.getTradeParentId());
            bindingView.descText.setText(hongbaoInfo.getTitle());
            String note = "说明：自己领" + hongbaoInfo.getSelf_get() + "元";
            // A zero helper amount, such as "0" or "0.00", is left out of the
            // note.
            if (!CommonUtils2.isEmpty(hongbaoInfo.getZhuli_get()) && !hongbaoInfo.getZhuli_get().matches("0*(\\.0*)?")) {
                note = note + "，好友助力领" + hongbaoInfo.getZhuli_get() + "元";
            }
            bindingView.subtitleText.setText(note);
            // The order image gets 5 dp rounded corners and uses the default order icon while
            // loading and on failure.
            ImageLoader2.loadRoundedWithPlaceholder(this, hongbaoInfo.getImg(), R.mipmap.ico_order_default, R.mipmap.ico_order_default, bindingView.thirdImage, CommonUtils2.dp2px(5.0f));
            return;
        }
        // In the type "5" layout the tag keeps the VISIBLE state set above even when its text is
        // empty.
        bindingView.nameText.setText("您有一位好友购买商品，奖励已发放~");
        bindingView.subtitleText.setText("奖励时间：" + hongbaoInfo.getDate());
        bindingView.tagRoundText.setText(hongbaoInfo.getJiesuan_info());
        bindingView.thirdImage.setImageResource(R.mipmap.ico_cash_back);
        bindingView.actionRoundText.setVisibility(View.GONE);
        bindingView.descText.setVisibility(View.GONE);
        bindingView.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        // The existing layout params of the image are changed in place to a 40 dp square.
        ViewGroup.LayoutParams layoutParams = bindingView.thirdImage.getLayoutParams();
        layoutParams.width = CommonUtils2.dp2px(40.0f);
        layoutParams.height = CommonUtils2.dp2px(40.0f);
    }

    /**
     * Sends the claim for the current record's id with a progress dialog shown until the reply or
     * an error.
     */
    private void receiveRedPacket() {
        DialogHelper.showProgress(this);
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // views may be touched.
        ApiFactory.getApi().openHongbao(ApiParams.hongbaoClaimParams(this.hongbaoInfo.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(msgInfo -> {
            DialogHelper.dismissProgress();
            if (CommonUtils2.checkResult(this, msgInfo)) {
                MsgInfo.ResultEntity result = msgInfo.getResult();
                // The claimed amount is subtracted locally instead of re-fetching the record. For
                // remain 10 and a claim of 3, remain becomes 7, so the next redraw shows a
                // fraction of 0.3 and the button now shares.
                this.hongbaoInfo.setRemain_money(this.hongbaoInfo.getRemain_money() - result.getMoney());
                // A layer in the reply replaces the record's layer; a null one keeps the previous
                // value.
                if (result.getLayer() != null) {
                    this.hongbaoInfo.setLayer(result.getLayer());
                }
                // The share layer opens straight after a claim, and the countdown card is redrawn
                // with the new progress.
                DialogHelper.showShareLayer(this, this.hongbaoInfo);
                showCountdownState(this.hongbaoInfo);
            }
        }, throwable -> {
            // A failed request only hides the progress dialog; the record is left unchanged.
            DialogHelper.dismissProgress();
        });
    }

    @Override
    public void initDatas() {
        // Both requests start together; when the record must be fetched, loadRenlingList calls
        // loadShareUrl again after it arrives.
        loadRenlingList();
        loadShareUrl();
    }

    private void loadShareUrl() {
        // Without a record or its share data no request is made, and shareText stays null.
        if (this.hongbaoInfo != null && this.hongbaoInfo.getShare_hongbao() != null) {
            // The random UUID loses its four dashes, leaving 32 hex characters that tag this share
            // in the link.
            String shareUid = UUID.randomUUID().toString().replaceAll("-", "");
            // The record's share URL is extended with the masked invite code and the share id,
            // then sent with the amount to obtain the share text.
            ApiFactory.getApi().shortenShareLinkMsg(ApiParams.shareHongbaoParams("2", this.hongbaoInfo.getShare_hongbao().getUrl() + "&invite_code=" + UserPrefs.getInviteCodeMasked() + "&share_uid=" + shareUid, this.hongbaoInfo.getMoney())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(msgInfo -> {
                if (CommonUtils2.checkResult(this, msgInfo)) {
                    // Only a reply that passes checkResult sets the text; failures and errors
                    // leave the previous value.
                    this.shareText = msgInfo.getResult().getTips();
                }
            }, throwable -> {
            });
        }
    }

    private void loadRenlingList() {
        // A missing record sends an empty id.
        String id = this.hongbaoInfo != null ? this.hongbaoInfo.getId() : "";
        ApiFactory.getApi().fetchRenlingDetail(ApiParams.hongbaoIdParams(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(renlingInfo -> {
            if (CommonUtils2.checkResult(this, renlingInfo)) {
                RenlingInfo.ResultEntity result = renlingInfo.getResult();
                // A null result shows the empty view under the header, and the record is not
                // adopted.
                if (result == null) {
                    this.renlingAdapter.setHeaderAndEmpty(true);
                    this.renlingAdapter.setEmptyView(View.inflate(this, R.layout.empty_renling, null));
                    return;
                }
                // Adopting the server record triggers the share-link request and the card drawing
                // that were skipped in initViews.
                if (!CommonUtils2.isEmpty(this.commonId)) {
                    this.hongbaoInfo = renlingInfo.getResult().getHongbao();
                    loadShareUrl();
                    refreshView();
                }
                // A null or empty detail list shows the empty view; setHeaderAndEmpty keeps the
                // header visible beside it.
                if (result.getDetail() == null || result.getDetail().size() < 1) {
                    this.renlingAdapter.setHeaderAndEmpty(true);
                    this.renlingAdapter.setEmptyView(View.inflate(this, R.layout.empty_renling, null));
                } else {
                    this.renlingAdapter.setNewData(renlingInfo.getResult().getDetail());
                    bindingView.nestedScrollView.scrollBy(0, 0);
                }
            }
        }, throwable -> {
            // Request errors are only logged; the list keeps what it showed before.
            LogUtils.v("error ==" + throwable.getMessage());
        });
    }

    @Override
    public void onResume() {
        // The list is reloaded only while the inherited isActive flag is false, and before the
        // base onResume runs.
        if (!this.isActive) {
            loadRenlingList();
        }
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Positions 0 and 1 need WeChat and use channel 2, positions 2 and 3 need QQ and use
        // channel 1, and any other position uses channel 0 with no app check.
        int channel = 2;
        if (position == 0) {
            if (!CommonUtils2.isWeChatInstalled()) {
                ToastUtils.show(R.string.share_failed_installwx);
                return;
            }
        } else if (position == 1) {
            if (!CommonUtils2.isWeChatInstalled()) {
                ToastUtils.show(R.string.share_failed_installwx);
                return;
            }
        } else if (position == 2) {
            if (!CommonUtils2.isQQInstalled()) {
                ToastUtils.show(R.string.share_failed_installqq);
                return;
            }
            channel = 1;
        } else if (position == 3) {
            if (!CommonUtils2.isQQInstalled()) {
                ToastUtils.show(R.string.share_failed_installqq);
                return;
            }
            channel = 1;
        } else {
            channel = 0;
        }
        // The app check comes first, so a missing app is reported even when the share text has not
        // loaded.
        if (CommonUtils2.isEmpty(this.shareText)) {
            ToastUtils.show(getString(R.string.error_tips));
            return;
        }
        // The share layer closes, the text is copied to the clipboard, and the confirm dialog is
        // then shown for the chosen channel.
        DialogHelper.dismissShareLayer();
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", this.shareText));
        DialogHelper.showShareConfirmDialog(this, channel, this.shareText, this.hongbaoInfo);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The top bar is placed under the status bar with dark status-bar icons, passing 0.2 as
        // the alpha value.
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Each item is a drawable resource id shown as one share-channel icon.
     */
    public static class ShareAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public ShareAdapter(int layoutResId, @Nullable List<Integer> list) {
            super(layoutResId, list);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Integer num) {
            baseViewHolder.setImageResource(R.id.socialize_image_view, num);
        }
    }

    /**
     * Inner class because it uses the activity's helpers; its rows list who claimed or helped, and
     * how much.
     */
    public class RenlingDetailAdapter extends BaseQuickAdapter<RenlingInfo.ResultEntity.DetailEntity, BaseViewHolder> {
        public RenlingDetailAdapter(int layoutResId, @Nullable List<RenlingInfo.ResultEntity.DetailEntity> list) {
            super(layoutResId, list);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, RenlingInfo.ResultEntity.DetailEntity detailEntity) {
            // The header takes position 0, so for 3 data rows positions run 1 to 3 and the last
            // row's position equals the data size of 3.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.getView(R.id.rootView).getLayoutParams();
            // Only the last row gets a 30 dp bottom margin; the else branch resets recycled rows
            // that once were last.
            if (baseViewHolder.getAdapterPosition() == this.mData.size()) {
                layoutParams.setMargins(0, 0, 0, CommonUtils2.dp2px(30.0f));
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            ImageLoader2.loadFixedSize(this.mContext, detailEntity.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, baseViewHolder.getView(R.id.iv_header));
            // Type "1" reads as claimed and any other type as helped, followed by the amount in
            // yuan.
            baseViewHolder.setText(R.id.tv_nickname, detailEntity.getNickname()).setText(R.id.tv_total_redPacket, ("1".equals(detailEntity.getType()) ? "认领" : "助力") + detailEntity.getMoney() + "元");
        }
    }
}
