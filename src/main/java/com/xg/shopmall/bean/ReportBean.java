/*
 * One page of the user's feedback built on BasePageBean's counts. Every entry field is a read-only
 * string; status is raw text with no named values in this class, so compare it as text.
 */
package com.xg.shopmall.bean;

import java.util.List;

/**
 * 我提交过的反馈的一页
 */
public class ReportBean extends BasePageBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 一条反馈：内容、提交时间、处理状态和客服回复
     */
    public static class DataEntity {
        private String id;
        private String content;
        private String time;
        private String status;
        /**
         * Reply is kept apart from content, so an entry can show the question and answer
         * separately.
         */
        private String reply;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getReply() {
            return reply;
        }
    }
}
