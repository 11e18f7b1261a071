/*
 * Maps sign-in details. result gives today's flag, the points earned, a tip and the streak list,
 * and each day has its own is_sign flag. The flags are ints rather than booleans, so they are
 * compared as numbers, while day is a string.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

import java.util.List;

/**
 * 签到详情：今天是否已签、签到所得积分和提示，以及连续签到的每一天
 */
public class SignDetailBean extends BaseInfo {

    private ResultBean result;

    @Override
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * This is today's status; SignListBean keeps its own per-day is_sign.
         */
        private int is_sign;
        private int points;
        private String sign_tip;
        private List<SignListBean> sign_list;

        public int getIs_sign() {
            return is_sign;
        }

        public int getPoints() {
            return points;
        }

        public String getSign_tip() {
            return sign_tip;
        }

        public List<SignListBean> getSign_list() {
            return sign_list;
        }

        /**
         * 一天：第几天、可得积分、是否已签
         */
        public static class SignListBean {
            /**
             * day is a string, so it is shown as sent and not used as a number.
             */
            private String day;
            private int points;
            private int is_sign;

            public String getDay() {
                return day;
            }

            public int getPoints() {
                return points;
            }

            public int getIs_sign() {
                return is_sign;
            }
        }
    }
}
