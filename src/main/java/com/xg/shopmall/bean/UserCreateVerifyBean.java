/*
 * Typed envelope for the device-user answer: getResult narrows the payload of BaseInfo to
 * ResultEntity, which carries uid and star.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

/**
 * 设备用户创建（或确认）的结果：用户的评分引导星级
 */
public class UserCreateVerifyBean extends BaseInfo {

    private ResultEntity result;

    /**
     * Covariant return, so callers skip the cast.
     */
    @Override
    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String uid;
        private int star;

        public String getUid() {
            return uid;
        }

        public int getStar() {
            return star;
        }
    }
}
