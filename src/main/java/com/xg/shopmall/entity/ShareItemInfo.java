/*
 * Pairs the int res with a title for one share-menu entry; an entry is built with the two-argument
 * constructor or filled through the setters.
 */
package com.xg.shopmall.entity;

/**
 * An entry of the share menu: its icon and label.
 */
public class ShareItemInfo {

    public int res;
    public String title;

    public ShareItemInfo() {
    }

    public ShareItemInfo(int res, String title) {
        this.res = res;
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
