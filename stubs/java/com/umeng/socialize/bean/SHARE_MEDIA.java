package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng Share (not served; not rebuilt): the platforms the app shares to; getName is
 * the platform's name in lower case.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
