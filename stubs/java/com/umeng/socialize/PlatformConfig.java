package com.umeng.socialize;

/**
 * Stand-in for Umeng Share (not served; not rebuilt): the app ids and keys of the share
 * platforms, set once at start.
 */
public class PlatformConfig {

    private static String weixinAppId;
    private static String weixinAppSecret;
    private static String qqAppId;
    private static String qqAppKey;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
