/*
 * Holds the tab-4 reply as public fields: result has the same paging fields as the other chongding
 * tabs, but its list holds ShaidanInfo.ResultEntity.ListEntity rows, so these rows share their
 * type with ShaidanInfo replies.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of chongding/detail_tabs for tab 4: the comments (shaidan) of a chongding.
 */
public class ChongdingTab4 extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public String top_tips;
        public int all_page;
        public String next_page;
        /**
         * This reuses the row type of ShaidanInfo, so a change to that class also changes what
         * this tab parses; an unset list stays null.
         */
        public List<ShaidanInfo.ResultEntity.ListEntity> list;

        public String getTop_tips() {
            return top_tips;
        }

        public void setTop_tips(String top_tips) {
            this.top_tips = top_tips;
        }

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

        public List<ShaidanInfo.ResultEntity.ListEntity> getList() {
            return list;
        }

        public void setList(List<ShaidanInfo.ResultEntity.ListEntity> list) {
            this.list = list;
        }
    }
}
