/*
 * Holds the home page channel menu as a list of HomeMenuDetail entries. Every field has a setter,
 * so entries can be built or edited in code as well as read. Both classes implement Serializable,
 * so the menu can be stored or passed as a whole.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页频道菜单
 */
public class HomepageMenuBean implements Serializable {

    private List<HomeMenuDetail> data;

    public List<HomeMenuDetail> getData() {
        return data;
    }

    /**
     * Stores the given list reference as is; later changes to that list show up here.
     */
    public void setData(List<HomeMenuDetail> data) {
        this.data = data;
    }

    /**
     * 一个频道：type 0 推荐、1 分类、2 专题、3 链接（链接在 text 里）
     */
    public static class HomeMenuDetail implements Serializable {
        private String id;
        private String title;
        /**
         * type is a String holding the codes from the class comment, so compare it with string
         * values such as "3", not ints.
         */
        private String type;
        /**
         * Per the class comment, a link channel (type 3) carries its link here.
         */
        private String text;
        /**
         * activityType is separate from type and itemType; nothing in this class ties their values
         * together.
         */
        private int activityType;
        /** 频道编辑页里的类型：3 为服务端下发的频道 */
        private int itemType;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getItemType() {
            return itemType;
        }

        /**
         * Setting 3 here marks the entry as a server channel in the edit page.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

    }
}
