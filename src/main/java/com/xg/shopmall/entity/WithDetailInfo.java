/*
 * Wraps one page of balance-change records in a nested result: a next-page value and a list of
 * entries. Each entry carries tags, a time, a note and a changed amount, all as text. Fields are
 * public, and their accessors only read or assign them.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of account/detail: a page of balance changes.
 */
public class WithDetailInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * A String, not a number, so paging code treats it as text.
         */
        public String next_page;
        /**
         * Null until set; no empty list is created by default.
         */
        public List<ListEntity> list;

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            public String tags;
            /**
             * Stored as text; nothing here parses it into a date.
             */
            public String datetime;
            public String notation;
            /**
             * Kept exactly as given; its sign and format are neither checked nor normalised here.
             */
            public String change_money;

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getNotation() {
                return notation;
            }

            public void setNotation(String notation) {
                this.notation = notation;
            }

            public String getChange_money() {
                return change_money;
            }

            public void setChange_money(String change_money) {
                this.change_money = change_money;
            }
        }
    }
}
