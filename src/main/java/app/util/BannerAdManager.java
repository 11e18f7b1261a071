package app.util;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.settings.AppConfig;

/**
 * Keeps one express banner ad (the 4:1 card inside the app's dialogs, code id normal_layer_id)
 * loaded ahead of time. A dialog takes it with consumeBannerAd; when none is ready it asks
 * loadBannerAd to hand the next one straight to its callback.
 */
public class BannerAdManager {

    public static BannerAdManager instance;

    public TTNativeExpressAd bannerAd;
    /**
     * The ad last handed out by consumeBannerAd, destroyed by destroyAd when its dialog closes.
     */
    public TTNativeExpressAd shownAd;
    public boolean adLoaded;
    public boolean loading;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    /**
     * With a callback the loaded ad goes to it; without one it is kept for consumeBannerAd. A
     * preload is skipped while one is already kept or running.
     */
    public void loadBannerAd(Activity activity, BannerAdCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (callback == null && (adLoaded || loading)) {
            return;
        }
        if (callback == null) {
            loading = true;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getAdNormalLayerId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 75)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.v("TTAdSdk loadNativeExpressAd onError " + code + " " + message);
                if (callback == null) {
                    loading = false;
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad = ads == null || ads.isEmpty() ? null : ads.get(0);
                if (callback != null) {
                    if (ad != null) {
                        callback.onBannerAdLoaded(ad);
                    }
                    return;
                }
                loading = false;
                bannerAd = ad;
                setAdLoaded(ad != null);
            }
        });
    }

    /**
     * Hands out the kept ad once; null when none is ready.
     */
    public TTNativeExpressAd consumeBannerAd() {
        if (!adLoaded) {
            return null;
        }
        shownAd = bannerAd;
        bannerAd = null;
        adLoaded = false;
        return shownAd;
    }

    public void destroyAd() {
        if (shownAd != null) {
            shownAd.destroy();
            shownAd = null;
        }
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    public interface BannerAdCallback {
        void onBannerAdLoaded(TTNativeExpressAd ad);
    }
}
