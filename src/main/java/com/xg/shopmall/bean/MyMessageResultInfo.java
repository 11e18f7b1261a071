/*
 * Wraps a list of message entries under result, reusing MessageInfo.DataEntity, and narrows
 * getResult so callers get the list holder directly.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

import java.util.List;

/**
 * 比某条消息更新的消息（个人中心的新消息红点用）
 */
public class MyMessageResultInfo extends BaseInfo {

    private ResultEntity result;

    @Override
    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private List<MessageInfo.DataEntity> list;

        public List<MessageInfo.DataEntity> getList() {
            return list;
        }
    }
}
