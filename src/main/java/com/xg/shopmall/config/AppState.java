/*
 * Plain holder of server-sent settings and check times. exitThreshold and exitCounter are static
 * and shared by all instances; the other fields belong to each instance.
 */
package com.xg.shopmall.config;

/**
 * 服务端下发的配置（评论引导、分享内容、导航排序）和本地检查时间
 */
public class AppState {

    /** 退出次数达到该值时弹出评论引导，0 表示不再弹出 */
    public static int exitThreshold;
    public static int exitCounter;

    public long configVersion;
    public int commentNum;
    public String commentUrl;
    public String shareTitle;
    public String shareDesc;
    public String shareImg;
    public String shareUrl;
    public String navCatSort;
    public String navActivitySort;
    public long nextSpecTime;
    public long nextCheckTime;
    public int userStar;

    /**
     * Plain setter; nothing is persisted here.
     */
    public void setUserStar(int userStar) {
        this.userStar = userStar;
    }
}
