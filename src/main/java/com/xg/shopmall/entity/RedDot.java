/*
 * Holds three per-page flags in result, one each for the friend, grab and red-packet pages.
 */
package com.xg.shopmall.entity;

/**
 * Answer of hongbao/red_dot: "1" where a red-packet page has news.
 */
public class RedDot extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * The flags are Strings, not booleans, so a check compares text with "1". Writing
         * "1".equals(flag) returns false for a null flag instead of throwing.
         */
        public String have_friend_red;
        public String have_qiang_red;
        public String have_hongbao_red;

        public String getHave_friend_red() {
            return have_friend_red;
        }

        public void setHave_friend_red(String have_friend_red) {
            this.have_friend_red = have_friend_red;
        }

        public String getHave_qiang_red() {
            return have_qiang_red;
        }

        public void setHave_qiang_red(String have_qiang_red) {
            this.have_qiang_red = have_qiang_red;
        }

        public String getHave_hongbao_red() {
            return have_hongbao_red;
        }

        public void setHave_hongbao_red(String have_hongbao_red) {
            this.have_hongbao_red = have_hongbao_red;
        }
    }
}
