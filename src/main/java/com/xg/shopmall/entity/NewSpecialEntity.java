/*
 * Holds the parsed answer for one campaign tab. The BaseInfo part carries whatever the parent
 * class defines, and result carries a page of goods plus one featured goods with its labels, a
 * banner and a color list. Every field is a public value with a matching getter and setter, so
 * callers can use either. Nothing here checks, converts or derives a value.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of activity/goods_list: the goods of a campaign tab.
 */
public class NewSpecialEntity extends BaseInfo {

    /**
     * Stays null until it is set, so any read through result needs a null check first.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * all_page is an int but next_page is a String; the two are kept as received, with no
         * conversion between them here.
         */
        public int all_page;
        public String next_page;
        public List<ItemInfo> favList;
        /**
         * recommend_goods is a single ItemInfo held apart from favList, and its label strings sit
         * in recommend_goods_label.
         */
        public ItemInfo recommend_goods;
        public List<String> recommend_goods_label;
        public String banner;
        public List<String> color;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<ItemInfo> getFavList() {
            return favList;
        }

        public void setFavList(List<ItemInfo> favList) {
            this.favList = favList;
        }

        public ItemInfo getRecommend_goods() {
            return recommend_goods;
        }

        public void setRecommend_goods(ItemInfo recommend_goods) {
            this.recommend_goods = recommend_goods;
        }

        public List<String> getRecommend_goods_label() {
            return recommend_goods_label;
        }

        public void setRecommend_goods_label(List<String> recommend_goods_label) {
            this.recommend_goods_label = recommend_goods_label;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public List<String> getColor() {
            return color;
        }

        public void setColor(List<String> color) {
            this.color = color;
        }
    }
}
