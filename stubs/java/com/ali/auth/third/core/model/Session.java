package com.ali.auth.third.core.model;

/**
 * Stand-in for the Alibaba Baichuan login 4.x (not served; not rebuilt): the signed-in Taobao
 * user's nick, avatar and open id.
 */
public class Session {

    public String nick;
    public String avatarUrl;
    public String openId;
}
