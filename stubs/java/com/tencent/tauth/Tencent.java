package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Stand-in for the QQ OpenSDK (not served; not rebuilt): a share goes to the QQ app as plain text
 * (title, summary and link from the share bundle, through ACTION_SEND) and reports onComplete once
 * QQ has it; when QQ can't take it (not installed) the listener hears onError. The stand-in starts
 * no activity for a result, so onActivityResultData has nothing to hand back.
 */
public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int ERROR_NO_QQ = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener);
    }

    public void releaseResource() {
    }

    private static void share(Activity activity, Bundle params, IUiListener listener) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"title", "summary", "targetUrl"}) {
            String value = params == null ? null : params.getString(key);
            if (!TextUtils.isEmpty(value)) {
                text.append(text.length() == 0 ? "" : "\n").append(value);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(QQ_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) {
                listener.onError(new UiError(ERROR_NO_QQ, "QQ is not installed", null));
            }
            return;
        }
        activity.startActivity(send);
        if (listener != null) {
            listener.onComplete(null);
        }
    }
}
