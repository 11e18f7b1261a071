/*
 * Holds a ranking list: AuctionRaking extends BaseInfo with one result, whose ResultEntity has
 * top_tips text and a list of RankingEntity rows. Each row carries rank, user, integral, time and
 * help text fields plus a ShareInfo reused from ConfigEntity. getDate_tips is the only accessor
 * that does more than return its field.
 */
package com.xg.shopmall.entity;

import app.util.CommonUtils2;

import java.util.List;

public class AuctionRaking extends BaseInfo {

    public ResultEntity result;


    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public String top_tips;
        public List<RankingEntity> list;


        public List<RankingEntity> getList() {
            return list;
        }

        public String getTop_tips() {
            return top_tips;
        }

        public void setList(List<RankingEntity> list) {
            this.list = list;
        }

        public void setTop_tips(String top_tips) {
            this.top_tips = top_tips;
        }

        /**
         * ranking is an int while row_number and integral are strings; the class does not
         * reconcile them.
         */
        public static class RankingEntity {

            public String row_number;
            public int ranking;
            public String u_headimg;
            public String u_nick;
            public String integral;
            public String time;
            public String date_tips;
            public String datetime;
            /**
             * button_click is an int with no meaning applied in this class.
             */
            public int button_click;
            public String info;
            /**
             * h5_help_info and app_help_info are separate strings; neither falls back to the
             * other.
             */
            public String h5_help_info;
            public String app_help_info;
            /**
             * Reuses ConfigEntity's ShareInfo type, so share data here has the same shape as in
             * the config response.
             */
            public ConfigEntity.ResultEntity.ShareInfo share_chongding;

            public String getApp_help_info() {
                return app_help_info;
            }

            public int getButton_click() {
                return button_click;
            }

            /**
             * Falls back to datetime when CommonUtils2.isBlank reports date_tips blank: with
             * date_tips unset and datetime set it returns datetime, while a non-blank date_tips
             * wins. If both are missing the result is datetime, possibly null.
             */
            public String getDate_tips() {
                return CommonUtils2.isBlank(date_tips) ? datetime : date_tips;
            }

            /**
             * Returns datetime without consulting date_tips.
             */
            public String getDatetime() {
                return datetime;
            }

            public String getH5_help_info() {
                return h5_help_info;
            }

            public String getInfo() {
                return info;
            }

            public String getIntegral() {
                return integral;
            }

            public int getRanking() {
                return ranking;
            }

            public String getRow_number() {
                return row_number;
            }

            public ConfigEntity.ResultEntity.ShareInfo getShare_chongding() {
                return share_chongding;
            }

            public String getTime() {
                return time;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getU_nick() {
                return u_nick;
            }

            public void setApp_help_info(String app_help_info) {
                this.app_help_info = app_help_info;
            }

            public void setButton_click(int button_click) {
                this.button_click = button_click;
            }

            /**
             * Stores date_tips only; a blank value here makes getDate_tips return datetime.
             */
            public void setDate_tips(String date_tips) {
                this.date_tips = date_tips;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public void setH5_help_info(String h5_help_info) {
                this.h5_help_info = h5_help_info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public void setRow_number(String row_number) {
                this.row_number = row_number;
            }

            public void setShare_chongding(ConfigEntity.ResultEntity.ShareInfo share_chongding) {
                this.share_chongding = share_chongding;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }

            public void setU_nick(String u_nick) {
                this.u_nick = u_nick;
            }
        }

    }
}
