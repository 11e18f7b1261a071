/*
 * One page of points records. It inherits total and all_page from BasePageBean and adds the record
 * list. Every record field, points included, is a string, so points and amounts are shown as sent.
 */
package com.xg.shopmall.bean;

import java.util.List;

/**
 * 积分记录的一页（获得记录、月度积分明细、兑换与提现记录共用）
 */
public class IntegralRecordBean extends BasePageBean {

    /**
     * Null when no data was filled in, so check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 一条记录：标题、说明、时间、积分（或金额）、状态；id 为订单积分记录的编号
     */
    public static class DataEntity {
        private String id;
        private String title;
        private String desc;
        private String time;
        private String points;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public String getPoints() {
            return points;
        }

        public String getStatus() {
            return status;
        }
    }
}
