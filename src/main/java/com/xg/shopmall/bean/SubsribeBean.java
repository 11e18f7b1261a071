/*
 * Models one page of a subscription-style list response: a current and a minimum timestamp, next
 * and total page numbers, a follow value and a list of DataEntity rows. Each row extends
 * BaseListBean and adds contact, description, type and URL strings, an enable date and its own
 * follow number. Every member is a plain getter and setter pair with no logic.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.base.BaseListBean;

import java.util.List;

public class SubsribeBean {

    /**
     * Stored as int but widened to long by getNow_timestamp and getMin_timestamp; the setters
     * accept only int, so a value beyond the int range cannot be set.
     */
    private int now_timestamp;
    private int min_timestamp;
    private int next_page;
    private int all_page;
    /**
     * The top-level follow is a String, while DataEntity.follow is an int; the two are separate
     * values.
     */
    private String follow;


    public long getNow_timestamp() {
        return now_timestamp;
    }

    public void setNow_timestamp(int now_timestamp) {
        this.now_timestamp = now_timestamp;
    }

    public long getMin_timestamp() {
        return min_timestamp;
    }

    public void setMin_timestamp(int min_timestamp) {
        this.min_timestamp = min_timestamp;
    }

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; it stays null until setData is called, so callers must check
     * it before iterating.
     */
    private List<DataEntity> data;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public static class DataEntity extends BaseListBean {
        private String qq;
        private String describe;
        private String qq_type;
        private String qq_comment;
        private String qq_url;
        private String live_type;
        /**
         * A long, unlike the int timestamps of the outer class, so it can hold values beyond the
         * int range.
         */
        private long enable_date;
        private int follow;

        public long getEnable_date() {
            return enable_date;
        }

        public void setEnable_date(long enable_date) {
            this.enable_date = enable_date;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQq_type() {
            return qq_type;
        }

        public void setQq_type(String qq_type) {
            this.qq_type = qq_type;
        }

        public String getQq_comment() {
            return qq_comment;
        }

        public void setQq_comment(String qq_comment) {
            this.qq_comment = qq_comment;
        }

        public String getQq_url() {
            return qq_url;
        }

        public void setQq_url(String qq_url) {
            this.qq_url = qq_url;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getLive_type() {
            return live_type;
        }

        public void setLive_type(String live_type) {
            this.live_type = live_type;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }
    }
}
