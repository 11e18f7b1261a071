/*
 * Holds the hot search words as result.list, with each entry pairing a keyword with a colour
 * String. Both levels are public fields, and an absent level stays null.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of search/hot_search_word; the result is cached by ConfigCache.
 */
public class HotSearchEntity extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            public String keyword;
            /**
             * Each keyword has its own colour, given as text; an entry without one keeps null.
             */
            public String color;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
