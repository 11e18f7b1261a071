/*
 * Models a paged order list response. Its result holds all_page, total, next_page and the JSON
 * "list" array as orderItem. Each OrderItem keeps order and goods display text, dates, a reason,
 * an integral and an order id as strings, plus two int codes. OrderItem implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper, so a multi-type adapter asks each item for its view type
 * through getItemType.
 */
package com.xg.shopmall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopmallOrderInfo extends BaseInfo {
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * A page of orders. The int counters read 0 when unset, while next_page is a String.
     */
    public static class ResultEntity {
        public int all_page;
        public String next_page;
        public int total;
        /**
         * Gson reads the JSON key "list" into orderItem, so the key and the Java name differ.
         */
        @SerializedName("list")
        public List<OrderItem> orderItem;

        public int getAll_page() {
            return all_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public List<OrderItem> getOrderItem() {
            return orderItem;
        }

        public int getTotal() {
            return total;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setOrderItem(List<OrderItem> orderItem) {
            this.orderItem = orderItem;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One order row, as shown by a list adapter.
         */
        public static class OrderItem implements MultiItemEntity {

            public String title;
            public String status;
            public String content;
            public String goods_title;
            public String goods_img;
            /**
             * order_source and nav_type are ints, while status, state and status_tag are Strings.
             * The ints are compared with ==, and the strings need equals.
             */
            public int order_source;
            public String status_tag;
            public int nav_type;
            /**
             * create_date and create_dt are two separate strings, and neither is derived from the
             * other. integral_date and integral_dt follow the same pattern.
             */
            public String create_date;
            public String create_dt;
            public String state;
            public String reason;
            /**
             * integral is kept as a String, so any arithmetic on it needs parsing first.
             */
            public String integral;
            public String integral_date;
            public String integral_dt;
            public String tb_order_id;

            public String goods_time;

            public String getGoods_time() {
                return goods_time;
            }

            public void setGoods_time(String goods_time) {
                this.goods_time = goods_time;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getCreate_dt() {
                return create_dt;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getIntegral() {
                return integral;
            }

            public String getIntegral_date() {
                return integral_date;
            }

            public String getIntegral_dt() {
                return integral_dt;
            }

            public int getNav_type() {
                return nav_type;
            }

            public int getOrder_source() {
                return order_source;
            }

            public String getReason() {
                return reason;
            }

            public String getState() {
                return state;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_tag() {
                return status_tag;
            }

            public String getTb_order_id() {
                return tb_order_id;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setCreate_dt(String create_dt) {
                this.create_dt = create_dt;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setIntegral_date(String integral_date) {
                this.integral_date = integral_date;
            }

            public void setIntegral_dt(String integral_dt) {
                this.integral_dt = integral_dt;
            }

            public void setNav_type(int nav_type) {
                this.nav_type = nav_type;
            }

            public void setOrder_source(int order_source) {
                this.order_source = order_source;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_tag(String status_tag) {
                this.status_tag = status_tag;
            }

            public void setTb_order_id(String tb_order_id) {
                this.tb_order_id = tb_order_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int getItemType() {
                // Every order returns type 0, so an adapter must register its layout under 0.
                // Supporting a second layout would require returning a different value here.
                return 0;
            }
        }
    }
}
