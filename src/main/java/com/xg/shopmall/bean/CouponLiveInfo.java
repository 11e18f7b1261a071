/*
 * Read-only coupon live channel with no setters. status is a raw int with no named constants here,
 * so compare it against the numbers in the class comment.
 */
package com.xg.shopmall.bean;

/**
 * 券直播的一个频道：status 1、2 为正在开抢（2 为最热），3 为即将开抢；time 和 content 组成标签文字
 */
public class CouponLiveInfo {

    private String id;
    private int status;
    private String time;
    private String content;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
