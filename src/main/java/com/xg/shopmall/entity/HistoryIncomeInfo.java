/*
 * Holds the result of a history-income response as a list of
 * BillInfo.ResultEntity.HistoryEntity.DataEntity entries, alongside whatever BaseInfo provides.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * 我的-- 历史收益
 */
public class HistoryIncomeInfo extends BaseInfo {

    public List<BillInfo.ResultEntity.HistoryEntity.DataEntity> result;

    public List<BillInfo.ResultEntity.HistoryEntity.DataEntity> getResult() {
        return result;
    }

    public void setResult(List<BillInfo.ResultEntity.HistoryEntity.DataEntity> result) {
        this.result = result;
    }
}
