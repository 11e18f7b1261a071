/*
 * Wraps the Alibaba Baichuan trade and login SDK for the app: opening item pages and trade URLs
 * with the same commission parameters, logging in, and mirroring the Taobao session into local
 * storage and the app's own account. A login runs showLogin2, then onLoginSuccess, which saves the
 * session and calls bindAccount against the app API; a failed bind logs out through
 * logoutAndClearLocal, which clears the local Taobao user only after the SDK logout succeeds.
 * isLoggedIn combines the SDK session with that locally stored user, and Taobao app checks send
 * the user to the market page when the app is missing.
 */
package com.xg.shopmall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.core.model.User;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.R;
import com.xg.shopmall.app.ShopmallApplication;
import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.bean.TBUser;

import lib.net.NetworkUtils;
import app.callback.AuthCallback;
import app.callback.UserCallback;
import app.settings.UserPrefs;
import app.settings.UserStore;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import app.util.StatsReporter;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 阿里百川 sdk
 *
 */

public class BaiChuanSdk {

    /**
     * True when the locally stored Taobao user is marked logged in but the SDK has no session; no
     * stored user gives false.
     */
    public static boolean hasStaleLogin(Context context) {
        TBUser tbEntity = UserStore.getTbUser(context);
        if (tbEntity == null) {
            return false;
        }
        boolean isTbLoginState = tbEntity.isLogin;
        boolean isbcLogin = AlibcLogin.getInstance().isLogin();
        return isTbLoginState && !isbcLogin;
    }


    /**
     * 检查是否下载了「淘宝」
     *
     * @return true：跳转打开页面；false：未下载手淘时，跳转下载页面
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        // Besides answering, this has a side effect: when the package is missing it shows a toast
        // and opens the market details page for pkgName.
        if (pkgName == null || "".equals(pkgName)) {
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            // Only whether the lookup throws matters; GET_UNINSTALLED_PACKAGES also finds packages
            // that are uninstalled but still have data kept.
            pm.getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.show("未安装手淘，正在跳转下载页");
            //跳转下载页面
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));

            return false;
        }

    }

    /**
     * Shuts down the trade SDK through its own destory method.
     */
    public static void destroy() {
        AlibcTradeSDK.destory();
    }

