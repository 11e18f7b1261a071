/*
 * Reads a saved authorization (access token, expiry text and openId) from its own key-value store
 * into a token object the caller supplies.
 */
package com.xg.shopmall.sdk;

import android.content.Context;

import app.util.MmkvUtils;

/**
 * QQ 授权信息的本地存取（分享页用它恢复上次的授权）
 */
public class tencent {

    private static final String DB_NAME = "tencent_qq";

    /**
     * QQ 授权：access token、有效期（秒，文本）和 openId
     */
    public static class TencentToken {
        public String accessToken;
        public String expires;
        public String openId;
    }

    /**
     * 把保存过的授权读进 token；没有保存过时各字段为 null
     */
    public static void readTencentQQAccessToken(Context context, TencentToken token) {
        // Every field is overwritten, so a key that was never saved sets that field back to null
        // even if the token already held a value.
        token.accessToken = MmkvUtils.getString(context, "access_token", null, DB_NAME);
        token.expires = MmkvUtils.getString(context, "expires_in", null, DB_NAME);
        token.openId = MmkvUtils.getString(context, "open_id", null, DB_NAME);
    }
}
