package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Umeng Share (not served; not rebuilt): there is no platform sign-in page here, so
 * getPlatformInfo signs in a local account for the platform (an open id made once and kept in this
 * app's preferences, with a name made from it, no icon) and reports it through onComplete on the
 * main thread, letting the app go on to bind it. The stand-in starts no activity for a result, so
 * onActivityResult has nothing to hand back.
 */
public class UMShareAPI {

    /** Umeng's action code for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final String PREFS = "umeng_socialize_stand_in";

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "openid_" + platform.getName();
        String openId = prefs.getString(key, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, openId).apply();
        }
        final Map<String, String> data = new HashMap<>();
        data.put("openid", openId);
        data.put("name", platform.getName() + "_" + openId.substring(0, 8));
        data.put("iconurl", "");
        if (listener != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> listener.onStart(platform));
            main.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
        }
    }
}
