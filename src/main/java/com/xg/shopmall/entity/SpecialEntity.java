/*
 * Wraps one page of goods in a nested result holder. The page count and the next-page value travel
 * with the item list. Every field is public and is also reached through getters and setters that
 * only read or assign it.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of goods/subject_goods and goods/cat_fenggeci_goods: a page of goods.
 */
public class SpecialEntity extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public int all_page;
        /**
         * Held as a String, not a number, so paging code must treat it as text.
         */
        public String next_page;
        /**
         * Nothing here creates a default list, so it stays null until set.
         */
        public List<ItemInfo> favList;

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
    }
}
