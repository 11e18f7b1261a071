package com.xg.shopmall.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.danikula.videocache.HttpProxyCacheServer;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.PlatformConfig;
import com.xg.shopmall.R;

import org.litepal.LitePal;

import app.callback.GlideImageLoader2;
import app.common.AppConstants;
import app.util.LogUtils;
import app.util.OaidHelper;
import app.util.WebSocketManager;

public class ShopmallApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static ShopmallApplication instance;
    private static int startedActivities;
    private HttpProxyCacheServer proxy;

    public static ShopmallApplication getInstance() {
        return instance;
    }

    /** True while one of the app's activities is started (visible). */
    public static boolean isInForeground() {
        return startedActivities > 0;
    }

    /** The video cache proxy that the banner's video player plays through. */
    public static HttpProxyCacheServer getDataManager(Context context) {
        ShopmallApplication app = (ShopmallApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startedActivities = 0;
        registerActivityLifecycleCallbacks(this);
        MMKV.initialize(this);
        LitePal.initialize(this);
        ZoomMediaLoader.getInstance().init(new GlideImageLoader2());
        new OaidHelper(null).initAndLog(this);
        // Baichuan: the trade pages and the Taobao login (utils.BaiChuanSdk) need the SDK started.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.v("AlibcTradeSDK asyncInit onSuccess");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.v("AlibcTradeSDK asyncInit onFailure code:" + code + " msg:" + msg);
            }
        });
        // Pangle: TTAdSdk.getAdManager() (splash, reward video, express ads) answers once the SDK is
        // started. The app holds no ad app id of its own, so only its name is passed.
        TTAdSdk.init(this, new TTAdConfig.Builder().appName(getString(R.string.app_name)).build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                LogUtils.v("TTAdSdk init success");
            }

            @Override
            public void fail(int code, String msg) {
                LogUtils.v("TTAdSdk init fail code:" + code + " msg:" + msg);
            }
        });
        // Umeng Share: WeChat sign-in and the WeChat callback screen read the WeChat app id from here.
        PlatformConfig.setWeixin(AppConstants.wechatAppId, null);
        WebSocketManager.startConnection();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
