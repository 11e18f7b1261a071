/*
 * Shows a list of friends the user can visit for points, and lets each row either play a rewarded
 * ad or share an invitation page to WeChat. Every onResume and onRefresh calls loadIntegralData,
 * which fetches the list. On success it switches the title bar to the page's own header, shows the
 * content and passes the result to bindIntegralList. That method fills the adapter and attaches
 * the row click handler, which picks between the ad path and shareToWeixin. A verified ad reward
 * starts another fetch, so the rows redraw with their new state.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.ShareIntegralInfo;
import com.xg.shopmall.ui.adapter.ShareIntegralAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.PageNavigator;
import app.databinding2.ActivityShareIntegralBinding;
import app.databinding2.HeaderDayRunBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import app.sonic.base.BaseActivity;
import app.callback.RewardVerifyListener;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;
import app.viewmodel2.EmptyViewModel;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.UUID;

public class ShareFriendIntegralActivity extends BaseActivity<EmptyViewModel, ActivityShareIntegralBinding> {

    /**
     * Created once in initViews and refilled by bindIntegralList after each successful fetch.
     */
    public ShareIntegralAdapter shareAdapter;

    /**
     * Header row placed above the list; its text is set once, in initViews.
     */
    public HeaderDayRunBinding headerBinding;

    public boolean pending;

    /**
     * Holds the last reward-verification flag from the ad callback; a reload follows only when it
     * is true.
     */
    public boolean rewarded;

    public String shareUid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_integral);
        bindingView.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        bindingView.textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageNavigator.openSonicWebView(ShareFriendIntegralActivity.this, "", ApiFactory.host("http://m2.mall.example/zqfyrule.html"));
            }
        });
        // Sets the top image height to 78% of the screen width, truncated by the int cast: a 1080
        // px screen gives 842.4, so 842 px. Only the height on the existing layout params object
        // is changed.
        bindingView.imageView2.getLayoutParams().height = (int) (CommonUtils2.screenWidth * 0.78f);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        bindingView.recyclerView.setLayoutManager(new XgLinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(true);
        bindingView.recyclerView.setNestedScrollingEnabled(false);
        shareAdapter = new ShareIntegralAdapter();
        bindingView.recyclerView.setAdapter(shareAdapter);
        // Inflated with a null parent and attachToRoot false, so the header enters the list only
        // through setHeaderView.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_day_run, null, false);
        shareAdapter.setHeaderView(headerBinding.getRoot());
        headerBinding.dayText.setText("每晚11点前拜访好友，收获积分哦～");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh runs the same fetch that onResume runs.
        loadIntegralData();
    }


    @Override
    public void initDatas() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every return to this screen, for example after leaving for WeChat, so the
        // rows are current again.
        loadIntegralData();
    }

    private void bindIntegralList(List<ShareIntegralInfo.ResultEntity> list) {
        // Hidden whenever data is bound, even when the list is empty.
        bindingView.relativeLayout2.setVisibility(View.GONE);
        shareAdapter.setNewData(list);
        // Registered again on every load. The adapter keeps only the latest listener, and that
        // listener reads the row from adapter.getData() at click time, so it always sees the
        // current list.
        shareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareIntegralInfo.ResultEntity item = (ShareIntegralInfo.ResultEntity) adapter.getData().get(position);
                // Status 1 with an ad config takes the rewarded-ad path. Every other row,
                // including status 1 without a config, shares that row's share content to WeChat.
                if (item.getStatus() == 1 && item.getPangolin_config() != null) {
                    // Stores the row's fuid on the ad object before the ad loads.
                    item.getAd().setWhich_zqfy(item.getFuid());
                    ToastUtils.show(getString(R.string.load_ad));
                    item.loadAd(ShareFriendIntegralActivity.this);
                    // The listener is attached after loadAd is called. Its callback reloads on a
                    // verified reward and otherwise toasts the message string it receives.
                    item.setListener(new RewardVerifyListener() {
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int i1, String s) {
                            rewarded = rewardVerify;
                            if (rewarded) {
                                loadIntegralData();
                            } else {
                                ToastUtils.show(s);
                            }
                        }
                    });
                } else {
                    shareToWeixin(item.getShare_content());
                }
            }
        });
    }

    private void loadIntegralData() {
        // The request runs on the io scheduler, and both callbacks are delivered on the main
        // thread, where touching views is allowed.
        addSubscription(ApiFactory.getJfhbApi()
                .fetchZouqinFangyou(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareIntegralInfo>() {
                    @Override
                    public void accept(ShareIntegralInfo shareIntegralInfo) throws Exception {
                        // Runs on every success, even when checkResult then rejects the payload:
                        // relativeLayout becomes the title bar and the base top bar is hidden.
                        ImmersionBar.with(ShareFriendIntegralActivity.this)
                                .titleBar(bindingView.relativeLayout, false)
                                .init();
                        ImmersionBar.setTitleBar(ShareFriendIntegralActivity.this, bindingView.relativeLayout);
                        showContentView();
                        getTopbar().setVisibility(View.GONE);

                        // Only a payload that passes checkResult reaches the adapter; a rejected
                        // one leaves the previous rows on screen.
                        if (CommonUtils2.checkResult(ShareFriendIntegralActivity.this, shareIntegralInfo)) {
                            bindIntegralList(shareIntegralInfo.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the stream goes to showError; the adapter's rows are not
                        // touched here.
                        showError();
                    }
                }));
    }


    private void startBounceAnimation(View view) {
        // Moves the view from 25 px above to 25 px below its place; this constructor takes
        // absolute pixel deltas, and each pass lasts 1.5 s.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -25, 25);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setDuration(1500L);
        // Integer.MAX_VALUE repeats in REVERSE mode make the view bob up and down for as long as
        // it keeps the animation.
        translateAnimation.setRepeatCount(Integer.MAX_VALUE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }


    private void shareToWeixin(ConfigEntity.ResultEntity.ShareInfo shareInfo) {

        // A new 32-character id per share (a 36-character UUID without its 4 dashes). The shareUid
        // field is not set here.
        String newShareUid = UUID.randomUUID().toString().replaceAll("-", "");
        // Rebuilds the share URL from urlWithoutShareQuery plus a new query of share_uid, the
        // stored invite code and the app version name. The row's ShareInfo is changed in place
        // before the WeChat check, so the new URL stays on it even when sharing stops there.
        shareInfo.setUrl(shareInfo.urlWithoutShareQuery() + "?share_uid=" + newShareUid + "&invite_code=" + UserPrefs.getInviteCode()
                + "&version=" + CommonUtils2.getVersionName(this));
        shareInfo.shareuid = newShareUid;
        // The WeChat card's description is taken from the content field.
        shareInfo.setDesc(shareInfo.getContent());
        // Without WeChat installed, the user gets a toast and nothing is sent.
        if (!CommonUtils2.isWeChatInstalled()) {
            ToastUtils.show(R.string.share_failed_installwx);
            return;
        }
        UMWeb umWeb = new UMWeb(shareInfo.getUrl());
        // The thumbnail is always the app icon; no image from the row is used.
        UMImage thumb = new UMImage(this, R.mipmap.app_icon);
        umWeb.setTitle(shareInfo.getTitle());
        umWeb.setDescription(shareInfo.getDesc());
        umWeb.setThumb(thumb);
        // All four callbacks are empty, so success, failure and cancel reach neither the user nor
        // the list.
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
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
                }).share();
    }

}
