/*
 * Shows a share sheet and sends one piece of content to WeChat friends, WeChat Moments, QQ friends
 * or Qzone. onCreate takes ConfigStore.appState, and readShareExtras reads the content type,
 * source and goods bean from the intent. Each tap goes through onClick to onWxShareClick or
 * onQQShareClick, which pick title, summary, image and link by shareType. WeChat shares go to the
 * Umeng ShareAction and the screen closes at once. QQ and Qzone shares run through the Tencent SDK
 * on its main handler; the two IUiListener fields get the result via onActivityResult and feed
 * message 51 into handleMessage on success.
 */
package com.xg.shopmall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.connect.auth.QQAuth;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.R;
import com.xg.shopmall.config.ConfigStore;
import com.xg.shopmall.config.AppState;
import com.xg.shopmall.bean.GoodsShareBean;
import com.xg.shopmall.utils.BaiChuanSdk;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;
import app.util.MmkvUtils;
import app.util.StatsReporter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * Share sheet for two kinds of content. shareType 1 shares the goods bean passed in the intent.
 * shareType 2 shares the title, text, image and link held in ConfigStore.appState. Any other type
 * fills in no share fields.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Fields filled by the generated ViewBinder; they are null before binding and after unbind,
     * and hideProgressBar checks for that.
     */
    @Bind(R.id.layout_share_wx_circle)
    LinearLayout mLayoutShareWxCircle;
    @Bind(R.id.layout_share_wx_friend)
    LinearLayout mLayoutShareWxFriend;
    @Bind(R.id.layout_share_qq_zone)
    LinearLayout mLayoutShareQQZone;
    @Bind(R.id.layout_share_qq_friend)
    LinearLayout mLayoutShareQQFriend;
    @Bind(R.id.textview_share_cancel)
    TextView mTextViewCancel;
    @Bind(R.id.progress_share)
    ProgressBar mProgressBar;
    @Bind(R.id.tip)
    TextView tip;

    /**
     * Set from ConfigStore.appState in onCreate and cleared in onDestroy; read only for shareType
     * 2 content.
     */
    private AppState shareInfo;
    /**
     * Result listener for QQ friend shares, passed to shareToQQ and to onActivityResultData for
     * request code 10103. Only onComplete counts as success; error and cancel just hide the bar
     * and leave the sheet open.
     */
    IUiListener qqFriendListener = new IUiListener() {
        @Override
        public void onComplete(Object values) {
            mProgressBar.setVisibility(View.GONE);
            // handleMessage is called directly, not posted, so the toast, stats and finish run
            // inside the SDK callback.
            handleMessage(Message.obtain(null, 51));
        }

        @Override
        public void onError(UiError e) {
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {
            mProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Same handling as the friend listener, for Qzone shares started in sendShareMessage and
     * results with request code 10104.
     */
    IUiListener qqZoneListener = new IUiListener() {
        @Override
        public void onComplete(Object values) {
            mProgressBar.setVisibility(View.GONE);
            handleMessage(Message.obtain(null, 51));
        }

        @Override
        public void onError(UiError e) {
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {
            mProgressBar.setVisibility(View.GONE);
        }
    };
    /**
     * Static, so initQQAuth creates one QQAuth per process and every later instance of this screen
     * reuses it.
     */
    public static QQAuth qqAuth;
    /**
     * Filled once from stored QQ token data by initQQAuth; static like qqAuth.
     */
    private static com.xg.shopmall.sdk.tencent.TencentToken tencentToken = null;

    /**
     * Created lazily by initTencent and released in onDestroy.
     */
    Tencent tencent;

    private void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 50 closes quietly, 51 is a completed QQ or Qzone share, 52 a failure; other codes are
        // left to the base class.
        switch (msg.what) {
            case 50: {
                hideProgressBar();
                finish();
            }
            break;
            case 51: {
                hideProgressBar();
                ToastUtils.show(getString(R.string.str_share_success));
                // reportAppShare() is called only for shareType 2 content while a Taobao session is
                // logged in.
                if ((BaiChuanSdk.isLoggedIn() && (shareType == 2)))
                {
                    reportAppShare();
                }
                UserStore.getXgUser(ShareActivity.this);
                // Each successful QQ or Qzone share logs a TENCENT_QQ analytics event tagged with
                // the user id.
                MobclickAgent.onEvent(this, "TENCENT_QQ", UserStore.getUserId(ShareActivity.this));
                finish();
            }
            break;
            case 52: {
                hideProgressBar();
                ToastUtils.show(getString(R.string.str_share_failed));
                finish();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no appState the screen closes before reading extras, so no share path runs without
        // shareInfo.
        shareInfo = ConfigStore.appState;
        if (shareInfo == null) {
            finish();
        } else {
            readShareExtras();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each Tencent result goes to the listener of the flow that started it: 10104 to Qzone,
        // 10103 to QQ friend; other request codes get no Tencent handling.
        if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqZoneListener);
        } else if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqFriendListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the content references and releases the Tencent instance; the static qqAuth stays
        // alive.
        shareGoods = null;
        shareInfo = null;
        if (tencent != null) {
            tencent.releaseResource();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {

    }

    /**
     * 0 until readShareExtras runs; only 1 (goods) and 2 (appState content) lead to a share.
     */
    private int shareType = 0;

    private void readShareExtras() {
        Intent intent = getIntent();
        // Missing extras default to type 0, channel 1, source 1 and source id 0.
        shareType = intent.getIntExtra("share.type", 0);
        shareChannel = intent.getIntExtra("share.channel", 1);
        shareFrom = intent.getIntExtra("share.from", 1);
        shareFromId = intent.getIntExtra("share.from.id", 0);
        shareGoods = (GoodsShareBean.ResultBean.DataBean) getIntent().getSerializableExtra("share.share.goods.bean");
        // A goods share without its bean cannot fill any field, so the sheet closes; finish does
        // not return, but nothing follows in this method.
        if (shareType == 1) {
            tip.setVisibility(View.GONE);
            if (shareGoods == null) {
                finish();
            }
        } else {
            // Every non-goods type shows the tip, with text from the config_pref store under
            // points_share_2 and a built-in fallback.
            tip.setVisibility(View.VISIBLE);
            tip.setText(MmkvUtils.getString(this, "points_share_2", "分享成功后返回扫品猫才能获取10积分", "config_pref"));
        }
    }

    private void onQQShareClick(int index) {
        // Two checks: a missing QQ package only toasts and keeps the sheet open, while a failed
        // isQQInstalled check closes the screen with no message.
        if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
            ToastUtils.show(getString(R.string.str_share_install_qq_first));
        } else if (CommonUtils2.isQQInstalled()) {
            // The bar stays up until a listener or message hides it; for a shareType other than 1
            // or 2 nothing else happens.
            mProgressBar.setVisibility(View.VISIBLE);

            if (shareType == 2) {
                if (index == 1) {
                    prepareQQShare();
                    StatsReporter.reportClick(null, "s_fxyy_qq");
                } else if (index == 2) {
                    prepareQQZoneShare();
                    StatsReporter.reportClick(null, "s_fxyy_qqzone");// QQ空间分享
                }

            } else if (shareType == 1) {
                if (index == 1) {
                    prepareQQShare();
                    // Goods shares log event 4 for QQ friend and 3 for Qzone, with the intent's
                    // source and the goods id.
                    StatsReporter.reportEvent(String.valueOf(4), null, shareFrom, null, shareGoods.getGoods_id(), null);
                } else if (index == 2) {
                    prepareQQZoneShare();
                    StatsReporter.reportEvent(String.valueOf(3), null, shareFrom, null, shareGoods.getGoods_id(), null);
                }
            }
        } else {
            this.finish();
        }

    }

    /**
     * Values read from the intent; shareFrom is passed to every goods stats event.
     */
    private GoodsShareBean.ResultBean.DataBean shareGoods = null;
    private int shareMode = 1;
    private int shareChannel = 1;
    private int shareFrom = 1;
    private int shareFromId = 0;

    /**
     * Picks the four share fields by shareType; for any other type all stay null and the QQ
     * request is still sent.
     */
    private void prepareQQShare() {
        String title = null;
        String describe = null;
        String img = null;
        String url = null;
        if (shareType == 2) {
            title = shareInfo.shareTitle;
            describe = shareInfo.shareDesc;
            img = shareInfo.shareImg;
            url = shareInfo.shareUrl;
        } else if (shareType == 1) {
            title = shareGoods.getTitle();
            describe = shareGoods.getDescribe();
            img = shareGoods.getImg();
            url = shareGoods.getUrl();// url
        }
        startShareToQQ(title, describe, url, img);
    }

    /**
     * The body runs only while the static qqAuth is null; on that run it loads the stored token
     * and applies access token, expiry and open id only when the access token is non-empty.
     */
    public void initQQAuth(Context ctx) {
        if (qqAuth == null) {
            qqAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", ctx);
            if (tencentToken == null) {
                tencentToken = new com.xg.shopmall.sdk.tencent.TencentToken();
            }
            com.xg.shopmall.sdk.tencent.readTencentQQAccessToken(ctx,
                    tencentToken);
            if (!CommonUtils2.isEmpty(tencentToken.accessToken)) {
                qqAuth.setAccessToken(tencentToken.accessToken,
                        tencentToken.expires);
                qqAuth.setOpenId(ctx, tencentToken.openId);
            }
        }
    }

    private void initTencent(Context context) {
        // Keeps an existing instance, so startShareToQQ and sendShareMessage can both call this
        // before posting.
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        }
    }

    /**
     * Shared by both QQ paths and only ever OR-ed: once a type-6 Qzone request sets bit 1, later
     * QQ friend requests from this screen send it as cflag too.
     */
    private int qqFlags = 0;

    private void postShareTask(final Bundle params) {
        // tencent must already be set; startShareToQQ calls initTencent before this.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                tencent.shareToQQ(ShareActivity.this, params,
                        qqFriendListener);
            }
        });
    }

    public void startShareToQQ(String title, String describe, String url, String imgUrl) {
        initQQAuth(ShareActivity.this);
        initTencent(ShareActivity.this);
        // Every QQ friend request carries req_type 1 and the current qqFlags; title, link, summary
        // and image come straight from the caller and may be null.
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", url);
        params.putString("summary", describe);
        params.putString("imageUrl", imgUrl);
        params.putInt("req_type", 1);
        params.putInt("cflag", qqFlags);
        postShareTask(params);
    }

    /**
     * reqType is the Qzone request type (6 or 1, from prepareQQZoneShare), not the content type.
     * For any other value the bundle stays empty.
     */
    private void sendShareMessage(int reqType, String title, String describe, String url, String imgUrl) {
        Bundle params = new Bundle();
        if (reqType == 6) {
            params.putString("title", title);
            params.putString("imageUrl", imgUrl);
            params.putString("summary", describe);
            params.putString("targetUrl", url);
            params.putString("appName", getString(R.string.app_name));
            params.putInt("req_type", reqType);
            // The bit set here stays in the field for later requests.
            qqFlags = qqFlags | 1;
            params.putInt("cflag", qqFlags);
        } else if (reqType == 1) {
            params.putInt("req_type", reqType);
            params.putString("imageUrl", imgUrl);
            ArrayList<String> imageUrlList = new ArrayList<>();
            imageUrlList.add(imgUrl);
            // Putting the list under the same imageUrl key replaces the single string put above,
            // so the bundle carries a one-element list.
            params.putStringArrayList("imageUrl", imageUrlList);// 分享图片链接
            params.putString("title", title);
            params.putString("summary", describe);
            params.putString("appName", getString(R.string.app_name));
            params.putString("targetUrl", url);
            params.putInt("cflag", qqFlags);
        }
        // The Qzone path creates the Tencent instance itself, but unlike startShareToQQ it does
        // not call initQQAuth.
        initTencent(ShareActivity.this);
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The runnable captures params; the result comes back through onActivityResult to
                // qqZoneListener.
                tencent.shareToQzone(ShareActivity.this, params, qqZoneListener);
            }
        });
    }

    private void prepareQQZoneShare() {
        String title = null;
        String describe = null;
        String url = null;
        String imgUrl = null;
        // Content type 2 maps to request type 6 and type 1 maps to request type 1; anything else
        // gives 0.
        int reqType = 0;
        if (this.shareType == 2) {
            title = shareInfo.shareTitle;
            describe = shareInfo.shareDesc;
            imgUrl = shareInfo.shareImg;
            url = shareInfo.shareUrl;
            reqType = 6;
        } else if (this.shareType == 1) {
            title = shareGoods.getTitle();
            describe = shareGoods.getDescribe();
            imgUrl = shareGoods.getImg();
            url = shareGoods.getUrl();// url
            reqType = 1;
        }
        sendShareMessage(reqType, title, describe, url, imgUrl);
    }

    /**
     * shareToWxCircle and shareToWxFriend choose fields the same way and differ only in the
     * platform passed to shareWebToWx.
     */
    private void shareToWxCircle(Activity activity) {
        String title = null;
        String describe = null;
        String imgUrl = null;
        String url = null;
        if (shareType == 2) {
            title = shareInfo.shareTitle;
            describe = shareInfo.shareDesc;
            imgUrl = shareInfo.shareImg;
            url = shareInfo.shareUrl;
        } else if (shareType == 1) {
            title = shareGoods.getTitle();
            describe = shareGoods.getDescribe();
            imgUrl = shareGoods.getImg();
            url = shareGoods.getUrl();// url
        }
        shareWebToWx(activity, title, describe, imgUrl, url, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareToWxFriend(Activity activity) {
        String title = null;
        String describe = null;
        String imgUrl = null;
        String url = null;
        if (shareType == 2) {
            title = shareInfo.shareTitle;
            describe = shareInfo.shareDesc;
            imgUrl = shareInfo.shareImg;
            url = shareInfo.shareUrl;
        } else if (shareType == 1) {
            title = shareGoods.getTitle();
            describe = shareGoods.getDescribe();
            imgUrl = shareGoods.getImg();
            url = shareGoods.getUrl();// url
        }
        shareWebToWx(activity, title, describe, imgUrl, url, SHARE_MEDIA.WEIXIN);
    }

    /**
     * index 3 is WeChat friend and 4 is Moments. A negative install check means WeChat is missing.
     * The activity finishes right after handing off to the Umeng ShareAction in shareWebToWx, so
     * no share result comes back to this screen. Goods shares log 2 for friend and 1 for Moments.
     * Moments logs before the request; friend logs after it.
     */
    private void onWxShareClick(int index) {
        if (!CommonUtils.isPackageInstalled(this, "com.tencent.mm")) {

            ToastUtils.show(getString(R.string.str_share_install_wx_first));
        } else {
            // For a shareType other than 1 or 2 the bar is shown and the sheet stays open with no
            // share.
            mProgressBar.setVisibility(View.VISIBLE);
            if (shareType == 2) {
                if (index == 3) {
                    shareToWxFriend(ShareActivity.this);// 微信好友分享
                    StatsReporter.reportClick(null, "s_fxyy_wx_hy");

                    finish();
                } else if (index == 4) {
                    shareToWxCircle(ShareActivity.this);// 微信朋友圈分享
                    StatsReporter.reportClick(null, "s_fxyy_wx_pyq");

                    finish();
                }
            } else if (shareType == 1) {
                if (index == 3) {
                    shareToWxFriend(ShareActivity.this);// 微信好友分享
                    StatsReporter.reportEvent(String.valueOf(2), null, shareFrom, null, shareGoods.getGoods_id(), null);
                    finish();
                } else if (index == 4) {
                    StatsReporter.reportEvent(String.valueOf(1), null, shareFrom, null, shareGoods.getGoods_id(), null);
                    shareToWxCircle(ShareActivity.this);// 微信朋友圈分享
                    finish();
                }
            }

        }
    }

    @OnClick({R.id.layout_share_wx_circle, R.id.layout_share_wx_friend, R.id.layout_share_qq_zone, R.id.layout_share_qq_friend, R.id.textview_share_cancel})
    @Override
    public void onClick(View v) {
        // Row ids map to indexes: Moments 4, WeChat friend 3, Qzone 2, QQ friend 1. Cancel goes
        // through onBackPressed, so it closes like the back key.
        switch (v.getId()) {
            case R.id.layout_share_wx_circle: {
                onWxShareClick(4);
            }
            break;
            case R.id.layout_share_wx_friend: {
                onWxShareClick(3);
            }
            break;
            case R.id.layout_share_qq_zone: {
                onQQShareClick(2);
            }
            break;
            case R.id.layout_share_qq_friend: {
                onQQShareClick(1);
            }
            break;
            case R.id.textview_share_cancel: {
                this.onBackPressed();
            }
            break;
        }

    }

    /**
     * 用友盟分享把网页发到微信好友或朋友圈；没有分享图时用应用图标
     */
    private void shareWebToWx(Activity activity, String title, String describe, String imgUrl, String url, SHARE_MEDIA platform) {
        // Title and summary are passed as given, null included.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(describe);
        web.setThumb(CommonUtils2.isEmpty(imgUrl) ? new UMImage(activity, R.mipmap.app_icon) : new UMImage(activity, imgUrl));
        // With a null callback no result reaches handleMessage, so WeChat shares never show the
        // success toast or call reportAppShare.
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(null).share();
    }
}
