/*
 * Read-only bubble message; its title, image and link are set only in the fields, and there are no
 * setters.
 */
package com.xg.shopmall.bean;

/**
 * 定时拉取的页面气泡消息：头像、文案和点击后打开的链接
 */
public class PollingMsgBean {

    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
