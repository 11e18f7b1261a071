package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK (not served; not rebuilt): there is no Xiaomi push service
 * here, so the app is never registered and no command result ever comes back; alias and topic
 * requests are dropped, as they are before registration.
 */
public class MiPushClient {

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void subscribe(Context context, String topic, String category) {
    }
}
