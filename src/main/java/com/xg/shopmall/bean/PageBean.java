/*
 * One page of a recommend or category channel. It carries the paging counts from BasePageBean plus
 * title, notice, tip, a goods list and activity banners. Banners are a list of rows, each row
 * itself a list, so the outer index picks the row and the inner one the item.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐和分类频道的一页：商品、顶部活动图（按行分组）、公告和提示
 */
public class PageBean extends BasePageBean {

    private String title;
    private String notice;
    private String tip;
    /**
     * H5GoodsBean is used by its simple name without an import, so it lives in this same package.
     */
    private List<H5GoodsBean> data;
    /**
     * This ActivityBean is the nested class below, which shadows the top-level ActivityBean of
     * this package inside PageBean and adds type and url.
     */
    private List<List<ActivityBean>> activity;

    public String getTitle() {
        return title;
    }

    public String getNotice() {
        return notice;
    }

    public String getTip() {
        return tip;
    }

    public List<H5GoodsBean> getData() {
        return data;
    }

    public List<List<ActivityBean>> getActivity() {
        return activity;
    }

    /**
     * 顶部活动图：点击时按 type 打开专题（1）、网页（2）或分类（3）
     */
    public static class ActivityBean implements Serializable {
        private String id;
        private String title;
        private String img;
        private int type;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
