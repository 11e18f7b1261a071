/*
 * Shows the invite screen: the masked invite code, reward figures loaded from the server, and
 * several ways to share an invite. onResume refreshes the code label, builds shareInfo once from
 * the UserPrefs share app, then calls loadInviteRewards and, for logged-in users, loadShareInfo;
 * both requests send shareInfo's URL, so it must be set first. onClick routes the tiles, and some
 * of them do nothing until loadInviteRewards has filled inviteShareInfo. Share starts are reported
 * to StatsReporter with the URL and uid of the share in progress, and an RxBus event tagged 8
 * closes an open share dialog.
 */
package com.xg.shopmall.ui.self;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.InviteRuleInfo;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.UserEntity;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.databinding2.InviteFriendBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.SpanHelper;
import app.util.StatsReporter;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import lib.clipboard.ClipboardUtils;
import app.view.popup.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

public class InviteFriendActivity extends BaseActivity<EmptyViewModel, InviteFriendBinding> implements View.OnClickListener, UMShareListener {


    /**
     * Uid embedded in shareInfo's URL; it is set only in the same step that creates shareInfo.
     */
    public String shareUid;
    /**
     * Built lazily by onResume or shareInviteLink, whichever first runs with a non-null share app,
     * and never rebuilt afterwards.
     */
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    /**
     * Reward figures and share content from loadInviteRewards; while it is null, tiles 1, 2 and 4
     * ignore clicks.
     */
    public ShareAPPInfo.ResultEntity inviteShareInfo;
    /**
     * Result of loadShareInfo, passed to the share dialog; it stays null for logged-out users or
     * until that request succeeds.
     */
    public ShareAPPInfo.ResultEntity shareApp;
    /**
     * Each of the three labels gets a resource caption, then a new line with the amount enlarged
     * 1.71 times and coloured; the first two also get a coloured 元 suffix, and the third shows the
     * integral value alone. Errors are swallowed and leave the labels unchanged.
     */
    private void loadInviteRewards() {
        addSubscription(ApiFactory.getApi().fetchInviteShare(ApiParams.shareUrlParams("1", shareInfo.getUrl()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShareAPPInfo>() {
            @Override
            public void accept(ShareAPPInfo result) throws Exception {
                if (CommonUtils2.checkResult(InviteFriendActivity.this, result)) {
                    inviteShareInfo = result.getResult();
                    SpanHelper.create(getString(R.string.invate_new_friend_tab1))
                            .append("\n" + inviteShareInfo.getFriend_shopping_money())
                            .setProportion(1.71f)
                            .setForegroundColor(CommonUtils2.getColor(R.color.invate_integral_nums_color))
                            .append("元")
                            .setForegroundColor(CommonUtils2.getColor(R.color.invate_integral_nums_color))
                            .into(bindingView.tvCount);
                    SpanHelper.create(getString(R.string.invate_new_friend_tab2))
                            .append("\n" + inviteShareInfo.getQiang_friend_hongbao_money())
                            .setProportion(1.71f)
                            .setForegroundColor(CommonUtils2.getColor(R.color.invate_integral_nums_color))
                            .append("元")
                            .setForegroundColor(CommonUtils2.getColor(R.color.invate_integral_nums_color))
                            .into(bindingView.tvReward);
                    SpanHelper.create(getString(R.string.invate_friend_tab3))
                            .append("\n" + inviteShareInfo.getInvite_integral())
                            .setProportion(1.71f)
                            .setForegroundColor(CommonUtils2.getColor(R.color.invate_integral_nums_color))
                            .into(bindingView.tvTotal);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }
    /**
     * Stores the server result in the shareApp field for the next share dialog; a rejected or
     * failed request leaves the previous value in place.
     */
    private void loadShareInfo(){
        addSubscription(ApiFactory.getApi().shortenShareLink(ApiParams.shareHongbaoParams("1",shareInfo.getUrl(),0.0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShareAPPInfo>() {
            @Override
            public void accept(ShareAPPInfo result) throws Exception {
                if (CommonUtils2.checkResult(InviteFriendActivity.this, result)) {
                    shareApp=result.getResult();
                    int type = shareApp.getType();

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));

    }

    /**
     * Requires a login and a share app from UserPrefs, returning early without either. It then
     * makes sure shareInfo exists and opens the share dialog with it and the shareApp field, which
     * may still be null if loadShareInfo has not finished.
     */
    private void shareInviteLink() {
        if (!UserPrefs.isLoggedIn()) {
            PageNavigator.openLoginWithType(this, false);
            return;
        }
        // This local shadows the shareApp field; the dialog call below reaches the field through
        // this.shareApp.
        final UserEntity.ResultEntity.ShareApp shareApp = UserPrefs.getShareApp();
        if (shareApp == null) {
            return;
        }
        // Stripping the four hyphens leaves 32 hex characters. This uid enters the URL only when
        // shareInfo is still null; later calls keep the first URL and report the uid stored with it.
        final String uid = UUID.randomUUID().toString().replaceAll("-", "");
        if (shareInfo == null) {
            shareInfo = new ConfigEntity.ResultEntity.ShareInfo();
            shareUid = uid;
            shareInfo.setUrl(shareApp.getUrl() + "?share_uid=" + uid + "&invite_code=" + UserPrefs.getInviteCodeMasked()
                    + "&version=" + CommonUtils2.getVersionName(this));
            shareInfo.setDesc(shareApp.getDesc());
            shareInfo.setTitle(shareApp.getTitle());

        }

        // Kept in shareDialog so the tag 8 bus event can close the dialog.
        shareDialog = DialogHelper.showShareDialog(this, shareInfo, null, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                StatsReporter.reportEvent(share_media.getName(), shareInfo.getUrl(), 1, shareUid, null, null);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        },null,this.shareApp);

    }

    /**
     * The last dialog opened by shareInviteLink; it is read only by the bus handler to close it.
     */
    public CommonDialog shareDialog;
    /**
     * Share config for the WeChat tile; onStart reads its URL, type and uid.
     */
    public ConfigEntity.ResultEntity.ShareInfo currentShare;
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the top bar below the status bar; dark status icons are shown at the given
        // 0.2 alpha.
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    public void onClick(View v) {
        // All tile listeners set in onCreate land here; the handler tells the tiles apart by view
        // id.
        switch (v.getId()) {
            case R.id.friend_list:
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(this, false);
                    return;
                }
                startActivity(new Intent(this, MyIncomeActivity.class));
                break;
            case R.id.ll_tab_1:
                // The empty then-branch means the tile proceeds only when inviteShareInfo and its
                // share info have loaded; otherwise the click returns.
                if (inviteShareInfo != null && inviteShareInfo.getShareInfo() != null) {

                } else return;
                // A new uid on each tap gives every WeChat share its own tracking id, unlike the
                // single uid that shareInviteLink keeps.
                final String   uid = UUID.randomUUID().toString().replaceAll("-", "");
                currentShare = AppConfig.getShareInfo();
                // The shared config's URL keeps an earlier share's query; it is cut off first.
                currentShare.setUrl(currentShare.urlWithoutShareQuery() + "?share_uid=" + uid + "&invite_code=" + UserPrefs.getInviteCodeMasked()
                        + "&version=" + CommonUtils2.getVersionName(this));
                currentShare.shareuid = uid;
                final UMWeb web = new UMWeb(currentShare.getUrl());
                // The thumbnail is always the app icon; only the title and description come from
                // the config.
                UMImage image = new UMImage(this, R.mipmap.app_icon);
                web.setTitle(currentShare.getTitle());
                web.setDescription(currentShare.getDesc());
                web.setThumb(image);
                // The share runs only after storage permission is granted; if it is denied, the
                // tap has no effect and shows nothing.
                DialogHelper.requestStoragePermission(this,granted -> {
                    if (granted) {
                        // The activity is the callback, so its onStart reports currentShare for
                        // this share.
                        new ShareAction(this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(this).share();

                    }
                });

                break;
            case R.id.ll_tab_2:
                if (inviteShareInfo != null && inviteShareInfo.getShareInfo() != null) {
                    // The page gets the whole loaded reward and share object.
                    PageNavigator.openMianDuiMain(this, inviteShareInfo);

                } else return;
                break;
            case R.id.ll_tab_3:
                shareInviteLink();
                break;
            case R.id.ll_tab_4:
                if (inviteShareInfo != null && inviteShareInfo.getShareInfo() != null) {
                    // Copies the server-provided share content, not a URL built on this screen.
                    ClipboardUtils.copy(this,inviteShareInfo.getShareInfo().getContent());
                    ToastUtils.show("链接复制成功，快去分享给好友");
                } else return;
                break;
            default:
                break;
        }
    }

    /**
     * All four tiles and llContent share the activity's onClick, whether they are passed as this
     * or as a method reference. llContent is registered twice with the same listener, and the
     * second call simply replaces the first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invate_friend);
        setTitle("邀请",false);
        showContentView();
        bindingView.llShare.setOnClickListener(this);
        bindingView.llCopy.setOnClickListener(this::onClick);
        bindingView.llWechat.setOnClickListener(this::onClick);
        bindingView.llQq.setOnClickListener(this::onClick);
        bindingView.llContent.setOnClickListener(this);
        // Subscribed through addSubscription; each event tagged 8 closes the share dialog if it is
        // showing and does nothing otherwise.
        addSubscription(RxBus.getInstance().observeTagged(8, BusEvent.class).subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent busEvent) throws Exception {
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        }));
        bindingView.llContent.setOnClickListener(this);
        bindingView.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(InviteFriendActivity.this, false);
                    return;
                }
                // Copies the full code from getInviteCode, while the label and the share URLs use
                // getInviteCodeMasked.
                final String code = UserPrefs.getInviteCode();
                ClipboardUtils.copy(InviteFriendActivity.this, code);
                ToastUtils.show("已复制邀请码，快去发给好友吧~");
            }
        });
        bindingView.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        bindingView.tvTitle.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void onResume() {
        super.onResume();

        bindingView.tvNotice.setText("邀请码：" + UserPrefs.getInviteCodeMasked());
        final UserEntity.ResultEntity.ShareApp shareApp = UserPrefs.getShareApp();
        // Without a share app, both loads are skipped; on a first visit shareInfo would still be
        // null here, and both requests read its URL.
        if (shareApp == null) {
            return;
        }
        final String uid = UUID.randomUUID().toString().replaceAll("-", "");
        if (shareInfo == null) {
            shareInfo = new ConfigEntity.ResultEntity.ShareInfo();
            shareUid = uid;
            shareInfo.setUrl(shareApp.getUrl() + "?share_uid=" + uid + "&invite_code=" + UserPrefs.getInviteCodeMasked()
                    + "&version=" + CommonUtils2.getVersionName(this));
            shareInfo.setDesc(shareApp.getDesc());
            shareInfo.setTitle(shareApp.getTitle());

        }

        loadInviteRewards();
        // Logged-out users still see the reward figures, but shareApp is not fetched for them.
        if (UserPrefs.isLoggedIn()) {
            loadShareInfo();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Null until the WeChat tile is tapped; the dialog opened by shareInviteLink is given its
        // own listener, which reports shareInfo instead.
        if (currentShare == null) return;
        StatsReporter.reportEvent(share_media.getName(), currentShare.getUrl(), currentShare.getShare_type(), currentShare.shareuid, null, null);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initDatas() {

    }
    /**
     * Binds each InviteRuleInfo to an item_rule row, setting the image from res and the title and
     * description texts.
     */
    public class InviteRuleAdapter extends BaseQuickAdapter<InviteRuleInfo, BaseViewHolder> {

        public InviteRuleAdapter(@Nullable List<InviteRuleInfo> data) {
            super(R.layout.item_rule, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, InviteRuleInfo item) {
            holder.setImageResource(R.id.iv_res, item.res).setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_desc, item.desc);
        }
    }


}
