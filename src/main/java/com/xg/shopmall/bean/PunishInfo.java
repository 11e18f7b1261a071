/*
 * One page of penalty records built on BasePageBean's counts. Each entry keeps title, content,
 * deducted points and time as strings, so the points are shown as sent and are not summed here.
 */
package com.xg.shopmall.bean;

import java.util.List;

/**
 * 处罚记录的一页
 */
public class PunishInfo extends BasePageBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 一条处罚：原因、说明、扣除的积分和时间
     */
    public static class DataEntity {
        private String title;
        private String content;
        private String points;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPoints() {
            return points;
        }

        public String getTime() {
            return time;
        }
    }
}