    /**
     * 打开详情（百川）
     *
     * @param activity
     * @param itemInfo 商品
     */
    public static void showGoodsDetail(final Activity activity, ItemInfo itemInfo) {
        //分类点击报告
        StatsReporter.reportItemCategory(itemInfo);
        // Items with a buy URL skip the SDK detail page: the URL is prefixed with "taobao:" and
        // opened by intent, and the method returns whether or not Taobao is installed.
        if (!CommonUtils2.isEmpty(itemInfo.getBybt_buy_url())) {
            // openTaobaoUrl repeats this install check, so when Taobao is missing the market
            // redirect happens here and openTaobaoUrl is never reached.
            if (checkAppInstalled(activity, "com.taobao.taobao")) {
                String url = itemInfo.getBybt_buy_url();
                url = "taobao:" + url;
                openTaobaoUrl(activity, url);
            }
            return;
        }

        AlibcTaokeParams alibcTaokeParams = buildTaokeParams();

        //打开商品详情
        AlibcDetailPage itemDetailPage = new AlibcDetailPage(itemInfo.getSource_id());
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Auto);
        alibcShowParams.setBackUrl("alisdk://");
        // Auto lets the SDK choose between the native Taobao app and a web page, and a failed
        // native open falls back to the download page.
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        Map<String, String> exParams = new HashMap<>();
        AlibcTrade.openByBizCode(activity, itemDetailPage, null, new WebViewClient(), new WebChromeClient(), "detail", alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                LogUtils.v("showGoodsDetailPage --- onTradeSuccess  ");
                StatsReporter.reportTradeSuccess(tradeResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.v("showGoodsDetailPage --- onFailure  :: code =" + code + "msg=" + msg);
            }
        });
    }

    @NonNull
    public static AlibcTaokeParams buildTaokeParams() {
        // Builds a fresh params object on each call, with the pid, ad zone and the taoke app key
        // in extraParams, so openTradeUrl and showGoodsDetail send the same commission data.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.pid = "YOUR_PID";
        alibcTaokeParams.adzoneid = "YOUR_ADZONE_ID";
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        alibcTaokeParams.extraParams = extraParams;
        return alibcTaokeParams;
    }

    public static Session getSession2() {
        return AlibcLogin.getInstance().getSession();
    }

    public static void openDefaultPage(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient, int url) {
        // Passes a fixed URL string together with the given WebView and clients to openTradeUrl;
        // the int argument is not read.
        openTradeUrl(activity, "123123", webView, webViewClient, webChromeClient);
    }

    public static void openUrlStub(Activity activity, String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient) {
    }

    /**
     * 跳转到第三方的页面
     *
     * @param activity        Activity实例
     * @param url             url地址可以根据属性改变
     * @param webview         webview
     * @param webViewClient   WebViewClient
     * @param webChromeClient WebChromeClient
     */
    public static void openTradeUrl(Activity activity, String
            url, WebView webview, WebViewClient webViewClient,
                                     WebChromeClient webChromeClient) {
        // Three guards run in order, each showing a toast and returning: no network, empty URL,
        // then a blacklisted user, so a blacklisted user offline sees only the network message.
        if (NetworkUtils.getNetworkType(activity) == NetworkUtils.NETWORK_NONE) {
            ToastUtils.show(activity.getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("URL为空");
            return;
        }
        if (UserPrefs.isBlackUser()) {
            ToastUtils.show(CommonUtils2.getString(R.string.weigui_user));
            return;
        }

        AlibcTaokeParams alibcTaokeParams = buildTaokeParams();
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Auto);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        Map<String, String> exParams = new HashMap<>();
        // Loads the URL into the caller's WebView with the shared show and commission params; a
        // successful trade is reported to stats.
        AlibcTrade.openByUrl(activity, "detail", url, webview, webViewClient, webChromeClient, alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                StatsReporter.reportTradeSuccess(tradeResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.w("BaichuanSdk", "onFailure ---code:" + code + "msg:" + msg);
            }
        });
    }

    /**
     * Alibc sdk 登陆
     *
     * @param authCallback
     * @param userCallback
     */
    public static void showLogin2(final AppCompatActivity hostContext, final AuthCallback authCallback, final UserCallback userCallback) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String userNick) {
                LogUtils.v("hasBindSiyuMember --  login  userNick == " + userNick);
                // The login result can arrive after the host has finished, so both callbacks
                // return without touching UI or callbacks in that case.
                if (hostContext == null || hostContext.isFinishing()) {
                    return;
                }
                // When checkAndBindSiyuMember is true, the auth dialog handles the rest with the
                // same callbacks; otherwise the login is finished here.
                if (UserPrefs.checkAndBindSiyuMember(userNick, hostContext)) {
                    DialogHelper.openTaobaoAuth(hostContext, authCallback, userCallback);
                } else {
                    onLoginSuccess(hostContext, authCallback, userCallback);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (hostContext == null || hostContext.isFinishing()) {
                    return;
                }

                if (authCallback != null) {
                    authCallback.authFailed();
                }

            }
        });
    }

    public static void onLoginSuccess(final Context context, final AuthCallback authCallback, final UserCallback userCallback) {
        // With no SDK session nothing further happens, and neither callback is invoked.
        Session session = BaiChuanSdk.getSession2();
        if (session != null) {
            MobclickAgent.onProfileSignIn(session.openId);
            LogUtils.v("onSuccess --  login  userNick == " + session.nick);
        }

        TBUser tbEntity = new TBUser();
        if (session != null) {
            // Saves the nick and avatar locally first, then binds the Taobao identity to the app
            // account using the same session.
            saveSessionEntity(context, session, tbEntity);
            bindAccount(context, session,userCallback,authCallback);
        }
    }

    public static void saveSessionEntity(final Context context, Session session, TBUser tbEntity) {
        String avatarUrl = session.avatarUrl;
        String nick = session.nick;
        // Fills the given TBUser in memory, including the logged-in flag, while only the avatar
        // URL and nick are passed to UserStore.
        tbEntity.avatarUrl = avatarUrl;
        tbEntity.nick = nick;
        tbEntity.isLogin = true;
        UserStore.saveTbUser(context, avatarUrl, nick);
    }

    public static void bindAccount(final Context context, Session session, final UserCallback userCallback, final AuthCallback authCallback) {
        // Calls the third-party login with openId, nick and avatar on the io scheduler and handles
        // the result on the main thread; session must be non-null.
        ApiFactory.getJfhbApi().thirdLogin(ApiParams.thirdLoginParams(session.openId, session.nick, session.avatarUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccountEntity>() {
                    @Override
                    public void accept(AccountEntity entity) throws Exception {
                        // On success the returned uid is stored before user info is fetched, then
                        // authSuccess fires; a rejected result reports failure and logs out of
                        // Taobao so the two logins stay in step.
                        if (CommonUtils2.checkResult(context, entity)) {
                            UserPrefs.setAccountLoginUid(entity.getResult().getUid());
                            UserPrefs.fetchUserInfo(context, userCallback);
                            if (authCallback != null) {
                                authCallback.authSuccess();
                            }
                        } else {
                            if (authCallback != null) {
                                authCallback.authFailed();
                            }
                            logout2(context);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing error also logs out, here before authFailed rather
                        // than after it.
                        logout2(context);
                        if (authCallback != null) {
                            authCallback.authFailed();
                        }
                    }
                });
    }

    /**
     * 先退出阿里百川登录 再调用清除本地数据的方法.
     */
    public static void logout2(Context context) {
        logoutAndClearLocal(context);
    }
    public static void enableDebug() {
        AlibcLogin.getInstance().turnOnDebug();
    }

    public static boolean isLoggedIn() {
        // The result is true when the SDK has a session or the stored Taobao user is marked logged
        // in; hasStaleLogin is consulted only when the SDK says no, using the application context.
        boolean istbLogin = AlibcLogin.getInstance().isLogin();
        LogUtils.v("istbLogin == " + istbLogin);
        if (!istbLogin) {
            Context context = ShopmallApplication.getInstance().getApplicationContext();
            istbLogin = BaiChuanSdk.hasStaleLogin(context);
        }
        LogUtils.v("istbLogin2 == " + istbLogin);
        return istbLogin;
    }

    public static void logoutAndClearLocal(final Context context) {
        logoutWithCallback(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                LogUtils.v("loginOut  --success");
                // The local Taobao user is cleared only after the SDK confirms logout; on failure
                // it stays and can still make isLoggedIn return true.
                UserStore.clearTbUser(context);
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtils.v("loginOut  --onFailure");
            }
        });
    }

    public static void logoutWithCallback(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().logout(callback);
    }

    @Nullable
    public static String getUrlSuffix(String url) {
        String suffix = null;
        if (!CommonUtils2.isEmpty(url)) {
            // Splits on '?' and keeps the last piece, so "a?b=1" gives "b=1", "a?b?c" gives "c", a
            // URL without '?' comes back whole, and "a?" gives "a" because split drops trailing
            // empty strings.
            String[] split = url.split("[?]");
            suffix = split[split.length - 1];
        }

        // Null when url is empty by CommonUtils2.isEmpty.
        return suffix;
    }


    /**
     * 打开手淘
     */
    public static void openTaobaoUrl(Activity activity, String url) {
        if (checkAppInstalled(activity, "com.taobao.taobao")) {
            // Despite the helper's name, this is a plain ACTION_VIEW intent, so a "taobao:" URL is
            // handled by whichever app claims that scheme.
            openInSystemBrowser(activity, url);
        }
    }

    /**
     * 在系统浏览器打开淘宝
     *
     * @param activity
     * @param url
     */
    public static void openInSystemBrowser(Activity activity, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Failures to start the activity, such as no handler for the URI, are printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }

    public static User getUser() {
        // Never returns null: without a session the caller gets a User with its fields left at
        // their defaults.
        User alibcUser = new User();
        Session session = getSession2();
        if (session != null) {
            alibcUser.nick = session.nick;
            alibcUser.avatarUrl = session.avatarUrl;
            alibcUser.userId = session.openId;
        }
        return alibcUser;
    }

    public static boolean isTaobaoUrl(String url) {
        String[] domains = {"s.click.tmall.com", "h5.m.taobao.com", "detail.m.tmall.com", "m.intl.taobao.com"};
        try {
            URL u = new URL(url);
            String urlHost = u.getHost();
            for (int i = 0; i < domains.length; i++) {
                // Compares the host exactly, so a subdomain of a listed host does not match, and
                // the loop returns on the first match.
                if (urlHost.equals(domains[i])) {
                    // A matching host whose URL contains the cart order path is still answered
                    // false.
                    if (url.contains("taobao.com/cart/order")) {
                        // 订单不需要拦截
                        return false;
                    } else {
                        return true;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed URL or null input ends here with false.
            return false;
        }
        return false;
    }
}
