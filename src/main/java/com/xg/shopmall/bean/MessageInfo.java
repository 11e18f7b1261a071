/*
 * One page of messages. total and all_page come from BasePageBean, and the entries come from data.
 * DataEntity is reused by MyMessageResultInfo, so changing its fields changes both.
 */
package com.xg.shopmall.bean;

import java.util.List;

/**
 * 我的消息的一页
 */
public class MessageInfo extends BasePageBean {

    /**
     * Null when no data was filled in.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 一条消息：标题、内容、时间和点开后的链接
     */
    public static class DataEntity {
        private String id;
        private String title;
        private String content;
        private String time;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }
    }
}
