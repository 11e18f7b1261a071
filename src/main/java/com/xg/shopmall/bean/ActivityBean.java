/*
 * Serializable holder of a topic's id, title and image address; each field is read and written
 * only through its matching getter and setter.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;

/**
 * 专题活动（推送和广告弹窗里带的专题）
 */
public class ActivityBean implements Serializable {

    private String id;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
