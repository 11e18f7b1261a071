/*
 * Holds a shopping-platform user's login flag, nickname and avatar address.
 */
package com.xg.shopmall.bean;

/**
 * 淘宝用户信息
 *
 */
public class TBUser {
    public boolean isLogin;
    public String nick;        //登陆的淘宝用户的昵称
    public String avatarUrl;   //用户头像地址
}
