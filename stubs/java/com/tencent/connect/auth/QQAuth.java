package com.tencent.connect.auth;

import android.content.Context;

/**
 * Stand-in for the QQ OpenSDK (not served; not rebuilt): holds the app id and a restored QQ
 * access token and open id.
 */
public class QQAuth {

    private final String appId;
    private String accessToken;
    private String expiresIn;
    private String openId;

    private QQAuth(String appId) {
        this.appId = appId;
    }

    public static QQAuth createInstance(String appId, Context context) {
        return new QQAuth(appId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(Context context, String openId) {
        this.openId = openId;
    }
}
