package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle (CSJ) ad SDK (not served; not rebuilt): as with the SDK, the ad manager
 * is there once init has been called (null before); init reports success on the main thread; the
 * ad manager's ad natives load no ad (see TTAdManager).
 */
public final class TTAdSdk {

    private static TTAdManager adManager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
