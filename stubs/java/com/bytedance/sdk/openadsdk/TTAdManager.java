package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served; not rebuilt): no ad can be had here, so every
 * load through an ad native it creates reports, on the main thread, through the listener's
 * onError that no ad was filled (Pangle's "no ad" code 20001).
 */
public class TTAdManager {

    private static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static final class NoFillAdNative implements TTAdNative {

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener) {
            mainHandler.post(() -> listener.onError(NO_AD, noAd(adSlot)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            mainHandler.post(() -> listener.onError(NO_AD, noAd(adSlot)));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            mainHandler.post(() -> listener.onError(NO_AD, noAd(adSlot)));
        }

        private static String noAd(AdSlot adSlot) {
            return "no ad for code id " + (adSlot == null ? null : adSlot.getCodeId());
        }
    }
}
