/*
 * Gson response model layered under BaseInfo. Deserialization fills result, whose ResultEntity
 * holds one TopEntity and a list of TodayYundongEntity rows, and each row can carry an
 * AdSupport.Advert in pangolin_config. Every field is public with plain getters and setters, so no
 * accessor adds a default or a check. JSON keys absent from a response leave objects and strings
 * null and numbers 0.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayRunInfo extends BaseInfo {

    /**
     * Stays null when the response has no result object, so readers must null-check it before
     * descending into top or today_yundong.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public TopEntity top;

        /**
         * The field name matches the JSON key directly. It is null when the key is missing and an
         * empty list when the key holds an empty array.
         */
        public List<TodayYundongEntity> today_yundong;

        public List<TodayYundongEntity> getToday_yundong() {
            return today_yundong;
        }

        public TopEntity getTop() {
            return top;
        }

        public void setToday_yundong(List<TodayYundongEntity> today_yundong) {
            this.today_yundong = today_yundong;
        }

        public void setTop(TopEntity top) {
            this.top = top;
        }

        public static class TopEntity {
            /**
             * Declared long, so a JSON number beyond int range still parses here.
             */
            public long countdown;
            public String tips;
            /**
             * Held as a String, unlike the int integral in TodayYundongEntity. It therefore
             * accepts quoted or non-numeric JSON values that an int field would reject with a
             * parse error.
             */
            public String integral;
            public String strategy_url;
            /**
             * The JSON key contains a hyphen, which no Java identifier can hold, so the annotation
             * binds that key to this field. Renaming the field is harmless; changing the
             * annotation string breaks the binding.
             */
            @SerializedName("backgroup-img")
            public String backgroupimg;

            public long getCountdown() {
                return countdown;
            }

            public String getTips() {
                return tips;
            }

            public String getIntegral() {
                return integral;
            }

            public String getStrategy_url() {
                return strategy_url;
            }

            public String getBackgroupimg() {
                return backgroupimg;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setStrategy_url(String strategy_url) {
                this.strategy_url = strategy_url;
            }

            public void setBackgroupimg(String backgroupimg) {
                this.backgroupimg = backgroupimg;
            }
        }

        public static class TodayYundongEntity {
            public String title;
            public String msg1;
            /**
             * start_time and end_time are plain ints with no ordering enforced between them here,
             * and a missing key yields 0 for either.
             */
            public int start_time;
            public int end_time;
            public int integral;
            public String button;
            public int status;
            public int integral_type;
            /**
             * Null when the row has no pangolin_config key; its contents follow the shape of
             * AdSupport.Advert.
             */
            public AdSupport.Advert pangolin_config;
            public String getTitle() {
                return title;
            }

            public String getMsg1() {
                return msg1;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getIntegral() {
                return integral;
            }

            public String getButton() {
                return button;
            }

            public int getStatus() {
                return status;
            }

            public int getIntegral_type() {
                return integral_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setMsg1(String msg1) {
                this.msg1 = msg1;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }

            public AdSupport.Advert getPangolin_config() {
                return pangolin_config;
            }

            public void setPangolin_config(AdSupport.Advert pangolin_config) {
                this.pangolin_config = pangolin_config;
            }
        }
    }
}
