/*
 * Maps an order points record detail. Unlike the other BaseInfo subclasses here, it does not
 * override getResult; the payload sits one level deeper, so readers go through
 * getData().getResult(). ResultEntity keeps every value as a string, including the times and
 * points, so nothing is parsed or formatted here.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

/**
 * 订单积分记录详情：订单信息、三步进度（提交、审核、到账）的时间和积分状态
 */
public class OrderDetailBean extends BaseInfo {

    /**
     * Both getData() and its getResult() can return null, so check both before reading the order
     * fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private ResultEntity result;

        public ResultEntity getResult() {
            return result;
        }

        public static class ResultEntity {
            private String title;
            private String img;
            private String order_num;
            private String price;
            private String points;
            /**
             * status is a string, so its values are compared as text, not numbers.
             */
            private String status;
            private String content;
            /**
             * The three times line up with the submit, check and finish steps of the progress.
             */
            private String submit_time;
            private String check_time;
            private String finish_time;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getPrice() {
                return price;
            }

            public String getPoints() {
                return points;
            }

            public String getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }

            public String getSubmit_time() {
                return submit_time;
            }

            public String getCheck_time() {
                return check_time;
            }

            public String getFinish_time() {
                return finish_time;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
