package com.ali.auth.third.core.model;

/**
 * Stand-in for the Alibaba Baichuan login 4.x (not served; not rebuilt): a Taobao user's nick,
 * avatar and id.
 */
public class User {

    public String nick;
    public String avatarUrl;
    public String userId;
}
