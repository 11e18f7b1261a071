package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): init reports success on the main
 * thread; openAppWebViewPage opens the JD page as a web page in the app that views it
 * (ACTION_VIEW) and reports through OpenAppAction: STATUS_START before opening, then
 * STATUS_FAILED if no page could be opened.
 */
public class KeplerApiManager {

    private static final int STATUS_START = 1;
    private static final int STATUS_FAILED = -1;
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static void asyncInitSdk(Application application, String appKey, String keySecret,
                                    final AsyncInitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   OpenAppAction action) {
        if (action != null) {
            action.onStatus(STATUS_START, url);
        }
        if (context == null || TextUtils.isEmpty(url)) {
            if (action != null) {
                action.onStatus(STATUS_FAILED, "no page to open");
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (action != null) {
                action.onStatus(STATUS_FAILED, "no app opens " + url);
            }
        }
    }
}
