/*
 * Shows the invite-for-points page. initDatas builds a share link that carries a random share id
 * and the masked invite code, and loadInviteStats sends that link to the link-shortening API. A
 * successful response fills three stat counters and is kept in shareAppResult. Every share action
 * in onClick reads that stored result, so those taps do nothing until a request has succeeded. The
 * invite-code label is refreshed on each resume, tapping the title copies the code after a login
 * check, and a bus event with tag 8 closes shareDialog when it is showing.
 */
package com.xg.shopmall.ui.self;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.InviteRuleInfo;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.UserEntity;
import lib.clipboard.ClipboardUtils;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.databinding2.InviteIntegralActivityBinding;
import app.settings.UserPrefs;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

public class InviteIntegralActivity extends BaseActivity<EmptyViewModel, InviteIntegralActivityBinding> implements View.OnClickListener {

    public CommonDialog shareDialog;
    /**
     * Holds the last response that passed checkResult. It stays null until then, and every share
     * branch in onClick is gated on it and on its share info.
     */
    public ShareAPPInfo.ResultEntity shareAppResult;
    public boolean hasLoaded;
    /**
     * Built only when still null, so later initDatas calls reuse the same link and share_uid
     * instead of minting a new one.
     */
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    public String shareText;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Pads the top bar below the status bar and asks for dark status-bar icons, so the icons
        // stay visible over a light header.
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invate_integral);
        setTitle("邀请赚积分", false);
        showContentView();

        // Close the share dialog when a share event (tag 8) arrives
        addSubscription(RxBus.getInstance().observeTagged(8, BusEvent.class).subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent rxBusEvent) throws Exception {
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        }));

        bindingView.llTop.setOnClickListener(this);
        bindingView.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying needs a logged-in user. Otherwise the login page opens and nothing is
                // copied.
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(InviteIntegralActivity.this, false);
                    return;
                }

                // Copies the full code from getInviteCode(), while the label set in onResume shows
                // getInviteCodeMasked().
                ClipboardUtils.copy(InviteIntegralActivity.this, UserPrefs.getInviteCode());
                ToastUtils.show("已复制邀请码，快去发给好友吧~");
            }
        });
        // setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing, so the next line turns it back on.
        bindingView.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        bindingView.tvTitle.getPaint().setAntiAlias(true);

        // The scale animation is attached to the cover image and started at once, so it plays as
        // soon as the view is drawn.
        Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        bindingView.ivCover.setAnimation(alphaAnimation);
        alphaAnimation.start();

        bindingView.llRule.setOnClickListener(this);
        bindingView.llRecord.setOnClickListener(this::onClick);
        bindingView.llInvite.setOnClickListener(this::onClick);
        bindingView.llShare.setOnClickListener(this::onClick);
        bindingView.llTop.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a code changed on another page shows up when the user comes
        // back.
        bindingView.tvMoneyFour.setText("邀请码：" + UserPrefs.getInviteCodeMasked());
    }

    @Override
    public void initDatas() {
        // The stored share-app entry must exist here, because its URL, description and title are
        // read without a check.
        UserEntity.ResultEntity.ShareApp shareApp = UserPrefs.getShareApp();
        // A UUID string has 36 characters. Dropping its four hyphens leaves a 32-character hex id
        // that is unique to this share link.
        String share_uid = UUID.randomUUID().toString().replaceAll("-", "");
        if (shareInfo == null) {
            shareInfo = new ConfigEntity.ResultEntity.ShareInfo();
            // For a stored base URL B the result is B?share_uid=<32 hex>&invite_code=<masked
            // code>&version=<app version name>, which is the link that gets shortened below.
            shareInfo.setUrl(shareApp.getUrl() + "?share_uid=" + share_uid + "&invite_code=" + UserPrefs.getInviteCodeMasked() + "&version=" + CommonUtils2.getVersionName(this));
            shareInfo.setDesc(shareApp.getDesc());
            shareInfo.setTitle(shareApp.getTitle());
        }

        loadInviteStats();
    }

    private void loadInviteStats() {
        // The request runs on the IO scheduler, and its result is delivered on the main thread
        // because the callback writes to views.
        addSubscription(ApiFactory.getApi().shortenShareLink(ApiParams.shareUrlParams(null, shareInfo.getUrl())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShareAPPInfo>() {
            @Override
            public void accept(ShareAPPInfo shareAPPInfo) throws Exception {
                // shareAppResult is only set from a response that passes checkResult; until then
                // every share tap returns early.
                if (CommonUtils2.checkResult(InviteIntegralActivity.this, shareAPPInfo)) {
                    shareAppResult = shareAPPInfo.getResult();
                    // Each counter is the tab label, a line break, then the number at 1.71 times
                    // the size in the counter colour. For example, friend_num 5 gives label +
                    // "\n5人". The third counter adds no "人" suffix.
                    SpanHelper.create(getString(R.string.invate_integral_tab1)).append("\n" + shareAppResult.getFriend_num()).setRelativeSize(1.71f).setColor(CommonUtils2.getColor(R.color.invate_integral_nums_color)).append("人").setColor(CommonUtils2.getColor(R.color.invate_integral_nums_color)).into(bindingView.tvMoneyOne);
                    SpanHelper.create(getString(R.string.invate_integral_tab2)).append("\n" + shareAppResult.getFriend_order_num()).setRelativeSize(1.71f).setColor(CommonUtils2.getColor(R.color.invate_integral_nums_color)).append("人").setColor(CommonUtils2.getColor(R.color.invate_integral_nums_color)).into(bindingView.tvMoneyTwo);
                    SpanHelper.create(getString(R.string.invate_integral_tab3)).append("\n" + shareAppResult.getInvite_integral()).setRelativeSize(1.71f).setColor(CommonUtils2.getColor(R.color.invate_integral_nums_color)).into(bindingView.tvMoneyThree);
                }

            }
        }, new Consumer<Throwable>() {
            // Network errors are ignored, so the counters keep their layout text and
            // shareAppResult stays null.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));

    }

    @Override
    public void onClick(View v) {
        // The friend-list view is checked before the switch and opens the income page without
        // needing shareAppResult.
        if (v.getId() == R.id.friend_list) {
            PageNavigator.openMyIncome(this);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_tab_1: {
                if (shareAppResult == null || shareAppResult.getShareInfo() == null) {
                    return;
                }

                // setType changes the shared shareAppResult object. The type set by tab 1 or tab 3
                // stays on it and is passed along with it by later taps, including tab 2.
                shareAppResult.setType(1);
                AdDialogs.showKoulingDialog(this, shareAppResult);
                break;
            }
            case R.id.ll_tab_2:
                if (shareAppResult == null || shareAppResult.getShareInfo() == null) {
                    return;
                }

                // Hands the whole result to the face-to-face page, which reads its share info and
                // profile from the "data" extra.
                PageNavigator.openMianDuiMain(this, shareAppResult);
                break;
            case R.id.ll_tab_3:
                if (shareAppResult == null || shareAppResult.getShareInfo() == null) {
                    return;
                }
                shareAppResult.setType(2);
                AdDialogs.showKoulingDialog(this, shareAppResult);
                break;
            case R.id.ll_tab_4:
                if (shareAppResult == null || shareAppResult.getShareInfo() == null) {
                    return;
                }
                // Copies the share content text from the shortened response, not the long URL
                // built in initDatas.
                ClipboardUtils.copy(this, shareAppResult.getShareInfo().getContent());
                ToastUtils.show("链接复制成功，快去分享给好友");
                break;
        }
    }

    /**
     * Binds each InviteRuleInfo to the item_rule layout: its res drawable, title and description.
     */
    public class InviteRuleAdapter extends BaseQuickAdapter<InviteRuleInfo, BaseViewHolder> {

        public InviteRuleAdapter(@Nullable List<InviteRuleInfo> data) {
            super(R.layout.item_rule, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, InviteRuleInfo item) {
            helper.setImageResource(R.id.iv_res, item.res).setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.desc);
        }
    }
}
