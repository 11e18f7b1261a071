/*
 * Wraps one BillInfo history entry as its result, reusing that nested type rather than declaring
 * its own.
 */
package com.xg.shopmall.entity;

public class BillDetailInfo extends BaseInfo {

    public BillInfo.ResultEntity.HistoryEntity result;

    public BillInfo.ResultEntity.HistoryEntity getResult() {
        return result;
    }

    public void setResult(BillInfo.ResultEntity.HistoryEntity result) {
        this.result = result;
    }


}
