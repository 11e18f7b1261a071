/*
 * Read-only hot search word. name, text, color and type come straight from the fields, and
 * activity, when present, supplies the topic id, title or page url that the word opens.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;

/**
 * 热门搜索词：type 决定点击后搜索关键词、打开专题还是打开网页；color 为文字颜色
 */
public class HotSearchBean implements Serializable {

    private String name;
    private String text;
    /**
     * color is a string, so it needs parsing before use as a color value.
     */
    private String color;
    private int type;
    /**
     * Stays null when no activity was filled in, so check it before reading.
     */
    private ActivityEntity activity;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public int getType() {
        return type;
    }

    public ActivityEntity getActivity() {
        return activity;
    }

    /**
     * 热词指向的专题或网页
     */
    public static class ActivityEntity implements Serializable {
        private String id;
        private String title;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
