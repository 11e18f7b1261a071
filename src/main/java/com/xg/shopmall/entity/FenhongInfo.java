/*
 * Gson response model under BaseInfo for a paged list of ListEntity rows, plus the summary blocks
 * jiesuan, yugu and total_info. ResultEntity carries paging counters, tag strings and the three
 * summaries. JiesuanInfo and YuguInfo have identical money, integral and integral_rate fields but
 * are separate types, so code that handles both must be written for each. Every field is public
 * with plain accessors and no conversion, so amounts stay as the strings the server sent, except
 * total_jiesuan_money.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FenhongInfo extends BaseInfo {

    /**
     * Null when the response lacks a result object, so callers must check it before reading any
     * summary or row.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Page count as an int, 0 when absent. next_page is a String and reads null when absent,
         * so the two need different empty checks.
         */
        public int all_page;
        /**
         * date_tag and status_tag also appear on each ListEntity row. The values here belong to
         * the response as a whole, and this class does not link the two.
         */
        public String date_tag;
        public JiesuanInfo jiesuan;
        public String next_page;
        public String status_tag;
        public int total;


        /**
         * Null if the response has no total_info object. Unlike the other summaries, this one
         * mixes a float total with string amounts.
         */
        public TotalInfoEntity total_info;
        public YuguInfo yugu;

        /**
         * Rows of the current page, null when the key is missing; no sorting or filtering happens
         * here.
         */
        public List<ListEntity> list;

        public int getAll_page() {
            return all_page;
        }

        public String getDate_tag() {
            return date_tag;
        }

        public JiesuanInfo getJiesuan() {
            return jiesuan;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public String getNext_page() {
            return next_page;
        }

        public String getStatus_tag() {
            return status_tag;
        }

        public int getTotal() {
            return total;
        }

        public TotalInfoEntity getTotal_info() {
            return total_info;
        }

        public YuguInfo getYugu() {
            return yugu;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public void setDate_tag(String date_tag) {
            this.date_tag = date_tag;
        }

        public void setJiesuan(JiesuanInfo jiesuan) {
            this.jiesuan = jiesuan;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setStatus_tag(String status_tag) {
            this.status_tag = status_tag;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotal_info(TotalInfoEntity total_info) {
            this.total_info = total_info;
        }

        public void setYugu(YuguInfo yugu) {
            this.yugu = yugu;
        }

        /**
         * All three fields are Strings rather than numbers, so a value such as "12.50" keeps its
         * server formatting. Any arithmetic needs parsing first, and Float.parseFloat throws on
         * empty or non-numeric text.
         */
        public static class JiesuanInfo {

            public String money;
            public String integral;
            public String integral_rate;

            public String getIntegral() {
                return integral;
            }

            public String getIntegral_rate() {
                return integral_rate;
            }

            public String getMoney() {
                return money;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setIntegral_rate(String integral_rate) {
                this.integral_rate = integral_rate;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * Same three fields as JiesuanInfo under a different JSON key. The two classes share no
         * supertype, so one cannot be passed where the other is expected.
         */
        public static class YuguInfo {

            public String money;
            public String integral;
            public String integral_rate;

            public String getIntegral() {
                return integral;
            }

            public String getIntegral_rate() {
                return integral_rate;
            }

            public String getMoney() {
                return money;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setIntegral_rate(String integral_rate) {
                this.integral_rate = integral_rate;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        public static class TotalInfoEntity {

            public String label;
            /**
             * The only numeric amount in the summary. A JSON number or numeric string parses into
             * it, while other text makes Gson fail the whole response; when missing it reads 0.0.
             */
            public float total_jiesuan_money;
            public String month_yugu_money;
            public String last_month_jiesuan_money;
            /**
             * Integer status code whose field name is spelled as it stands. No annotation renames
             * it, so the JSON key must match that spelling exactly.
             */
            public int last_month_jiesuan_satus;
            public String last_month_yugu_money;

            public String getLabel() {
                return label;
            }

            public String getLast_month_jiesuan_money() {
                return last_month_jiesuan_money;
            }

            public int getLast_month_jiesuan_satus() {
                return last_month_jiesuan_satus;
            }

            public String getLast_month_yugu_money() {
                return last_month_yugu_money;
            }

            public String getMonth_yugu_money() {
                return month_yugu_money;
            }

            public float getTotal_jiesuan_money() {
                return total_jiesuan_money;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLast_month_jiesuan_money(String last_month_jiesuan_money) {
                this.last_month_jiesuan_money = last_month_jiesuan_money;
            }

            public void setLast_month_jiesuan_satus(int last_month_jiesuan_satus) {
                this.last_month_jiesuan_satus = last_month_jiesuan_satus;
            }

            public void setLast_month_yugu_money(String last_month_yugu_money) {
                this.last_month_yugu_money = last_month_yugu_money;
            }

            public void setMonth_yugu_money(String month_yugu_money) {
                this.month_yugu_money = month_yugu_money;
            }

            public void setTotal_jiesuan_money(float total_jiesuan_money) {
                this.total_jiesuan_money = total_jiesuan_money;
            }
        }

        public static class ListEntity {

            public String date;
            public String date_tag;
            public String id;
            public String integral_rate;
            public String jiesuan_money;
            public String label;
            public String money;
            /**
             * Binds the JSON key "status" to statusX, so the Java name differs from the key. Kept
             * as a String, so both numeric and text codes parse.
             */
            @SerializedName("status")
            public String statusX;
            /**
             * status_tag is a separate key from status and is read independently.
             */
            public String status_tag;

            public String getDate() {
                return date;
            }

            public String getDate_tag() {
                return date_tag;
            }

            public String getId() {
                return id;
            }

            public String getIntegral_rate() {
                return integral_rate;
            }

            public String getJiesuan_money() {
                return jiesuan_money;
            }

            public String getLabel() {
                return label;
            }

            public String getMoney() {
                return money;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getStatus_tag() {
                return status_tag;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDate_tag(String date_tag) {
                this.date_tag = date_tag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntegral_rate(String integral_rate) {
                this.integral_rate = integral_rate;
            }

            public void setJiesuan_money(String jiesuan_money) {
                this.jiesuan_money = jiesuan_money;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setStatus_tag(String status_tag) {
                this.status_tag = status_tag;
            }
        }
    }
}
